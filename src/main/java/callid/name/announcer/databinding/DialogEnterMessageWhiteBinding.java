/*
 * Inflates the dialog_enter_message_white layout with no parent and stores its root, the only view
 * this binding exposes through getRoot.
 */
package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

public final class DialogEnterMessageWhiteBinding implements ViewBinding {
   public final View rootView;

   private DialogEnterMessageWhiteBinding(View rootView) {
      this.rootView = rootView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   /**
    * Each call builds a separate, unattached view tree.
    */
   public static DialogEnterMessageWhiteBinding inflate(LayoutInflater inflater) {
      return new DialogEnterMessageWhiteBinding(inflater.inflate(R.layout.dialog_enter_message_white, null, false));
   }
}
