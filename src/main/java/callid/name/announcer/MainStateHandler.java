/*
 * One-argument callback bound to a MainActivity. Kind 0 shows an interstitial ad from the AvAds it
 * receives, and any other kind reacts to a MainUiState. A Ready state passes the personalised-ads
 * choice to Calldorado. StartOptin resets the TTS repeat counter after an update, saves the
 * location permission text and may launch OptinActivity. ShowCMPConsentDialog presents the consent
 * dialog. A null state or any other state does nothing.
 */
package callid.name.announcer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import callid.name.announcer.cmp.presentation.base.cmp.CMPManager;
import callid.name.announcer.cmp.presentation.main.viewmodel.MainUiState;
import callid.name.announcer.cmp.presentation.main.viewmodel.State;

import com.pelririx.adssdk.ads.manager.AvAds;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.Calldorado;
import com.calldorado.optin.OptinActivity;
import com.calldorado.optin.OptinApi;
import com.calldorado.optin.PreferencesManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainStateHandler implements Function1 {
   public final MainActivity activity;

   public final int kind;

   public MainStateHandler(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   public final Object invoke(Object p1) {
      MainActivity activity = this.activity;
      switch(this.kind) {
      case 0:
         ((AvAds)p1).showInterstitialAd(activity);
         return Unit.INSTANCE;
      default:
         MainUiState uiState = (MainUiState)p1;
         if (uiState != null) {
            State state = uiState.state;
            if (state instanceof State.Ready) {
               Calldorado.setAllowPersonalisedAds(activity, ((State.Ready)state).allowPersonalisedAds);
            } else if (state instanceof State.StartOptin) {
               // After an update (not a fresh install) the TTS repeat count is reset
               resetRepeat: {
                  try {
                     PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                     // Equal install and update times mean a fresh install, for example both
                     // holding the same timestamp, so the counter is left alone. If the package
                     // can't be found, the reset is skipped as well.
                     if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {
                        break resetRepeat;
                     }
                  } catch (PackageManager.NameNotFoundException e) {
                     e.printStackTrace();
                     break resetRepeat;
                  }

                  SharedPreferences preferences = activity.sharedPreferences;
                  preferences.edit().putInt("tts_repeat", 0).apply();
                  // Logs the value read back, which is 0 because apply updates the in-memory
                  // preferences at once.
                  ALog.INSTANCE.d("MainActivity", String.valueOf(activity.sharedPreferences.getInt("tts_repeat", 0)));
               }

               String bodyText = activity.getString(2132017764);
               // The body text comes from a string resource and is stored in the opt-in library's
               // preferences before any opt-in screen opens.
               PreferencesManager.getInstance(activity).preferences.edit().putString("locationPermissionBodyText", bodyText).apply();
               // The opt-in screen opens only when OptinApi.shouldShowOptin returns true for these permissions.
               if (OptinApi.shouldShowOptin(activity, MainActivity.getOptinPermissions())) {
                  MainActivity$startGenericOptin$1 callback = new MainActivity$startGenericOptin$1(activity);
                  ArrayList permissions = MainActivity.getOptinPermissions();
                  // The callback is stored as a static before OptinActivity is started.
                  OptinApi.genericOptin = callback;
                  com.calldorado.optin.Utils.updateCpraLimitUse(activity);
                  com.calldorado.optin.Utils.requestPhoneNumberPermission(activity, permissions);
                  Intent intent = new Intent(activity, OptinActivity.class);
                  intent.putExtra("bundle_extra_consent_id", 0);
                  intent.putExtra("bundle_extra_permissions", permissions);
                  // Request code 2800 identifies this result when it returns to the activity's
                  // onActivityResult.
                  activity.startActivityForResult(intent, 2800);
               }
            } else if (state instanceof State.ShowCMPConsentDialog) {
               // One kind-1 callback serves all three consent outcomes, so each outcome ends in
               // onAppReady.
               MainActivityCallback callback = new MainActivityCallback(activity, 1);
               CMPManager manager = activity.cmpManager;
               manager.presentConsent(false, callback, callback, callback);
            }
         }

         return Unit.INSTANCE;
      }
   }
}
