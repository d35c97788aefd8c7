/*
 * Click handler that records a location_feature_pressed stats event, opens SilentLocationsActivity
 * from MainActivity and then reloads an ad.
 */
package callid.name.announcer;

import android.content.Intent;
import android.view.View;

import callid.name.announcer.geofence.ui.SilentLocationsActivity;

import com.pelririx.android.stats.CalldoradoStats;


public final class SilentLocationsClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public SilentLocationsClickListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      MainActivity activity = this.activity;
      CalldoradoStats.dispatchCDOEvent(activity, "location_feature_pressed");
      activity.startActivity(new Intent(activity, SilentLocationsActivity.class));
      CNAApplication application = CNAApplication.instance;
      // CNAApplication.instance may be null, in which case only the ad reload is skipped.
      if (application != null) {
         application.reloadAd();
      }
   }
}
