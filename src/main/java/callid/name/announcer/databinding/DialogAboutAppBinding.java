package callid.name.announcer.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type for the about-app dialog layout; this class declares no members.
 */
public final class DialogAboutAppBinding implements ViewBinding {
}
