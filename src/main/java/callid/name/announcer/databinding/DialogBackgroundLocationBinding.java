package callid.name.announcer.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type for the background location dialog layout; declares no members.
 */
public final class DialogBackgroundLocationBinding implements ViewBinding {
}
