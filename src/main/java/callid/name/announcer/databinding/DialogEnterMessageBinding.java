package callid.name.announcer.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type for the enter-message dialog layout; this class declares no members.
 */
public final class DialogEnterMessageBinding implements ViewBinding {
}
