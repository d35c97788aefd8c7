package callid.name.announcer.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type for the action bar location button layout; declares no members.
 */
public final class ActionBarLocationButtonBinding implements ViewBinding {
}
