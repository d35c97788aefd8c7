/*
 * Subclasses supply migrate(oldPrefs, newPrefs). The constructor does its import work before any
 * subclass code runs and always ends by pointing unsecPrefs at cdo_prefs_unsec. The legacy file
 * check is gated by the hasMigratedFromSecPref flag in a separate migration store. When the import
 * runs, decrypted entries are matched against a fixed list of known keys, renamed to plain names,
 * typed, and written with apply. putPref is a standalone static helper for writing a single value
 * of any supported type.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.util.crypt.AesCbcWithIntegrity;
import com.calldorado.util.crypt.CalldoradoPreferences;
import com.calldorado.util.crypt.SecurePreferences;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Base for moving values from an older preferences store into a newer one. The constructor also
 * does a one-time import from the encrypted store, but only when its file cdo_prefs_sec.xml
 * exists.
 */
public abstract class PrefsMigrator
{
	public final Context context;
	public SharedPreferences currentPrefs;
	public final SharedPreferences unsecPrefs;

	public static final int DEFAULT_FLAGS = 0;

	public abstract void migrate(SharedPreferences oldPrefs, SharedPreferences newPrefs);

	/**
	 * Writes one value according to its runtime type. An unsupported type such as Double or a Set
	 * writes nothing, though the empty editor is still applied or committed. bool picks apply
	 * (asynchronous, no result) over commit (synchronous). Exceptions are caught and dropped, so
	 * the caller gets no signal that a write failed.
	 */
	public static void putPref(String key, Object value, boolean bool, SharedPreferences prefs)
	{
		try
		{
			SharedPreferences.Editor editor = prefs.edit();
			if (value instanceof Integer)
			{
				editor.putInt(key, (Integer)value);
			}
			else if (value instanceof String)
			{
				editor.putString(key, (String)value);
			}
			else if (value instanceof Boolean)
			{
				editor.putBoolean(key, (Boolean)value);
			}
			else if (value instanceof Long)
			{
				editor.putLong(key, (Long)value);
			}
			else if (value instanceof Float)
			{
				editor.putFloat(key, (Float)value);
			}
			if (bool)
			{
				editor.apply();
			}
			else
			{
				editor.commit();
			}
		}
		catch (Exception e)
		{
		}
	}

