package callid.name.announcer;

import com.calldorado.optin.OptinCallback;

/**
 * The opt-in callback that MainActivity hands to OptinApi; the opt-in pages reach the host
 * activity through its fields.
 */
public final class MainActivity$startGenericOptin$1 implements OptinCallback {
   public final MainActivity mainActivity;

   public final MainActivity activity;

   public MainActivity$startGenericOptin$1(MainActivity activity) {
      this.mainActivity = activity;
      this.activity = activity;
   }

   @Override
   public final void onScreenShown(Screens screen) {
   }
}
