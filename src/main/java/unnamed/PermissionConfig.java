/*
 * Loads permission and consent settings from the "cdo_config_permissions" preferences into public
 * fields when constructed. The field initialisers double as fallbacks for keys that were never
 * stored. saveValue writes a value back through PrefsMigrator.putPref, to either the current or
 * the unsecured store. migrate copies the pref_CCPA flag from a given preferences source into the
 * current store under the key ccpaHostAppConfig.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelririx.logging.sdk.ALog;

public final class PermissionConfig extends PrefsMigrator {
	public final String unusedText = "";
	public boolean permissionCheckRunning = false;
	public String reOptinConditions = "";
	public String reActivateConditions = "";
	public boolean reOptinEnabled = false;
	public String neverAskAgain = "";
	public boolean firstTimeDialogShown = false;
	public long startTiming = 0;
	public boolean ccpaEnabled = true;
	public boolean firstTimeOverlayDialog = true;
	public int autoStartRequestCounter = 0;

	public PermissionConfig(Context context) {
		super(context);
		// currentPrefs must be assigned before every read below. Mode 0 is Context.MODE_PRIVATE.
		this.currentPrefs = context.getSharedPreferences("cdo_config_permissions", 0);
		// Using the field's own initial value as the fallback keeps true when ccpaHostAppConfig
		// has never been stored.
		this.ccpaEnabled = this.currentPrefs.getBoolean("ccpaHostAppConfig", this.ccpaEnabled);
		this.firstTimeOverlayDialog = this.currentPrefs.getBoolean("isFirstTimeOverlayDialog", true);
		this.reOptinEnabled = this.currentPrefs.getBoolean("reOptinEnable", false);
		this.reOptinConditions = this.currentPrefs.getString("reOptinNotificationConditions", "");
		this.reActivateConditions = this.currentPrefs.getString("reActivateNotificationConditions", "");
		this.currentPrefs.getBoolean("askedPermission", false);
		this.startTiming = this.currentPrefs.getLong("startTiming", this.startTiming);
		this.permissionCheckRunning = this.currentPrefs.getBoolean("isPermissionCheckRunning", this.permissionCheckRunning);
		this.currentPrefs.getLong("handler", 0);
		this.neverAskAgain = this.currentPrefs.getString("neverAskAgainTemp", this.neverAskAgain);
		this.currentPrefs.getLong("optinTiming", 0);
		this.currentPrefs.getLong("webTiming", 0);
		this.firstTimeDialogShown = this.currentPrefs.getBoolean("first_time_dialog_shown", this.firstTimeDialogShown);
		ALog aLog = ALog.INSTANCE;
		aLog.d("uq_", "readConfig: " + this.firstTimeDialogShown);
		this.autoStartRequestCounter = this.currentPrefs.getInt("autoStartRequestCounter", 0);
	}

	@Override
	public final void migrate(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences2) {
		// The fallback is the value already loaded, so a source without pref_CCPA rewrites the
		// current value unchanged.
		boolean accepted = sharedPreferences.getBoolean("pref_CCPA", this.ccpaEnabled);
		ALog.INSTANCE.d("DataCollectionDebug", "migrate: setDataSellAccepted to " + accepted);
		this.ccpaEnabled = accepted;
		// The value is written to currentPrefs, not unsecPrefs, and is also kept in ccpaEnabled so
		// the field and the store agree.
		saveValue("ccpaHostAppConfig", Boolean.valueOf(accepted), false, false);
	}

	/**
	 * useUnsecPrefs selects the target store. commitNow is passed unchanged to
	 * PrefsMigrator.putPref, which decides how the write is applied.
	 */
	public final void saveValue(String str, Object obj, boolean commitNow, boolean useUnsecPrefs) {
		SharedPreferences sharedPreferences;
		if (useUnsecPrefs) {
			sharedPreferences = this.unsecPrefs;
		} else {
			sharedPreferences = this.currentPrefs;
		}
		PrefsMigrator.putPref(str, obj, commitNow, sharedPreferences);
	}
}
