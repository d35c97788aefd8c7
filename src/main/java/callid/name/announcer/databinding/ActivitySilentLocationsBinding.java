/*
 * Wraps the root of the activity_silent_locations layout and resolves no children, so callers
 * reach inner views through getRoot.
 */
package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

public final class ActivitySilentLocationsBinding implements ViewBinding {
   public final View rootView;

   private ActivitySilentLocationsBinding(View rootView) {
      this.rootView = rootView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   /**
    * Without a parent, the root's own layout params are not applied at inflation.
    */
   public static ActivitySilentLocationsBinding inflate(LayoutInflater inflater) {
      return new ActivitySilentLocationsBinding(inflater.inflate(R.layout.activity_silent_locations, null, false));
   }
}
