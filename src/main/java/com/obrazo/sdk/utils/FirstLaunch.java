package com.obrazo.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.k;

import com.obrazo.sdk.workers.TrackingManager;

import unnamed.ErrorThrower;

/**
 * Process-wide singleton over the "options" SharedPreferences, holding the first-launch state and
 * the user-facing flags.
 */
public class FirstLaunch {

	private static volatile FirstLaunch instance;

	private SharedPreferences preferences;

	private boolean wasLaunchedBefore;

	private FirstLaunch() {
		// A second construction is refused; the throw makes sure the constructor never completes.
		if (instance != null) {
			ErrorThrower.throwIllegalState("Use getInstance() method to get the single instance of this class.");
			throw null;
		}

		// TrackingManager must have a context before the first getInstance call.
		preferences = TrackingManager.getContext().getSharedPreferences("options", Context.MODE_PRIVATE);
		// The stored flag is read before it is set to true, so isFirstLaunch reports the state
		// from before this process started.
		wasLaunchedBefore = wasLaunchedBefore();

		wasLaunchedBefore(true);
	}

	/**
	 * Double-checked locking; because instance is volatile, other threads never see a partly built
	 * object.
	 */
	public static FirstLaunch getInstance() {
		if (instance == null) {
			synchronized (FirstLaunch.class) {
				if (instance == null) {
					instance = new FirstLaunch();
				}
			}
		}
		return instance;
	}

	public boolean hideLocationRequest() {
		return preferences.getBoolean("location_request", false);
	}

	public boolean isFirstLaunch() {
		return !wasLaunchedBefore;
	}

	public boolean isMeasurementsAllowed() {
		return preferences.getBoolean("measurements_allowed", false);
	}

	public boolean isOnboardingCompleted() {
		return preferences.getBoolean("is_onboarding_completed", false);
	}

	public boolean isOperatorRated() {
		return preferences.getBoolean("is_operator_rated", false);
	}

	public boolean isOperatorReviewed() {
		return preferences.getBoolean("is_operator_reviewed", false);
	}

	public boolean isPingOnboardingCompleted() {
		return preferences.getBoolean("is_ping_onboarding_completed", false);
	}

	public boolean isTermsAndConditionsAccepted() {
		return preferences.getBoolean("privacy_policy", false);
	}

	/**
	 * apply writes to disk in the background, but reads through preferences see the new value at
	 * once.
	 */
	public void lastPrompt(long timestamp) {
		preferences().edit().putLong("last_prompt", timestamp).apply();
	}

	public SharedPreferences preferences() {
		return preferences;
	}

	public void promptsCount(int count) {
		preferences().edit().putInt("prompts_count", count).apply();
	}

	public boolean ratePopupShown() {
		return preferences().getBoolean("rate_popup_shown", false);
	}

	public boolean reviewPopupShown() {
		return preferences().getBoolean("review_popup_shown", false);
	}

	public boolean wasLaunchedBefore() {
		return preferences.getBoolean("was_launched_before", false);
	}

	public void hideLocationRequest(boolean value) {
		k.u(preferences, "location_request", value);
	}

	public void isMeasurementsAllowed(boolean value) {
		k.u(preferences, "measurements_allowed", value);
	}

	public void isOnboardingCompleted(boolean value) {
		k.u(preferences, "is_onboarding_completed", value);
	}

	public void isOperatorRated(boolean value) {
		k.u(preferences, "is_operator_rated", value);
	}

	public void isOperatorReviewed(boolean value) {
		k.u(preferences, "is_operator_reviewed", value);
	}

	public void isPingOnboardingCompleted(boolean value) {
		k.u(preferences, "is_ping_onboarding_completed", value);
	}

	public void isTermsAndConditionsAccepted(boolean value) {
		k.u(preferences, "privacy_policy", value);
	}

	public void wasLaunchedBefore(boolean value) {
		k.u(preferences, "was_launched_before", value);
	}

	public void ratePopupShown(boolean value) {
		k.u(preferences, "rate_popup_shown", value);
	}

	public void reviewPopupShown(boolean value) {
		k.u(preferences, "review_popup_shown", value);
	}

	/**
	 * Returns 0 when no prompt has ever been recorded.
	 */
	public long lastPrompt() {
		return preferences().getLong("last_prompt", 0L);
	}

	public int promptsCount() {
		return preferences().getInt("prompts_count", 0);
	}
}
