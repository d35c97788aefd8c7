/*
 * Keeps the user's call-screen settings as a singleton SettingsList, stored as a JSON array in the
 * "cdo_user_settings_pref" preferences. The constructor loads that array and seeds six defaults
 * when nothing usable is stored. It also appends a DarkMode entry to a stored list that lacks one.
 * Lookups find a setting by type name: the is...Enabled methods treat a missing setting as
 * enabled, while the flag methods dereference it directly and so require it to exist. The four
 * setters and applyPermissionFlags each write the whole list back through
 * SettingsList.saveToPreferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.ui.settings.data_models.SettingFlag;

import org.json.JSONArray;
import org.json.JSONException;

public final class SettingsHandler {
	/**
	 * volatile lets the double-checked locking in getInstance publish a fully built instance to
	 * other threads.
	 */
	public static volatile SettingsHandler instance;
	public Context context;
	public SettingsList settings;

	/**
	 * With a null context nothing is loaded and settings stays null; getInstance never passes
	 * null.
	 */
	public SettingsHandler(Context context) {
		if (context != null) {
			this.context = context;
			SharedPreferences sharedPreferences = context.getSharedPreferences("cdo_user_settings_pref", 0);
			JSONArray array;
			try {
				// Stored text that does not parse as a JSON array is caught, leaving array null,
				// so the defaults below apply.
				array = new JSONArray(sharedPreferences.getString("user_settings_key", ""));
			} catch (JSONException e) {
				e.printStackTrace();
				array = null;
			}
			SettingsList loaded = new SettingsList();
			if (array != null && array.length() > 0) {
				for (int i = 0; i < array.length(); i++) {
					try {
						// A malformed element is logged and skipped, so one bad entry does not
						// discard the rest.
						loaded.add(SettingModel.fromJson(array.getJSONObject(i)));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			this.settings = loaded;
			// An empty list after loading, whether nothing was stored or every element failed,
			// falls through to the six defaults below.
			if (!this.settings.isEmpty()) {
				// append DarkMode when the stored list lacks it
				int size = this.settings.size();
				for (int i = 0; i < size; i++) {
					if (((SettingModel) this.settings.get(i)).type.type.equals("DarkMode")) {
						// Returning early skips the save, so a list that already has DarkMode
						// leaves preferences untouched.
						return;
					}
				}
				this.settings.add(new SettingModel(new SettingType("DarkMode"), false, new SettingFlag(-1), false));
				SettingsList.saveToPreferences(this.context, this.settings);
				return;
			}
			// The four call types and tutorials are created with true for both booleans and
			// DarkMode with false for both; every default starts with flag -1.
			this.settings.add(new SettingModel(new SettingType("MissedCalls"), true, new SettingFlag(-1), true));
			this.settings.add(new SettingModel(new SettingType("CompletedCalls"), true, new SettingFlag(-1), true));
			this.settings.add(new SettingModel(new SettingType("DismissedCalls"), true, new SettingFlag(-1), true));
			this.settings.add(new SettingModel(new SettingType("UnknownCalls"), true, new SettingFlag(-1), true));
			this.settings.add(new SettingModel(new SettingType("tutorials"), true, new SettingFlag(-1), true));
			this.settings.add(new SettingModel(new SettingType("DarkMode"), false, new SettingFlag(-1), false));
			SettingsList.saveToPreferences(this.context, this.settings);
		}
	}

	/**
	 * Returns null while no instance exists and context is null. Once an instance is built, the
	 * context passed in later calls is ignored.
	 */
	public static SettingsHandler getInstance(Context context) {
		if (instance == null) {
			if (context != null) {
				synchronized (SettingsHandler.class) {
					if (instance == null) {
						instance = new SettingsHandler(context);
					}
				}
			}
		}
		return instance;
	}

	/**
	 * Scans linearly with a case-insensitive match on the type name and returns the first hit, or
	 * null.
	 */
	private SettingModel findSettingByType(String type) {
		int size = this.settings.size();
		for (int i = 0; i < size; i++) {
			SettingModel setting = (SettingModel) this.settings.get(i);
			if (setting.type.type.equalsIgnoreCase(type)) {
				return setting;
			}
		}
		return null;
	}

	public final SettingFlag getUnknownCallsFlag() {
		return findSettingByType("UnknownCalls").flags.getHighestFlag();
	}

	public final boolean isDismissedCallsEnabled() {
		SettingModel findSettingByType = findSettingByType("DismissedCalls");
		return findSettingByType == null || findSettingByType.state;
	}

	public final SettingFlag getMissedCallsFlag() {
		return findSettingByType("MissedCalls").flags.getHighestFlag();
	}

	public final void setUnknownCallsEnabled(boolean enabled) {
		SettingModel findSettingByType = findSettingByType("UnknownCalls");
		if (findSettingByType != null) {
			findSettingByType.state = enabled;
		}
		SettingsList.saveToPreferences(this.context, this.settings);
	}

	public final boolean isDarkModeEnabled() {
		SettingModel findSettingByType = findSettingByType("DarkMode");
		return findSettingByType == null || findSettingByType.state;
	}

	public final boolean isMissedCallsFlagSet() {
		// True when the highest flag's value is anything other than -1, the value that the
		// defaults and the granted branch of applyPermissionFlags add.
		return findSettingByType("MissedCalls").flags.getHighestFlag().value != -1;
	}

	public final SettingFlag getDismissedCallsFlag() {
		return findSettingByType("DismissedCalls").flags.getHighestFlag();
	}

	public final void setDismissedCallsEnabled(boolean enabled) {
		SettingModel findSettingByType = findSettingByType("DismissedCalls");
		if (findSettingByType != null) {
			findSettingByType.state = enabled;
		}
		SettingsList.saveToPreferences(this.context, this.settings);
	}

	public final SettingFlag getCompletedCallsFlag() {
		return findSettingByType("CompletedCalls").flags.getHighestFlag();
	}

	public final void setMissedCallsEnabled(boolean enabled) {
		SettingModel findSettingByType = findSettingByType("MissedCalls");
		if (findSettingByType != null) {
			findSettingByType.state = enabled;
		}
		SettingsList.saveToPreferences(this.context, this.settings);
	}

	/**
	 * With READ_PHONE_STATE granted, each of the four call types loses flag 1 and gains -1;
	 * without it each gains flag 1. All four entries must exist, because the lookups are not
	 * null-checked.
	 */
	public final void applyPermissionFlags() {
		if (PermissionUtils.hasPermission(this.context, "android.permission.READ_PHONE_STATE")) {
			findSettingByType("MissedCalls").flags.removeFlag(new SettingFlag(1));
			findSettingByType("CompletedCalls").flags.removeFlag(new SettingFlag(1));
			findSettingByType("DismissedCalls").flags.removeFlag(new SettingFlag(1));
			findSettingByType("UnknownCalls").flags.removeFlag(new SettingFlag(1));
			findSettingByType("MissedCalls").addFlags(new SettingFlag(-1));
			findSettingByType("CompletedCalls").addFlags(new SettingFlag(-1));
			findSettingByType("DismissedCalls").addFlags(new SettingFlag(-1));
			findSettingByType("UnknownCalls").addFlags(new SettingFlag(-1));
		} else {
			findSettingByType("MissedCalls").addFlags(new SettingFlag(1));
			findSettingByType("CompletedCalls").addFlags(new SettingFlag(1));
			findSettingByType("DismissedCalls").addFlags(new SettingFlag(1));
			findSettingByType("UnknownCalls").addFlags(new SettingFlag(1));
		}
		SettingsList.saveToPreferences(this.context, this.settings);
	}

	public final void setCompletedCallsEnabled(boolean enabled) {
		SettingModel findSettingByType = findSettingByType("CompletedCalls");
		if (findSettingByType != null) {
			findSettingByType.state = enabled;
		}
		SettingsList.saveToPreferences(this.context, this.settings);
	}

	public final boolean isMissedCallsEnabled() {
		SettingModel findSettingByType = findSettingByType("MissedCalls");
		return findSettingByType == null || findSettingByType.state;
	}

	public final boolean isUnknownCallsEnabled() {
		SettingModel findSettingByType = findSettingByType("UnknownCalls");
		return findSettingByType == null || findSettingByType.state;
	}

	public final boolean isDismissedCallsFlagSet() {
		return findSettingByType("DismissedCalls").flags.getHighestFlag().value != -1;
	}

	public final boolean areAllCallTypesDisabled() {
		// True only when all four call types are explicitly disabled. A missing entry counts as
		// enabled and makes this false.
		return !isDismissedCallsEnabled() && !isMissedCallsEnabled() && !isCompletedCallsEnabled() && !isUnknownCallsEnabled();
	}

	public final boolean isCompletedCallsEnabled() {
		SettingModel findSettingByType = findSettingByType("CompletedCalls");
		return findSettingByType == null || findSettingByType.state;
	}

	public final boolean isCompletedCallsFlagSet() {
		return findSettingByType("CompletedCalls").flags.getHighestFlag().value != -1;
	}

	public final boolean isUnknownCallsFlagSet() {
		return findSettingByType("UnknownCalls").flags.getHighestFlag().value != -1;
	}

	public final String toString() {
		return "\nSettingsHandler {\n  " + this.settings.toString() + "\n}";
	}
}
