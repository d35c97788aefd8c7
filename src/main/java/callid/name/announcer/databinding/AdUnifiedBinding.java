package callid.name.announcer.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type for the ad unified layout; this class declares no members.
 */
public final class AdUnifiedBinding implements ViewBinding {
}
