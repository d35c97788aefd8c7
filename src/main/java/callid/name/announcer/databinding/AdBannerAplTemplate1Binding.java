package callid.name.announcer.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type for AdBannerAplTemplate1's layout; this class declares no members.
 */
public final class AdBannerAplTemplate1Binding implements ViewBinding {
}
