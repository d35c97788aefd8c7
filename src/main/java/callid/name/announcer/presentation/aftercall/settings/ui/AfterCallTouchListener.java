/*
 * Touch listener for two settings screens and a native ad view, chosen by kind. Kind 0 casts
 * target to AfterCallSettingsActivity and kind 1 casts it to SettingsFragment, and both run the
 * same volume-lock check on a press. Any other kind hands the event to NativeAdInternal.a.
 */
package callid.name.announcer.presentation.aftercall.settings.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import callid.name.announcer.presentation.settings.ui.SettingsFragment;

import com.vungle.ads.internal.NativeAdInternal;

public final class AfterCallTouchListener implements View.OnTouchListener {
   public final int kind;

   /**
    * The class of target must match kind, because each branch casts it; a mismatch throws
    * ClassCastException.
    */
   public final Object target;

   public AfterCallTouchListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch(this.kind) {
      case 0: {
         AfterCallSettingsActivity activity = (AfterCallSettingsActivity) this.target;
         // Only ACTION_DOWN runs the check. For moves and releases the listener just returns the
         // flag as it stands, so an unlocked volume lets every event pass on to the view.
         if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.checkVolumeLock();
            if (!activity.isVolumeLocked) {
               activity.updateVolumeViews();
               activity.handleVolumeTouch();
            } else {
               activity.updateVolumeViews();
               Toast.makeText(activity, activity.getResources().getString(2132017875), Toast.LENGTH_SHORT).show();
            }
         }
         // a locked volume consumes the touch
         return activity.isVolumeLocked;
      }
      case 1: {
         SettingsFragment fragment = (SettingsFragment) this.target;
         if (event.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.checkVolumeLock();
            if (!fragment.isVolumeLocked) {
               fragment.updateVolumeViews();
               fragment.handleVolumeTouch();
            } else {
               fragment.updateVolumeViews();
               Toast.makeText(fragment.getActivity(), fragment.getResources().getString(2132017875), Toast.LENGTH_SHORT).show();
            }
         }
         return fragment.isVolumeLocked;
      }
      default:
         return NativeAdInternal.a((NativeAdInternal) this.target, view, event);
      }
   }
}
