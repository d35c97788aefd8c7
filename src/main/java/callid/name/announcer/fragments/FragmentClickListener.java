/*
 * One View.OnClickListener class reused across unrelated screens: the constructor stores a target
 * object and a type code. onClick casts the target to the class that code expects and runs that
 * screen's close, dismiss or action step. Target and type must be paired consistently, since a
 * mismatched target fails the cast with a ClassCastException at click time.
 */
package callid.name.announcer.fragments;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import callid.name.announcer.geofence.utils.UpdateDialogInfo;
import callid.name.announcer.presentation.aftercall.settings.ui.AfterCallOpenSettings;

import com.calldorado.optin.CpraLimitDataActivity;
import com.calldorado.optin.DoNotSellMyDataActivity;
import com.calldorado.optin.OverlayGuideActivity;
import com.calldorado.optin.USLegislationSheet;
import com.calldorado.ui.aftercall.weather.WeatherFragment;
import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage;

import kotlin.jvm.functions.Function0;

import unnamed.CardInteractionTracker;

// Shared click listener for many views; type selects the target's handler.
public final class FragmentClickListener implements View.OnClickListener {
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
      // A type with no case below, such as 0 or 2, makes the click do nothing.
      switch(type) {
      case 1:
         ((UpdateDialogInfo)target).dismiss();
         break;
      case 3:
         AfterCallOpenSettings.openSettingsOnClick((AfterCallOpenSettings)target, view);
         break;
      case 5: {
         Activity activity = (CpraLimitDataActivity)target;
         int ignored = CpraLimitDataActivity.resultDefault;
         activity.finish();
         break;
      }
      case 6: {
         Activity activity = (DoNotSellMyDataActivity)target;
         int ignored = DoNotSellMyDataActivity.defaultValue;
         activity.finish();
         break;
      }
      case 7:
         ((USLegislationSheet)target).dismiss();
         break;
      case 8:
         ((OverlayGuideActivity)target).finish();
         break;
      case 10: {
         // backAction may be unset; a null action makes the click a no-op.
         Function0 action = ((WeatherFragment)target).backAction;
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
            // Only an accepted click updates the stored time. With clicks 600 ms and 1,100 ms
            // after an accepted one, the first is dropped and the second passes, since 1,100 is at
            // least 1,000.
            layout.q = SystemClock.elapsedRealtime();
            // The interaction is reported under the card id's hashCode, not the id string itself.
            CardInteractionTracker.getInstance(layout.getContext()).reportInteraction(cardId.hashCode());
            layout.l.b(cardId);
         }
         break;
      }
      case 14:
         ReminderViewPage.a((ReminderViewPage)target, view);
         break;
      }

   }
}
