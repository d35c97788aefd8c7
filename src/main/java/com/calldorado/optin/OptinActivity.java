/*
 * Runs the permission opt-in flow as a sequence of page fragments: onCreate builds the page list
 * from the configured page names, keeping pages whose shouldShow says yes, then showNextPage swaps
 * them into the fragment container one at a time while pageIndex advances. Pages, the back
 * callback, activity results, onDestroy and the consent listener end the flow through finishOptin,
 * which is held off while the consent dialog is due, tells the main screen, and may post a
 * reminder notification after a back press. pageIndex, finishCalled, backPressed and
 * consentDialogShowing are the state shared by these paths.
 */
package com.calldorado.optin;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.k;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import callid.name.announcer.CNAApplication;
import callid.name.announcer.MainActivity;
import callid.name.announcer.MainActivity$startGenericOptin$1;
import callid.name.announcer.MainStateHandler;
import callid.name.announcer.cmp.presentation.main.viewmodel.MainViewModel;

import com.calldorado.CPI;
import com.calldorado.optin.helperInterfaces.PermissionLogicHandlerInterface;
import com.calldorado.optin.lists.PageList;
import com.calldorado.optin.pages.BasePage;
import com.calldorado.optin.pages.ChinesePage;
import com.calldorado.optin.pages.FullScreenIntentPage;
import com.calldorado.optin.pages.LocationPage;
import com.calldorado.optin.pages.NotificationPage;
import com.calldorado.optin.pages.OverlayPage;
import com.calldorado.optin.pages.WelcomePage;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class OptinActivity extends FragmentActivity implements PermissionLogicHandlerInterface {

	/**
	 * Where the optin flow was finished from.
	 */
	public enum ActivityFinishingSource {
		/**
		 * In the shown code the value only goes into finishOptin's log line and does not change
		 * what finishOptin does.
		 */
		ON_DESTROY, ON_BACK, BY_PAGE, BY_CONSENT_UPDATE, BY_REOPTIN, BY_BATTERY_OPTIMIZATION
	}

	public static final String BUNDLE_EXTRA_PERMISSIONS = "bundle_extra_permissions";
	public static final String BUNDLE_EXTRA_CONSENT_ID = "bundle_extra_consent_id";

	/**
	 * Index of the next page to try, not the one on screen: showNextPage increments it after each
	 * commit, so 0 means no page has been shown yet, which finishOptin uses to skip the
	 * main-screen callback.
	 */
	public int pageIndex = 0;

	public final PageList pages = new PageList();
	/**
	 * Set by the first finishOptin call that gets past its checks; later calls return at once, and
	 * onDestroy checks it before finishing again.
	 */
	public boolean finishCalled = false;
	/**
	 * Set when back is pressed on a page whose onNext returns false; finishOptin then considers
	 * posting the reminder notification.
	 */
	public boolean backPressed = false;
	/**
	 * Taken from the fromNotification preference in onCreate, which is then cleared there.
	 */
	public boolean fromNotification = false;
	public ConstraintLayout rootLayout;

	public Dialog consentDialog;
	/**
	 * While true, finishOptin returns without finishing; the consent listener clears it before
	 * calling finishOptin again.
	 */
	public boolean consentDialogShowing = false;
	public PreferencesManager preferencesManager;
	public ArrayList<Parcelable> permissions = new ArrayList<>();
	public FirebaseAnalytics analytics;

	/**
	 * Returns early if already called or while the consent dialog is due; otherwise tells the main
	 * screen, handles the reminder notification and calls finish(). The result argument is only
	 * used in the log line.
	 */
	public final void finishOptin(ActivityFinishingSource activityFinishingSource, int result, String descriptiveSource) {
		if (finishCalled) {
			return;
		}
		if (consentDialogShowing) {
			Log.d("OptinActivity", "Not finishing since the consent dialog is showing to the user");
			return;
		}
		finishCalled = true;

		Log.d("OptinActivity", "finishing optin from " + descriptiveSource + ", status OK = " + (result == RESULT_OK) + ", source = " + activityFinishingSource.toString());
		MainActivity$startGenericOptin$1 optinCallback = OptinApi.genericOptin;
		// A nonzero pageIndex means showNextPage committed at least one page, so the main screen
		// is told only when a page was actually shown; ads are requested only for non-premium
		// users.
		if (optinCallback != null && pageIndex != 0) {
			MainActivity mainActivity = optinCallback.mainActivity;
			MainViewModel mainViewModel = mainActivity.mainViewModel;
			mainViewModel.onOptinFinished();
			mainActivity.onOptinClosed();
			CNAApplication application = CNAApplication.instance;
			if (application != null && !CPI.isPremium(application)) {
				application.getAdManager(new MainStateHandler(mainActivity, 0));
			}
		}

		// The reminder is considered only after a back press, while the remote flag allows it and
		// shouldShowLocationPermission is false; when that check is true instead, a reminder
		// already posted under id 114234 is cancelled below.
		if (backPressed && preferencesManager.preferences.getBoolean("firebase_should_send_notification", true)
				&& !Utils.shouldShowLocationPermission(this)) {
			// Remind the user of the missing permission, at most once per configured interval
			Log.d("Utils", "sendPermissionNotificatioin");
			PreferencesManager manager = PreferencesManager.getInstance(this);
			SharedPreferences preferences = manager.preferences;
			Log.d("PreferencesManager", "timeIntervalPast: hours past = "
					+ (System.currentTimeMillis() - preferences.getLong("notification_sent_timestamp", 0L)) / 3600000L);
			// Whole hours since the last reminder against the configured interval: last sent 30
			// hours ago with an interval of 24 gives 30 >= 24, so it sends; with no stored
			// timestamp the elapsed hours are huge, and an interval of 0 lets every call through.
			if ((System.currentTimeMillis() - preferences.getLong("notification_sent_timestamp", 0L)) / 3600000L
					>= preferences.getLong("firebase_notification_interval_hours", 0L)) {
				Log.d("Utils", "sendPermissionNotificatioin: Time for sending notification");
				long currentTimeMillis = System.currentTimeMillis();
				// The timestamp is stored before the notification is built, so the interval
				// restarts even when posting is skipped below for lack of permission.
				PreferencesManager.getInstance(this).preferences.edit().putLong("notification_sent_timestamp", currentTimeMillis).apply();
				String channelName = getString(2132017843);
				String channelDescription = getString(2132017267);
				NotificationChannel channel = new NotificationChannel("11443365", channelName, 3);
				channel.setDescription(channelDescription);
				getSystemService(NotificationManager.class).createNotificationChannel(channel);
				Intent intent = new Intent(this, OptinNotificationBroadcast.class);
				intent.putExtra("from_notification", true);
				k.u(PreferencesManager.getInstance(this).preferences, "fromNotification", true);
				// Tapping the notification sends a broadcast to OptinNotificationBroadcast
				// carrying the from_notification extra, rather than opening an activity directly.
				PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, intent, 67108864);
				NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "11443365");
				builder.setSmallIcon(2131231593);
				PreferencesManager titleManager = PreferencesManager.getInstance(this);
				builder.setContentTitle(titleManager.preferences.getString("notificationTitleText",
						titleManager.context.getString(2132017772)));
				PreferencesManager bodyManager = PreferencesManager.getInstance(this);
				builder.setContentText(bodyManager.preferences.getString("notificationBodyText",
						bodyManager.context.getString(2132017771)));
				builder.setContentIntent(broadcast);
				builder.setAutoCancel(true);
				builder.setPriority(0);
				OptinLogger.logStat(this, "optin_notification_shown");
				NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
				// Posted only if the notification permission is not denied; the channel and
				// timestamp are already written either way.
				if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != -1) {
					notificationManagerCompat.notify(114234, builder.build());
				}
			}
		} else if (Utils.shouldShowLocationPermission(this)) {
			NotificationManager notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			notifManager.cancel(114234);
		}

		finish();
	}

	@Override
	public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the low 16 bits are compared, so a request code with higher bits set still matches
		// the two values below.
		int rc = requestCode & 0xffff;

		Log.d("OptinActivity", "onActivityResult: " + rc);

		// Either result ends the flow; only the logged stat depends on whether the user returned
		// OK.
		if (rc == 59732) {
			if (resultCode == -1) {
				OptinLogger.logStat(this, "optin_permission_battery_optimized_off");
				Log.d("OptinActivity", "onActivityResult: BatteryOptimizations disabled, yay!");
			} else {
				OptinLogger.logStat(this, "optin_permission_battery_optimized_on");
				Log.d("OptinActivity", "onActivityResult: BatteryOptimizations enabled.. :-(");
			}
			finishOptin(ActivityFinishingSource.BY_BATTERY_OPTIMIZATION, -1, "OptinActivity's onActivityResult()");
		} else if (rc == 59731) {
			finishOptin(ActivityFinishingSource.BY_PAGE, -1, "OptinActivity's onActivityResult()");
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("OptinActivity", "onCreate()");
		WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
		WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
		windowInsetsController.setAppearanceLightNavigationBars(true);
		windowInsetsController.setAppearanceLightStatusBars(true);
		setContentView(2131558434);

		// Without the extra, permissions stays the empty list from its initializer and is passed
		// to every page as such.
		if (getIntent().hasExtra(BUNDLE_EXTRA_PERMISSIONS)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				permissions = getIntent().getParcelableArrayListExtra(BUNDLE_EXTRA_PERMISSIONS, Parcelable.class);
			} else {
				permissions = getIntent().getParcelableArrayListExtra(BUNDLE_EXTRA_PERMISSIONS);
			}
		}

		Utils.checkUserUpgraded(this);

		preferencesManager = PreferencesManager.getInstance(this);
		SharedPreferences preferences = preferencesManager.preferences;
		int optinCount = preferences.getInt("optin_count", 0);
		// optin_count rises by one on every creation, including creations that finish at once.
		preferences.edit().putInt("optin_count", optinCount + 1).apply();
		analytics = FirebaseAnalytics.getInstance(this);

		// The dialog is due only after the EULA and privacy policy were accepted and the intent's
		// consent id differs from the stored one: intent id 3 against stored 2 shows it, equal ids
		// do not, and both absent read as 0 and so match.
		consentDialogShowing = Utils.isEulaAndPpAccepted(this) &&
				getIntent() != null && (getIntent().getIntExtra(BUNDLE_EXTRA_CONSENT_ID, 0) !=
				PreferencesManager.getInstance(this).preferences.getInt("global_consent_id", 0));

		fromNotification = PreferencesManager.getInstance(this).preferences.getBoolean("fromNotification", false);
		if (fromNotification) {
			k.u(PreferencesManager.getInstance(this).preferences, "fromNotification", false);
		}
		Log.d("OptinActivity", "checkFromNotifcation: " + fromNotification);

		Log.d("OptinActivity", "startOptinFlow()");

		rootLayout = findViewById(R.id.optin_root_layout);

		ArrayList<String> pageNames = PreferencesManager.getPageNames();

		Log.d("OptinActivity", "gotConfig: " + pageNames);

		pages.clear();


		for (String pageName : pageNames) {
			BasePage basePage = null;
			Bundle arguments = new Bundle();

			// Names not matched here leave basePage null and are skipped; only WelcomePage and
			// LocationPage receive the permission list in their arguments.
			switch (pageName) {
				case "WelcomePage":
					arguments.putParcelableArrayList(BUNDLE_EXTRA_PERMISSIONS, permissions);
					basePage = new WelcomePage();
					basePage.setArguments(arguments);
					break;
				case "ChinesePage":
					basePage = new ChinesePage();
					basePage.setArguments(arguments);
					break;
				case "OverlayPage":
					basePage = new OverlayPage();
					basePage.setArguments(arguments);
					break;
				case "LocationPage":
					arguments.putParcelableArrayList(BUNDLE_EXTRA_PERMISSIONS, permissions);
					basePage = new LocationPage();
					basePage.setArguments(arguments);
					break;
				case "NotificationPage":
					basePage = new NotificationPage();
					basePage.setArguments(arguments);
					break;
			}
			if (basePage == null) {
				continue;
			}
			basePage.activity = this;
			// Filtered here once; showNextPage calls shouldShow again, so a page whose condition
			// has changed by then is still skipped.
			if (basePage.shouldShow(this, permissions)) {
				pages.add(pages.size(), basePage);
			}
			// A FullScreenIntentPage is appended after every NotificationPage name, whether or not
			// the NotificationPage itself was kept, without a shouldShow check at this point.
			if (basePage instanceof NotificationPage) {
				basePage = new FullScreenIntentPage();
				basePage.activity = this;
				pages.add(pages.size(), basePage);
			}

		}

		// Pages run only when the reoptin interval has passed or the EULA and privacy policy are
		// not yet accepted, the same gate OptinApi.shouldShowOptin applies; otherwise the flow
		// finishes, unless the consent dialog holds that off.
		if (preferencesManager.isReoptinIntervalPassed() ||
				!Utils.isEulaAndPpAccepted(this)) {
			// showNextPage returns false only after calling finishOptin itself, so this second
			// call returns at once, either because finishCalled is set or because the dialog still
			// holds finishing off.
			if (!showNextPage()) {
				finishOptin(ActivityFinishingSource.ON_DESTROY, RESULT_CANCELED, "");
			} else {
				// OPTIN_SCREEN
				preferencesManager.preferences.edit().putLong("optin_shown_timestamp", System.currentTimeMillis()).apply();
				// The first-optin event is tied to the welcome_screen_viewed marker, and
				// sendFirstStat also sends its stat only while its own preference key is not yet
				// true.
				if (Utils.isFirstOptin(this) || Utils.shouldShowCta(this, "welcome_screen_viewed")) {
					Log.d("OptinActivity", "onCreate: StatConstants.FIRST_OPTIN_SHOWN recorded");
					sendFirebaseEvent("optin_shown_first");
					sendFirstStat("optin_shown_first");
					preferencesManager.markScreenViewed("welcome_screen_viewed");
				}
				Log.d("OptinActivity", "onCreate: StatConstants.OPTIN_SCREEN ");
				OptinLogger.logStat(this, "optin_shown");
				sendFirebaseEvent("optin_shown");
			}
		} else {
			finishOptin(ActivityFinishingSource.ON_DESTROY, RESULT_CANCELED, "");
		}

		// Writes has_migrated_broken_user when the aftercall preferences show the alternative
		// screen was accepted; once written, the flag keeps this block from running again.
		if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("has_migrated_broken_user", false)
				&& getSharedPreferences("cdo_pref_aftercall", MODE_PRIVATE).getBoolean("hasAlternativeACBeenAccepted", false)) {
			try {
				PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("has_migrated_broken_user", true).apply();
			} catch (Exception e) {
				Log.e("OptinActivity", "migrateBrokenUsers: " + e.getMessage());
			}
		}

		if (consentDialogShowing) {
			Log.d("OptinActivity", "onCreate: Show consent dialog");
			// Makes the current page visible beneath the dialog and runs the transaction
			// immediately instead of on a later pass.
			if (getTopPage() != null) {
				showPage(getTopPage());
			}

			if (rootLayout == null) {
				rootLayout = findViewById(R.id.optin_root_layout);
			}

			consentDialog = ThirdPartyConsentDialog.createConsentDialog(this, new OptinActivity$1(this));
		}

		getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

		final View rootView = findViewById(android.R.id.content);
		if (rootView != null) {
			ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
				return insets;
			});

		}
	}

	/**
	 * Back first goes to the top page's onNext; only when that returns false is backPressed set
	 * and, with an empty back stack, the flow finished with a cancelled result.
	 */
	public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
		@Override
		public void handleOnBackPressed() {
			if (getTopPage() != null) {
				Log.d("OptinActivity", "onBackPressed() pageOnTopTag = " + getTopPage().getPageName()
						+ ", count = " + getSupportFragmentManager().getBackStackEntryCount());
				if (!getTopPage().onNext()) {
					backPressed = true;

					if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
						Log.d("OptinActivity", "onBackPressed() back from " + getTopPage().getPageName());
						OptinLogger.logStat(OptinActivity.this, "optin_click_back");
						finishOptin(ActivityFinishingSource.ON_BACK, RESULT_CANCELED, getTopPage().getPageName());
						getSupportFragmentManager().popBackStack();

					}
				}
			} else {
				// With no fragment attached, back ends the flow directly.
				Log.d("OptinActivity", "onBackPressed() getTopPage is null");
				OptinLogger.logStat(OptinActivity.this, "optin_click_back");
				finishOptin(ActivityFinishingSource.ON_BACK, RESULT_CANCELED, "OptinActivity");

				getSupportFragmentManager().popBackStack();
			}
		}
	};

	@Override
	public final void onDestroy() {
		Log.d("OptinActivity", "onDestroy()");
		if (!finishCalled) {
			finishOptin(ActivityFinishingSource.ON_DESTROY, RESULT_CANCELED, "OptinActivity");
		}
		if (consentDialog != null && consentDialog.isShowing()) {
			consentDialog.cancel();
			consentDialog = null;
		}

		super.onDestroy();
	}

	@Override
	public final void onPause() {
		// Log no interaction stat
		BasePage basePage = getTopPage();
		if (basePage != null) {
			String pageName = basePage.getPageName();

			if (pageName != null && !basePage.isStarted) {
				Log.d("OptinActivity", "onPause: Adding away stat because for = " + pageName.toString());

				switch (pageName) {
					case "WelcomePage":
						if (basePage instanceof WelcomePage) {
							WelcomePage welcomePage = (WelcomePage) basePage;
							if (!welcomePage.dismissed) {
								OptinLogger.logStat(this, "optin_screen_intro_away");
							}
							welcomePage.dismissed = false;
						}
						break;
					case "ChinesePage":
						OptinLogger.logStat(this, "optin_screen_chinese_away");
						break;
					case "OverlayPage":
						if (basePage instanceof OverlayPage
								&& !((OverlayPage) basePage).overlayRequested) {
							OptinLogger.logStat(this, "optin_screen_overlay_away");
						}
						break;
					case "LocationPage":
						if (basePage instanceof LocationPage) {
							LocationPage locationPage = (LocationPage) basePage;
							if (!locationPage.flagSet) {
								OptinLogger.logStat(this, "optin_screen_location_away");
							}
							locationPage.flagSet = false;
						}
						break;
					case "NotificationPage":
						OptinLogger.logStat(this, "optin_screen_notification_away");
						break;
				}
			}
		}

		super.onPause();
	}

	/**
	 * Uses the back stack entry count as the index into the attached fragments, so with no
	 * back-stack entries it returns the first fragment; the cast requires each attached fragment
	 * to be a BasePage.
	 */
	public final BasePage getTopPage() {
		if (getSupportFragmentManager().getFragments().size() == 0) {
			return null;
		}

		return (BasePage) getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getBackStackEntryCount());
	}


	/**
	 * Shows pages[pageIndex] if its shouldShow still holds, otherwise advances and recurses;
	 * returns true once a page is committed and false after finishing when the list runs out. Each
	 * call advances pageIndex by at least one.
	 */
	public final boolean showNextPage() {
		Log.d("OptinActivity", "nextPage: curIndex = " + pageIndex + ", size: " + pages.size());

		if (pageIndex >= pages.size()) {
			Log.d("OptinActivity", "nextPage: Finished pages" + pageIndex);
			finishOptin(ActivityFinishingSource.ON_DESTROY, RESULT_CANCELED, "");
			return false;
		}

		if (pages.get(pageIndex).shouldShow(this, permissions)) {
			Log.d("OptinActivity", "nextPage: should show page " + pages.get(pageIndex).getPageName());
			// The first page appears without animation; later ones use the configured style,
			// default 2: 1 slides sideways, 2 holds the old page during the swap, and any other
			// value sets no custom animation.
			int animationIndex = pageIndex == 0 ? 0
					: (int) preferencesManager.preferences.getLong("firebase_optin_transition_animation", 2L);

			String pageTag = pages.get(pageIndex).getPageName();
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

			if (animationIndex == 1) {
				ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
			} else if (animationIndex == 2) {
				ft.setCustomAnimations(0, R.anim.optin_hold, R.anim.optin_hold, 0);
			}

			BasePage basePage = null;

			// The page is looked up by name, so if two pages share a name the first one in the
			// list is the one committed.
			for (BasePage page : pages) {
				if (page.getPageName().equals(pageTag)) {
					basePage = page;
					break;
				}
			}

			ft.replace(R.id.fragment_view, basePage, null);
			ft.commit();

			BasePage currentPage = pages.get(pageIndex);

			// Notification pages are not counted as steps
			int index = -1;
			// Zero-based step among non-NotificationPage pages: for [Welcome, Location,
			// Notification, FullScreenIntent] at pageIndex 3, Welcome, Location and
			// FullScreenIntent count, giving index 2.
			for (int i = 0; i <= pageIndex; i++) {
				if (!(pages.get(i) instanceof NotificationPage)) {
					index++;
				}
			}

			// The total drops by one when any NotificationPage is in the list, matching the step
			// it does not count: the four-page example above gives 3.
			int totalSteps = pages.size();
			for (BasePage page : pages) {
				if (page instanceof NotificationPage) {
					totalSteps = pages.size() - 1;
					break;
				}
			}

			currentPage.currentStep = index;
			currentPage.totalSteps = totalSteps;

			// Advanced after the commit, so pageIndex now points past the page on screen.
			pageIndex++;

			return true;
		} else {
			Log.d("OptinActivity", "nextPage: should not show ");
			pageIndex++;
			return showNextPage();
		}
	}

	public final void showPage(BasePage vo) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.show(vo);
		ft.commit();
		// Runs the show immediately, so the page is visible before the consent dialog is created
		// right after it.
		getSupportFragmentManager().executePendingTransactions();
	}

	public final void sendFirebaseEvent(String event) {
		Log.d("FirebaseEventB", "sendFirebaseEvent = " + event);
		analytics.logEvent(event, null);
	}

	/**
	 * Logs the stat only when its preference key was not already true before this call.
	 */
	public final void sendFirstStat(String stat) {
		SharedPreferences preferences = PreferencesManager.getInstance(this).preferences;
		boolean firstStatSent = preferences.getBoolean(stat, false);

		k.u(preferences, stat, true);
		if (!firstStatSent) {
			Log.d("OptinActivity", "sendFirstStat: sending first stat = " + stat);
			OptinLogger.logStat(this, stat);
		}
	}
}
