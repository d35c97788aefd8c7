/*
 * Holds the root of the dialog_background_location layout, inflated without a parent, and looks up
 * none of its children.
 */
package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

public final class DialogBackgroundLocationBinding implements ViewBinding {
   public final View rootView;

   private DialogBackgroundLocationBinding(View rootView) {
      this.rootView = rootView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   /**
    * Returns a fresh binding on each call; the root is not attached anywhere.
    */
   public static DialogBackgroundLocationBinding inflate(LayoutInflater inflater) {
      return new DialogBackgroundLocationBinding(inflater.inflate(R.layout.dialog_background_location, null, false));
   }
}
