/*
 * Inflates the ad_banner_apl_template_191 layout without a parent and keeps only the root, so no
 * view inside it is checked for presence.
 */
package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

/**
 * ViewBinding type for AdBannerAplTemplate191's layout and its root view.
 */
public final class AdBannerAplTemplate191Binding implements ViewBinding {
   public final View rootView;

   private AdBannerAplTemplate191Binding(View rootView) {
      this.rootView = rootView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   /**
    * Each call inflates a new hierarchy that is not attached to any parent.
    */
   public static AdBannerAplTemplate191Binding inflate(LayoutInflater inflater) {
      return new AdBannerAplTemplate191Binding(inflater.inflate(R.layout.ad_banner_apl_template_191, null, false));
   }
}
