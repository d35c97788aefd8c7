package callid.name.announcer.presentation.aftercall.settings.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

// Kind 0 of AfterCallTouchListener, for the after-call settings screen, which is not in the build
// yet; it moves back into AfterCallTouchListener.onTouch when that screen comes in.
final class AfterCallTouchListenerRest {
   static boolean onTouch(Object target, View view, MotionEvent event) {
      switch (0) {
      case 0: {
         AfterCallSettingsActivity activity = (AfterCallSettingsActivity) this.target;
         if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // checkVolumeLock runs before isVolumeLocked is read, so the branch below sees
            // whatever it sets.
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
      }
      return false;
   }
}
