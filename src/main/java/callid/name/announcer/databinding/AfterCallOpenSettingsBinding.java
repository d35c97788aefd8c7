package callid.name.announcer.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type for the after-call open settings layout; declares no members.
 */
public final class AfterCallOpenSettingsBinding implements ViewBinding {
}
