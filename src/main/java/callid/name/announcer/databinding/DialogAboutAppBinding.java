/*
 * Inflates dialog_about_app detached from any parent; the inflated root is the only view kept, and
 * getRoot returns it unchanged.
 */
package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

/**
 * ViewBinding type for the about-app dialog layout and its root view.
 */
public final class DialogAboutAppBinding implements ViewBinding {
   public final View rootView;

   private DialogAboutAppBinding(View rootView) {
      this.rootView = rootView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   /**
    * A new view tree is created on every call.
    */
   public static DialogAboutAppBinding inflate(LayoutInflater inflater) {
      return new DialogAboutAppBinding(inflater.inflate(R.layout.dialog_about_app, null, false));
   }
}
