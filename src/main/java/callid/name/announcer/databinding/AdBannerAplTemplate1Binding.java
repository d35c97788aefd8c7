/*
 * Holds the detached root inflated from the ad_banner_apl_template_1 layout; because it looks up
 * no child views, it cannot fail on an absent view.
 */
package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

/**
 * ViewBinding type for AdBannerAplTemplate1's layout and its root view.
 */
public final class AdBannerAplTemplate1Binding implements ViewBinding {
   public final View rootView;

   private AdBannerAplTemplate1Binding(View rootView) {
      this.rootView = rootView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   /**
    * There is no parent and attachToParent is false, so the caller attaches the view.
    */
   public static AdBannerAplTemplate1Binding inflate(LayoutInflater inflater) {
      return new AdBannerAplTemplate1Binding(inflater.inflate(R.layout.ad_banner_apl_template_1, null, false));
   }
}
