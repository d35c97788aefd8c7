/*
 * Zero-argument callback bound to a MainActivity. Kind 0 returns the SharedPreferences file named
 * after the package with a _preferences suffix, the same name PreferenceManager uses for default
 * preferences. Any other kind tells the activity's MainViewModel that the app is ready.
 */
package callid.name.announcer;

import androidx.preference.PreferenceManager;

import callid.name.announcer.cmp.presentation.main.viewmodel.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityCallback implements Function0 {
   public final MainActivity activity;

   public final int kind;

   public MainActivityCallback(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   public final Object invoke() {
      MainActivity activity = this.activity;
      switch(this.kind) {
      case 0:
         return activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);
      default:
         MainViewModel viewModel = activity.mainViewModel;
         viewModel.onAppReady();
         return Unit.INSTANCE;
      }
   }
}
