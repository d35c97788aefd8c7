package callid.name.announcer.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import callid.name.announcer.geofence.utils.UpdateDialogInfo;
import callid.name.announcer.model.CallLogEntry;
import callid.name.announcer.model.Contact;
import callid.name.announcer.model.PhoneContact;
import callid.name.announcer.presentation.aftercall.settings.ui.AfterCallOpenSettings;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.optin.CpraLimitDataActivity;
import com.calldorado.optin.DoNotSellMyDataActivity;
import com.calldorado.optin.USLegislationSheet;
import com.calldorado.ui.OverlayGuideActivity;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.weather.WeatherFragment;
import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.settings.StateLegislationActivity;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage;
import com.calldorado.ui.views.checkbox.RoundedCheckBox;
import com.calldorado.ui.wic.WicActionButton;
import com.facebook.internal.WebDialog;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.widget.ToolTipPopup;

import unnamed.CardInteractionTracker;
import unnamed.LogHelper2;

// Shared click listener for many views; type selects the target's handler.
public final class FragmentClickListener implements View.OnClickListener {
   /**
    * type must match the class of target; a mismatched pair throws ClassCastException at the cast.
    */
   public final int type;
   public final Object target;

   public FragmentClickListener(final Object target, final int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      Object target = this.target;
      switch(type) {
      case 0: {
         BlockFragment blockFragment = (BlockFragment)target;

         // The rationale check below is skipped, and permissions are requested at once, only when
         // the app has been updated since install and no request has been recorded. In every other
         // case the check runs, including when the activity is missing or package info cannot be
         // read.
         requestDirectly: {
            checkRationale: {
               try {
                  FragmentActivity activity = blockFragment.getActivity();
                  if (activity == null) {
                     break checkRationale;
                  }

                  if (BlockFragment.getPackageInfo2(activity).firstInstallTime == BlockFragment.getPackageInfo2(activity).lastUpdateTime) {
                     break checkRationale;
                  }
               } catch (PackageManager.NameNotFoundException e) {
                  e.printStackTrace();
                  break checkRationale;
               }

               SharedPreferences preferences = blockFragment.preferences;
               Boolean requested = preferences != null ? preferences.getBoolean("requestPermission", false) : null;
               if (!requested) {
                  break requestDirectly;
               }
            }

            // Permissions were denied permanently: send the user to the app's settings page.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(blockFragment.requireActivity(), "android.permission.READ_CONTACTS") || !ActivityCompat.shouldShowRequestPermissionRationale(blockFragment.requireActivity(), "android.permission.READ_CALL_LOG")) {
               Intent intent = new Intent();
               intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
               Activity activity = blockFragment.getActivity();
               intent.setData(Uri.fromParts("package", activity != null ? activity.getPackageName() : null, (String)null));
               blockFragment.startActivity(intent);
               return;
            }
         }

         SharedPreferences preferences = blockFragment.preferences;
         if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
               // Records that a request was made, so later taps after an update go through the
               // rationale check.
               SharedPreferences.Editor updated = editor.putBoolean("requestPermission", true);
               if (updated != null) {
                  updated.apply();
               }
            }
         }

         Activity activity = blockFragment.getActivity();
         if (activity != null) {
            // Requests through the activity, so the result arrives in the activity's
            // onRequestPermissionsResult with request code 111.
            activity.requestPermissions(new String[]{"android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS"}, 111);
         }
         break;
      }
      case 1:
         UpdateDialogInfo.onDismissClick((UpdateDialogInfo)target, view);
         break;
      case 2: {
         CallLogEntry entry = (CallLogEntry)target;
         Fragment fragment = entry.fragment;
         // The dialog opens only when the entry has a fragment and its contact has a phone number.
         // Otherwise the click does nothing.
         if (fragment != null) {
            PhoneContact phoneContact = entry.phoneContact;
            long timestamp = entry.timestamp;
            boolean isBlocked = entry.isBlocked;
            Contact contact = phoneContact.contact;
            if (contact != null) {
               String phone = contact.phone;
               if (phone != null) {
                  // DelayedUploadTask carries the fragment, timestamp and number for the dialog's
                  // blocking-state callback.
                  BlockDialog dialog = new BlockDialog(fragment.requireContext(), phone, timestamp, isBlocked, new DelayedUploadTask(fragment, timestamp, phone));
                  dialog.show();
               }
            }
         }
         break;
      }
      case 3:
         AfterCallOpenSettings.openSettingsOnClick((AfterCallOpenSettings)target, view);
         break;
      case 4:
         MaxNativeAdView.b((MaxNativeAd)target, view);
         break;
      case 5: {
         // These activity cases only finish the activity.
         Activity activity = (CpraLimitDataActivity)target;
         int ignored = CpraLimitDataActivity.d;
         activity.finish();
         break;
      }
      case 6: {
         Activity activity = (DoNotSellMyDataActivity)target;
         int ignored = DoNotSellMyDataActivity.e;
         activity.finish();
         break;
      }
      case 7:
         ((USLegislationSheet)target).dismiss();
         break;
      case 8:
         ((OverlayGuideActivity)target).gYX(view);
         break;
      case 9:
         ((CallerIdActivity)target).MJ2(view);
         break;
      case 10: {
         com.calldorado.ui.aftercall.c_2 action = ((WeatherFragment)target).c.g;
         if (action != null) {
            action.invoke();
         }
         break;
      }
      case 11: {
         NewsCardLayout layout = (NewsCardLayout)target;
         String cardId = layout.a;
         // Ignore clicks that follow the previous one within a second.
         if (SystemClock.elapsedRealtime() - layout.q >= 1000L) {
            layout.q = SystemClock.elapsedRealtime();
            // Interactions are reported by the hash code of the card id, so equal ids share one
            // key.
            CardInteractionTracker.getInstance(layout.getContext()).reportInteraction(cardId.hashCode());
            layout.l.b(cardId);
         }
         break;
      }
      case 12: {
         Activity activity = (StateLegislationActivity)target;
         int ignored = StateLegislationActivity.g;
         activity.finish();
         break;
      }
      case 13:
         CardsViewPage.a((CardsViewPage)target, view);
         break;
      case 14:
         ReminderViewPage.a((ReminderViewPage)target, view);
         break;
      case 15: {
         RoundedCheckBox checkBox = (RoundedCheckBox)target;
         int ignored = RoundedCheckBox.q;
         ALog log = ALog.INSTANCE;
         LogHelper2.appendBoolAndLog(new StringBuilder("onClick: isChecked = "), checkBox.a, log, "RoundedCheckBox");
         // The flag is flipped only after c() or b() runs, so each call sees the state from before
         // the click. That earlier state is also what gets logged.
         if (checkBox.a) {
            checkBox.c();
         } else {
            checkBox.b();
         }

         checkBox.a ^= true;
         break;
      }
      case 16: {
         WicActionButton button = (WicActionButton)target;
         WicActionButton.OnActionClicked listener = button.b;
         if (listener != null) {
            listener.a(button);
         }
         break;
      }
      case 17:
         WebDialog.c((WebDialog)target, view);
         break;
      case 18:
         DeviceAuthDialog.n((DeviceAuthDialog)target, view);
         break;
      default:
         // Every type above 18 lands here.
         ToolTipPopup.b((ToolTipPopup)target, view);
      }

   }
}