	public PrefsMigrator(Context context)
	{
		this.context = context;
		SharedPreferences cdoMigration = context.getSharedPreferences("calldorado_migration", 0);
		boolean shouldMigrateSecuredPrefs = false;

		// The file check runs only while hasMigratedFromSecPref is still false in the migration
		// store.
		if(!cdoMigration.getBoolean("hasMigratedFromSecPref", false)) {
			boolean hasPreSecPrefs = false;
			// Holding the class lock serialises this file check with other code that locks the
			// same class object.
			synchronized (CalldoradoPreferences.class) {
				try {
					if (context.getFilesDir() != null && context.getFilesDir().getPath() != null){
						String pathAsString = context.getFilesDir().getPath();
						if (pathAsString != null) {
							int filesIndex = pathAsString.lastIndexOf("files");
							// Swaps the last "files" segment for "shared_prefs". Example:
							// "/data/user/0/app/files" gives "/data/user/0/app/" + "shared_prefs"
							// + "" + "/". If the path has no "files", lastIndexOf returns -1 and
							// substring throws; the catch below then leaves hasPreSecPrefs false.
							pathAsString = pathAsString.substring(0, filesIndex) + "shared_prefs" + pathAsString.substring(filesIndex + "files".length()) + "/";
							File preSecPref = new File(pathAsString.concat("cdo_prefs_sec.xml"));
							hasPreSecPrefs = preSecPref.exists();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Only an existing legacy file enables the import; otherwise the constructor goes
			// straight to opening cdo_prefs_unsec.
			if (hasPreSecPrefs) {
				shouldMigrateSecuredPrefs = true;
				androidx.compose.runtime.k.u(cdoMigration, "hasMigratedFromSecPref", true);
			}
		}
		ALog.INSTANCE.d("Kk8", "shouldMigrateSecuredPrefs " + shouldMigrateSecuredPrefs);
		if (shouldMigrateSecuredPrefs) {
			SecurePreferences securedSharedPreference = new com.calldorado.util.crypt.SecurePreferences();
			if (securedSharedPreference.a == null) {

				securedSharedPreference.a = TextUtils.isEmpty("cdo_prefs_sec") ? PreferenceManager.getDefaultSharedPreferences(context) : context.getSharedPreferences("cdo_prefs_sec", Context.MODE_PRIVATE);
			}

			ALog.INSTANCE.i("com.calldorado.util.crypt.SecurePreferences", "setting DecryptionWithDeviceFingerprintAndSerial to false");
			// The second null test inside the lock ensures only one object is created when two
			// threads reach this point together.
			if (AesCbcWithIntegrity.b == null) {
				synchronized (AesCbcWithIntegrity.class) {
					if (AesCbcWithIntegrity.b == null) {
						AesCbcWithIntegrity.b = new AesCbcWithIntegrity();
					}
				}
			}
			securedSharedPreference.c = AesCbcWithIntegrity.b;
			if (TextUtils.isEmpty("fioAseg3DR228UjdWlitF")) {
				try {
					String password = context.getPackageName();
					String PASS_SEED1 = securedSharedPreference.c(context, "generateAesKeyName");

					int outputKeyLength = 128;

					byte[] salt2 = PASS_SEED1.getBytes();
					AesCbcWithIntegrity.SecretKeys keys = AesCbcWithIntegrity.d(password, salt2);
					String masterKeyString = SecurePreferences.d(keys.toString());
					String keyString = securedSharedPreference.a.getString(masterKeyString, null);
					if (keyString == null) {
						AesCbcWithIntegrity.c();
						KeyGenerator aesKeyGenerator = KeyGenerator.getInstance("AES");
						aesKeyGenerator.init(outputKeyLength);
						SecretKey aesKey = aesKeyGenerator.generateKey();

						AesCbcWithIntegrity.c();
						byte[] macKeyBytes = new byte[32];
						SecureRandom SECURE_RANDOM;
						SECURE_RANDOM = new SecureRandom();
						SECURE_RANDOM.nextBytes(macKeyBytes);
						SecretKey hmacKey = new SecretKeySpec(macKeyBytes, "HmacSHA256");
						securedSharedPreference.b = new AesCbcWithIntegrity.SecretKeys(aesKey, hmacKey);
						if (!securedSharedPreference.a.edit().putString(masterKeyString, securedSharedPreference.b.toString()).commit()) {
							ALog.INSTANCE.w("com.calldorado.util.crypt.SecurePreferences", "Key not committed to prefs");
						}

					} else {
						securedSharedPreference.b = AesCbcWithIntegrity.e(keyString);
					}
					if (securedSharedPreference.b == null) {
						throw new GeneralSecurityException("Problem generating Key");
					}
				} catch (GeneralSecurityException e) {
					throw new RuntimeException(e);
				}
			} else {
				String PASS_SEED1 = securedSharedPreference.c(context, "constructor");
				try {
					securedSharedPreference.b = null;
					byte[] PASS_SEED2_BYTES = PASS_SEED1.getBytes();
					securedSharedPreference.b = AesCbcWithIntegrity.d("fioAseg3DR228UjdWlitF", PASS_SEED2_BYTES);
				} catch (Exception e) {
					// Key setup failures are rethrown unchecked, so the constructor fails and no
					// migrator is created.
					throw new RuntimeException(e);
				}
			}

			Map<String, String> tempSecPrefs = securedSharedPreference.getAll();

			SharedPreferences newSharedPref = context.getSharedPreferences("cdo_prefs_unsec", 0);

			if (!tempSecPrefs.isEmpty()) {
				//Mapping new prefs names
				Map<String, String> oldSchemeMap = new HashMap<>();
				// Each of the 21 known plain names is passed through SecurePreferences.d, and the
				// result is mapped back to the plain name. A stored entry whose key matches none
				// of them is dropped.
				for (Map.Entry<String, String> prefs : tempSecPrefs.entrySet()) {
					String key = prefs.getKey();
					HashMap<String, String> tempOldPrefs = new HashMap<>();
					tempOldPrefs.put(SecurePreferences.d("cfgQWCB"), "cfgQWCB");
					tempOldPrefs.put(SecurePreferences.d("bypassActionRec"), "bypassActionRec");
					tempOldPrefs.put(SecurePreferences.d("showAds"), "showAds");
					tempOldPrefs.put(SecurePreferences.d("p3Conditions"), "p3Conditions");
					tempOldPrefs.put(SecurePreferences.d("searchThrottle"), "searchThrottle");
					tempOldPrefs.put(SecurePreferences.d("targetingPriotrity"), "targetingPriotrity");
					tempOldPrefs.put(SecurePreferences.d("isBlockHomeEnabled"), "isBlockHomeEnabled");
					tempOldPrefs.put(SecurePreferences.d("statBundleSize"), "statBundleSize");
					tempOldPrefs.put(SecurePreferences.d("accountID"), "accountID");
					tempOldPrefs.put(SecurePreferences.d("serverAdresse"), "serverAdresse");
					tempOldPrefs.put(SecurePreferences.d("advertisingON"), "advertisingON");
					tempOldPrefs.put(SecurePreferences.d("isEEATermsAccepted"), "isEEATermsAccepted");
					tempOldPrefs.put(SecurePreferences.d("sendStatsLimit"), "sendStatsLimit");
					tempOldPrefs.put(SecurePreferences.d("HostAppDataConfig"), "HostAppDataConfig");
					tempOldPrefs.put(SecurePreferences.d("firstAppPackageName"), "firstAppPackageName");
					tempOldPrefs.put(SecurePreferences.d("acceptedConditions"), "acceptedConditions");
					tempOldPrefs.put(SecurePreferences.d("blockTimeString"), "blockTimeString");
					tempOldPrefs.put(SecurePreferences.d("cfgGuid"), "cfgGuid");
					tempOldPrefs.put(SecurePreferences.d("killSwitch"), "killSwitch");
					tempOldPrefs.put(SecurePreferences.d("adidString"), "adidString");
					tempOldPrefs.put(SecurePreferences.d("aftercallDelayThreshold"), "aftercallDelayThreshold");
					// Unmatched keys map to an empty name and are skipped by the check below.
					String newPrefName = tempOldPrefs.containsKey(key) ? tempOldPrefs.get(key) : "";

					if (!newPrefName.isEmpty()) {
						oldSchemeMap.put(newPrefName, prefs.getValue());
					}
				}

				if (!oldSchemeMap.isEmpty()) {
					//Store the prefs in newer unsec prefs
					SharedPreferences.Editor editor = newSharedPref.edit();
					for (Map.Entry<String, String> prefs : oldSchemeMap.entrySet()) {
						// Type is decided by value first: "true" or "false" becomes a boolean
						// whatever the key. Only then is aftercallDelayThreshold stored as long
						// and the four listed keys as int. A non-numeric value for one of these
						// five keys is skipped.
						if(prefs.getValue().equals("true")||prefs.getValue().equals("false")){
							editor.putBoolean(prefs.getKey(), Boolean.parseBoolean(prefs.getValue()));
						}else if (prefs.getKey().equals("aftercallDelayThreshold")){ //Stored as a long
							try {
								editor.putLong(prefs.getKey(), Long.parseLong(prefs.getValue()));
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}else if(prefs.getKey().equals("searchThrottle")
								||prefs.getKey().equals("statBundleSize")
								||prefs.getKey().equals("sendStatsLimit")
								||prefs.getKey().equals("blockTimeString")){
							try {
								// Example: statBundleSize "50" is stored as int 50, but
								// "5000000000" exceeds the int range, throws NumberFormatException
								// and is left out.
								editor.putInt(prefs.getKey(), Integer.parseInt(prefs.getValue()));
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						} else{
							editor.putString(prefs.getKey(), prefs.getValue());
						}
					}
					// apply updates the in-memory store at once, so unsecPrefs, opened on the same
					// name just below, sees the values before the disk write finishes.
					editor.apply();
				}
			}
		}
		// Assigned on every path after any import, so subclasses see the imported values.
		unsecPrefs = context.getSharedPreferences("cdo_prefs_unsec", 0);
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		// currentPrefs is not assigned in this class, so it must be set before toString is called.
		// Each entry is passed to a StringBuilderConsumer that shares this builder.
		Map<String, ?> map = currentPrefs.getAll();
		map.forEach(new StringBuilderConsumer(1, stringBuilder));
		return stringBuilder.toString();
	}

	static {
		new ReentrantLock();
	}
}
