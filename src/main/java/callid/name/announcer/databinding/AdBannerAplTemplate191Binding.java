package callid.name.announcer.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type for AdBannerAplTemplate191's layout; this class declares no members.
 */
public final class AdBannerAplTemplate191Binding implements ViewBinding {
}
