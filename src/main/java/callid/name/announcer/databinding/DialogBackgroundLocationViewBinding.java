package callid.name.announcer.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type for the background location view layout; declares no members.
 */
public final class DialogBackgroundLocationViewBinding implements ViewBinding {
}
