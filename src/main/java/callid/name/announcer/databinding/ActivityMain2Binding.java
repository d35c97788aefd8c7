package callid.name.announcer.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type for the activity_main2 layout; this class declares no members.
 */
public final class ActivityMain2Binding implements ViewBinding {
}
