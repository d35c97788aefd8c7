/*
 * Keeps the root view of the after_call_open_settings layout, inflated with no parent; it resolves
 * no child views, so inflation alone decides whether construction succeeds.
 */
package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

public final class AfterCallOpenSettingsBinding implements ViewBinding {
   public final View rootView;

   private AfterCallOpenSettingsBinding(View rootView) {
      this.rootView = rootView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   public static AfterCallOpenSettingsBinding inflate(LayoutInflater inflater) {
      return new AfterCallOpenSettingsBinding(inflater.inflate(R.layout.after_call_open_settings, null, false));
   }
}
