/*
 * Holds the static hook that OptinActivity.finishOptin uses to reach the main screen, a few
 * permission helpers, and shouldShowOptin, which tells a caller before launching OptinActivity
 * whether any configured page wants to be shown.
 */
package com.calldorado.optin;

import android.app.Activity;
import android.os.Parcelable;
import android.util.Log;

import androidx.compose.runtime.k;

import callid.name.announcer.MainActivity$startGenericOptin$1;

import com.calldorado.optin.pages.ChinesePageHelper;
import com.calldorado.optin.pages.LocationPageHelper;
import com.calldorado.optin.pages.NotificationPageHelper;
import com.calldorado.optin.pages.OverlayPageHelper;
import com.calldorado.optin.pages.WelcomePageHelper;

import java.util.ArrayList;

public class OptinApi {

	/**
	 * Read by OptinActivity.finishOptin; while it is null, finishing does not notify the main
	 * screen or request ads.
	 */
	public static MainActivity$startGenericOptin$1 genericOptin;

	public static class Legality {

	}

	public static class Permission {
		public static boolean hasNotificationPermission(Activity activity) {
			return NotificationPageHelper.isNotificationNeverAskAgain(activity);
		}

		public static void resetNotificationRequest(Activity activity) {
			PreferencesManager preferencesManager = PreferencesManager.getInstance(activity);
			k.u(preferencesManager.preferences, "optin_notification_requested", false);
		}
	}

	public static class Theme {

	}

	/**
	 * Runs the CPRA and phone-number calls first, then checks the configured page names in order
	 * and stops at the first helper that says yes; the result also requires the reoptin interval
	 * to have passed or the EULA and privacy policy to be unaccepted.
	 */
	public static boolean shouldShowOptin(Activity activity, ArrayList<Parcelable> permissions) {
		Utils.updateCpraLimitUse(activity);
		Utils.requestPhoneNumberPermission(activity, (ArrayList) permissions);

		PreferencesManager preferencesManager = PreferencesManager.getInstance(activity);
		ArrayList<String> pageNames = PreferencesManager.getPageNames();

		Log.d("OptinApi", "gotConfig: " + pageNames);

		boolean shouldShow = false;

		// Unknown names leave shouldShow unchanged, so an empty or unmatched page list gives
		// false.
		for (String pageName : pageNames) {
			switch (pageName) {
				case "WelcomePage":
					shouldShow = shouldShow ||
							WelcomePageHelper.shouldShow(activity, (ArrayList) permissions);
					break;
				case "ChinesePage":
					shouldShow = shouldShow ||
							ChinesePageHelper.shouldShow(activity);
					break;
				case "OverlayPage":
					shouldShow = shouldShow ||
							OverlayPageHelper.needsOverlayPermission(activity, (ArrayList) permissions);
					break;
				case "LocationPage":
					shouldShow = shouldShow ||
							LocationPageHelper.shouldShowLocationPage(activity, (ArrayList) permissions);
					break;
				case "NotificationPage":
					shouldShow = shouldShow ||
							NotificationPageHelper.
									shouldShowNotificationPage(activity, (ArrayList) permissions);
					break;
			}
			if (shouldShow) {
				break;
			}
		}

		return (preferencesManager.isReoptinIntervalPassed() ||
				!Utils.isEulaAndPpAccepted(activity)) && shouldShow;

	}


}
