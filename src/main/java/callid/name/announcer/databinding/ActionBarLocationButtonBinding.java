/*
 * Inflates the action_bar_location_button layout and keeps only its root view, which getRoot
 * returns; no child views are looked up.
 */
package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

public final class ActionBarLocationButtonBinding implements ViewBinding {
   public final View rootView;

   private ActionBarLocationButtonBinding(View rootView) {
      this.rootView = rootView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   /**
    * Parent is null and attachToParent is false, so the caller must attach the returned root.
    */
   public static ActionBarLocationButtonBinding inflate(LayoutInflater inflater) {
      return new ActionBarLocationButtonBinding(inflater.inflate(R.layout.action_bar_location_button, null, false));
   }
}
