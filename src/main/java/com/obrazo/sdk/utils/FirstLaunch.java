/*
 * Process-wide singleton over the "options" SharedPreferences that stores onboarding, consent,
 * rating and prompt state as boolean, long and int entries. Each getter reads its key with a
 * default of false or zero. Each setter writes with apply, so later reads see the value at once
 * while the disk write happens asynchronously. The first-launch state is captured once, at
 * construction, before the launched flag is set to true. TrackingManager must hold a context
 * before the first getInstance call.
 */
package com.obrazo.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obrazo.sdk.workers.TrackingManager;

import unnamed.ErrorThrower;

public class FirstLaunch {

	/**
	 * volatile lets the double-checked locking in getInstance publish a fully built instance to
	 * other threads.
	 */
	private static volatile FirstLaunch instance;

	private SharedPreferences preferences;

	private boolean wasLaunchedBefore;

	private FirstLaunch() {
		// Construction is refused once an instance exists.
		if (instance != null) {
			ErrorThrower.throwIllegalState("Use getInstance() method to get the single instance of this class.");
			throw null;
		}

		preferences = TrackingManager.getContext().getSharedPreferences("options", Context.MODE_PRIVATE);
		// Read before the write below, so it keeps the stored state from before this process
		// marked the app as launched.
		wasLaunchedBefore = wasLaunchedBefore();

		// From here on the stored flag is true, so a later process reports isFirstLaunch as false
		// unless the preferences are cleared.
		wasLaunchedBefore(true);
	}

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

	/**
	 * Uses the value captured at construction, not the current stored flag, so it stays true for
	 * the whole first process.
	 */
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
		// Backed by the "privacy_policy" key.
		return preferences.getBoolean("privacy_policy", false);
	}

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
		preferences.edit().putBoolean("location_request", value).apply();
	}

	public void isMeasurementsAllowed(boolean value) {
		preferences.edit().putBoolean("measurements_allowed", value).apply();
	}

	public void isOnboardingCompleted(boolean value) {
		preferences.edit().putBoolean("is_onboarding_completed", value).apply();
	}

	public void isOperatorRated(boolean value) {
		preferences.edit().putBoolean("is_operator_rated", value).apply();
	}

	public void isOperatorReviewed(boolean value) {
		preferences.edit().putBoolean("is_operator_reviewed", value).apply();
	}

	public void isPingOnboardingCompleted(boolean value) {
		preferences.edit().putBoolean("is_ping_onboarding_completed", value).apply();
	}

	public void isTermsAndConditionsAccepted(boolean value) {
		preferences.edit().putBoolean("privacy_policy", value).apply();
	}

	public void wasLaunchedBefore(boolean value) {
		preferences.edit().putBoolean("was_launched_before", value).apply();
	}

	public void ratePopupShown(boolean value) {
		preferences.edit().putBoolean("rate_popup_shown", value).apply();
	}

	public void reviewPopupShown(boolean value) {
		preferences.edit().putBoolean("review_popup_shown", value).apply();
	}

	/**
	 * Returns zero when no prompt time has been stored.
	 */
	public long lastPrompt() {
		return preferences().getLong("last_prompt", 0L);
	}

	public int promptsCount() {
		return preferences().getInt("prompts_count", 0);
	}
}
