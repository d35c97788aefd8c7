/*
 * Keeps only the detached root inflated from dialog_enter_message; child views are not resolved,
 * so callers find them from getRoot.
 */
package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

/**
 * ViewBinding type for the enter-message dialog layout and its root view.
 */
public final class DialogEnterMessageBinding implements ViewBinding {
   public final View rootView;

   private DialogEnterMessageBinding(View rootView) {
      this.rootView = rootView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   /**
    * Because the parent is null, the root's layout params from the layout are not applied.
    */
   public static DialogEnterMessageBinding inflate(LayoutInflater inflater) {
      return new DialogEnterMessageBinding(inflater.inflate(R.layout.dialog_enter_message, null, false));
   }
}
