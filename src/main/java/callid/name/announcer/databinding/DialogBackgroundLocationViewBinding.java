/*
 * Inflates dialog_background_location_view with no parent and keeps just its root view; no child
 * lookup happens, so no absent-view failure can arise here.
 */
package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

public final class DialogBackgroundLocationViewBinding implements ViewBinding {
   public final View rootView;

   private DialogBackgroundLocationViewBinding(View rootView) {
      this.rootView = rootView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   /**
    * The caller must attach the returned root.
    */
   public static DialogBackgroundLocationViewBinding inflate(LayoutInflater inflater) {
      return new DialogBackgroundLocationViewBinding(inflater.inflate(R.layout.dialog_background_location_view, null, false));
   }
}
