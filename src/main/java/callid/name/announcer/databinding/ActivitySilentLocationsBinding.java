package callid.name.announcer.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type for the silent locations layout; declares no members.
 */
public final class ActivitySilentLocationsBinding implements ViewBinding {
}
