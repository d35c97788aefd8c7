/*
 * Inflates the ad_unified layout into a new detached root on each call and binds no children;
 * callers must find any child from getRoot themselves.
 */
package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

/**
 * ViewBinding type for the ad unified layout and its root view.
 */
public final class AdUnifiedBinding implements ViewBinding {
   public final View rootView;

   private AdUnifiedBinding(View rootView) {
      this.rootView = rootView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   public static AdUnifiedBinding inflate(LayoutInflater inflater) {
      return new AdUnifiedBinding(inflater.inflate(R.layout.ad_unified, null, false));
   }
}
