package callid.name.announcer.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type for the splash activity layout; declares no members.
 */
public final class ActivitySplashBinding implements ViewBinding {
}
