package callid.name.announcer.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type for the white enter-message dialog layout; declares no members.
 */
public final class DialogEnterMessageWhiteBinding implements ViewBinding {
}
