/*
 * Holds the opt-in module's settings in the "optin_prefs" SharedPreferences file behind one
 * process-wide instance. It also copies selected Firebase Remote Config values into that file, so
 * other code can read them as plain preferences. Getters fall back to resource strings and colours
 * when nothing is stored, and the instance header getters replace a resource value of "Optin Test"
 * with the app's label. The constructor may start an asynchronous fetch whose listener calls
 * syncFirebasePreference for seven keys; until that finishes, reads of those keys return their
 * defaults. Writers use apply(), so each change is visible to later reads at once while the disk
 * write happens in the background.
 */
package com.calldorado.optin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.ArrayList;

public class PreferencesManager {

    /**
     * This is the context from the first getInstance call, and it backs every resource and
     * preference lookup for the life of the process.
     */
    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Assigned on both constructor paths; syncFirebasePreference reads values from it.
     */
    public final FirebaseRemoteConfig remoteConfig;
    /**
     * The one shared instance, created lazily by getInstance.
     */
    public static PreferencesManager instance;

    /**
     * Synchronized so that concurrent first calls build only one instance. Later calls ignore
     * their context argument and return the existing object.
     */
    public static synchronized PreferencesManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesManager(context);
        }
        return instance;
    }


    /**
     * "optin_prefs" is opened first, so syncFirebasePreference can write to it once the fetch
     * completes. The fetching branch runs when the Remote Config init task is neither successful
     * nor complete, or when no FirebaseApp exists for this context; otherwise the instance is only
     * stored.
     */
    public PreferencesManager(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("optin_prefs", Context.MODE_PRIVATE);
        if ((!FirebaseRemoteConfig.getInstance().ensureInitialized().isSuccessful() &&
                !FirebaseRemoteConfig.getInstance().ensureInitialized().isComplete())
                || FirebaseApp.getApps(context).isEmpty()) {

            Log.e("PreferencesManager","CdoRemoteConfig not starting because Firebase has not been initialized in the app");

            remoteConfig = FirebaseRemoteConfig.getInstance();

            if (remoteConfig == null) {
                return;
            }

            // Only this branch sets an eight-hour minimum fetch interval and starts
            // fetchAndActivate with a listener that copies the keys. The other branch just takes the instance.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600 * 8) // 8 hours
                    .build();
            remoteConfig.setConfigSettingsAsync(configSettings);

            // The listener runs after the constructor has returned, so whoever first calls
            // getInstance sees stored or default values for these keys. On success each key is
            // copied with its stated type; on failure only the exception is logged and the stored
            // values stay as they were.
            remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.d("PreferencesManager", "onComplete: SUCEESS");
                    syncFirebasePreference("firebase_should_send_notification", "boolean");
                    syncFirebasePreference("firebase_overlay_tutorial_delay_ms", "long");
                    syncFirebasePreference("firebase_reoptin_interval_hours", "long");
                    syncFirebasePreference("firebase_optin_transition_animation", "long");
                    syncFirebasePreference("firebase_notification_interval_hours", "long");
                    syncFirebasePreference("optin_overlay_forced", "boolean");
                    syncFirebasePreference("firebase_optin_overlay_a11_strategy", "long");
                } else {
                    Log.d("PreferencesManager", "onComplete: Not successful " + task.getException());
                }
            });
            return;
        }

        remoteConfig = FirebaseRemoteConfig.getInstance();
    }

    /**
     * Uses the label resource when labelRes is set. A labelRes of 0 means the label was given as
     * literal text, which is read from nonLocalizedLabel and must then be non-null.
     */
    public static String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    /**
     * The default is the overlay_header_text resource, or the app label when that resource reads
     * "Optin Test"; a stored "headerTextOverlay" overrides both. Example: resource "Optin Test",
     * nothing stored, label "Notes" gives "Notes". The else branch reads the same resource again,
     * so its result is the same.
     */
    public String getHeaderTextOverlay() {
        String appName = context.getString(R.string.overlay_header_text);
        if (appName.equals("Optin Test")) {
            appName = getAppName(context);
        } else {
            appName = context.getString(R.string.overlay_header_text);
        }
        return preferences.getString("headerTextOverlay", appName);
    }

    /**
     * Default welcome header, with the same "Optin Test" rule as the getters around it.
     */
    public static String getDefaultHeaderText(Context context) {
        // Unlike the instance getters, this has no stored preference that can override the result.
        String header = context.getString(R.string.optin_welcome_title);
        return header.equals("Optin Test") ? getAppName(context) : header;
    }

    /**
     * Same rule as getHeaderTextOverlay, using location_header_text and the "headerTextLocation"
     * key.
     */
    public String getHeaderTextLocation() {
        String appName = context.getString(R.string.location_header_text);
        if (appName.equals("Optin Test")) {
            appName = getAppName(context);
        } else {
            appName = context.getString(R.string.location_header_text);
        }
        return preferences.getString("headerTextLocation", appName);
    }

    /**
     * Same rule, using contacts_header_text and "headerTextContacts".
     */
    public String getHeaderTextContacts() {
        String appName = context.getString(R.string.contacts_header_text);
        if (appName.equals("Optin Test")) {
            appName = getAppName(context);
        } else {
            appName = context.getString(R.string.contacts_header_text);
        }
        return preferences.getString("headerTextContacts", appName);
    }

    /**
     * Same rule, using phone_state_header_text and "headerTextPhone".
     */
    public String getHeaderTextPhone() {
        String appName = context.getString(R.string.phone_state_header_text);
        if (appName.equals("Optin Test")) {
            appName = getAppName(context);
        } else {
            appName = context.getString(R.string.phone_state_header_text);
        }
        return preferences.getString("headerTextPhone", appName);
    }

    /**
     * Same rule, using notification_page_header and "headerTextNotifications".
     */
    public String getHeaderTextNotifications() {
        String appName = context.getString(R.string.notification_page_header);
        if (appName.equals("Optin Test")) {
            appName = getAppName(context);
        } else {
            appName = context.getString(R.string.notification_page_header);
        }
        return preferences.getString("headerTextNotifications", appName);
    }

    /**
     * Same rule, using chinese_system_header and "headerTextChinese".
     */
    public String getHeaderTextChinese() {
        String appName = context.getString(R.string.chinese_system_header);
        if (appName.equals("Optin Test")) {
            appName = getAppName(context);
        } else {
            appName = context.getString(R.string.chinese_system_header);
        }
        return preferences.getString("headerTextChinese", appName);
    }

    /**
     * Returns a new list in a fixed order. "notification" adds two entries, so the result always
     * has six: WelcomePage, OverlayPage, NotificationPage, FullScreenIntentPage, LocationPage,
     * ChinesePage. A token with no matching case would simply be skipped.
     */
    public static ArrayList<String> getPageNames() {
        ArrayList<String> retList = new ArrayList<>();
        String[] pages = "welcome,overlay,notification,location,chinese".split(",");
        for (String page : pages) {
            switch (page) {
                case "welcome":
                    retList.add("WelcomePage");
                    break;
                case "overlay":
                    retList.add("OverlayPage");
                    break;
                case "location":
                    retList.add("LocationPage");
                    break;
                case "notification":
                    retList.add("NotificationPage");
                    retList.add("FullScreenIntentPage");
                    break;
                case "chinese":
                    retList.add("ChinesePage");
                    break;
            }
        }

        return retList;
    }


    /**
     * The colour resource is read as its string form, for example "#FF333333", to serve as the
     * default. Whichever string wins is then parsed, and a stored "bodyTextColorMain" that
     * Color.parseColor cannot read makes it throw IllegalArgumentException.
     */
    public int getBodyTextColor() {
        Context cdoContext = this.context;
        String bodyTextColor = cdoContext.getResources().getString(R.color.globalBodyTextColor);
        return Color.parseColor(preferences.getString("bodyTextColorMain",
                bodyTextColor));
    }

    /**
     * Same pattern, with "bodyTextColorSecond" overriding globalBodyTextSecondColor.
     */
    public int getSecondaryBodyTextColor() {
        Context cdoContext = this.context;
        String bodyTextColorSecond = cdoContext.getResources().getString(R.color.globalBodyTextSecondColor);
        return Color.parseColor(preferences.getString("bodyTextColorSecond",
                bodyTextColorSecond));
    }

    /**
     * Same pattern, with "CTATextColor" overriding globalCTAButtonTextColor.
     */
    public int getCtaTextColor() {
        Context cdoContext = this.context;
        String ctaTextColor = cdoContext.getResources().getString(R.color.globalCTAButtonTextColor);
        return Color.parseColor(preferences.getString("CTATextColor",
                ctaTextColor));
    }

    /**
     * Always returns two entries: index 0 is the header text colour and index 1 is the header
     * background. Each is a stored hex string or the resource default, and both are parsed the
     * same way as the body colours.
     */
    public ArrayList<Integer> getHeaderColors() {
        ArrayList<Integer> colorList = new ArrayList<>();
        Context cdoContext = this.context;
        String textHeaderColor = cdoContext.getResources().getString(R.color.globalGetHeaderTextColor);
        colorList.add(Color.parseColor(this.preferences.getString("textHeaderColorHex", textHeaderColor)));
        String headerBackgroundColor = this.context.getResources().getString(R.color.globalGetHeaderBackgroundColor);
        colorList.add(Color.parseColor(this.preferences.getString("headerBackgroundColorHex", headerBackgroundColor)));
        return colorList;
    }


    /**
     * Stays false until a successful remote sync stores "optin_overlay_forced".
     */
    public boolean isOverlayForced() {
        Log.d("PreferencesManager", "Forced Overlay" + preferences.getBoolean("optin_overlay_forced", false));
        return preferences.getBoolean("optin_overlay_forced", false);
    }

    /**
     * Returns 0 when nothing has stored "optin_shown_timestamp"; no method of this class writes
     * that key.
     */
    public long getOptinShownTimestamp() {
        Log.d("PreferencesManager", "getOptinShownTimestamp: " + preferences.getLong("optin_shown_timestamp", 0));
        return preferences.getLong("optin_shown_timestamp", 0);
    }

    /**
     * Counts whole hours since the shown timestamp, truncated by integer division, and compares
     * them with the synced interval. For example, 5 h 59 min with an interval of 6 gives 5 >= 6,
     * which is false. With the defaults (timestamp 0, interval 0) the result is true.
     */
    public boolean isReoptinIntervalPassed() {
        Log.d("PreferencesManager", "timeIntervalPast: hours past = " + (System.currentTimeMillis() - getOptinShownTimestamp()) / 3600000);
        long hoursPast = (System.currentTimeMillis() - getOptinShownTimestamp()) / 3600000;
        Log.d("PreferencesManager", "getReoptinIntervalHours: " + preferences.getLong("firebase_reoptin_interval_hours", 0));
        return hoursPast >= preferences.getLong("firebase_reoptin_interval_hours", 0);
    }

    /**
     * Names the same strategy numbers that OverlayGuideActivity switches on. 0 is also the default
     * before any sync and maps to "previous_version"; any value outside 0 to 3 gives "unknown".
     */
    public String getOverlayStrategyName() {
        long overlayStrategy = preferences.getLong("firebase_optin_overlay_a11_strategy", 0);
        if (overlayStrategy == 0) {
            return "previous_version";
        } else if (overlayStrategy == 1) {
            return "finger_constant";
        } else if (overlayStrategy == 2) {
            return "animated";
        } else if (overlayStrategy == 3) {
            return "search_constant";
        }
        return "unknown";
    }


    /**
     * Copies one Remote Config key into "optin_prefs" under the same name, but only when its value
     * came from the fetched remote source; default or static values leave the stored preference
     * alone. type picks the conversion ("boolean", "string" or "long"), and any other type writes
     * nothing. A null remoteConfig makes the call do nothing.
     */
    public void syncFirebasePreference(String key, String type) {
        if (remoteConfig != null) {
            // Check if the key exists in the remote config
            FirebaseRemoteConfigValue remoteConfigValue = remoteConfig.getValue(key);
            if (remoteConfigValue.getSource() != FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                Log.d("PreferencesManager", "setFirebasePreference: key does NOT exist in firebase: " + key);
                return;
            }
            Log.d("PreferencesManager", "setFirebasePreference: key exists in firebase: " + key + " = " + remoteConfigValue.asString());
            switch (type) {
                case "boolean":
                    boolean booleanValue = remoteConfigValue.asBoolean();
                    preferences.edit().putBoolean(key, booleanValue).apply();
                    break;
                case "string":
                    String stringValue = remoteConfigValue.asString();
                    preferences.edit().putString(key, stringValue).apply();
                    Log.d("PreferencesManager", "saveConfigFromFirebase: " + key + " " + remoteConfigValue.asString());
                    break;
                case "long":
                    long longValue = remoteConfigValue.asLong();
                    preferences.edit().putLong(key, longValue).apply();
                    break;
            }
        }
    }

    /**
     * Stores true under the argument plus "_UserDismissed", so "overlay" becomes
     * "overlay_UserDismissed". A null argument throws from concat.
     */
    public void setUserDismissed(String s) {
        preferences.edit()
                .putBoolean(s.concat("_UserDismissed"), true)
                .apply();

    }

    /**
     * A stored "privacy_policy_url" overrides the built-in default; ThirdPartyConsentDialog uses
     * this for its privacy link.
     */
    public String getPrivacyPolicyUrl() {
        return preferences.getString( "privacy_policy_url", "https://legal.vendor.example/privacy-policy/");
    }

    /**
     * Each known tag is stored as true under a key equal to the tag itself. Unknown tags are
     * ignored, and a null tag throws NullPointerException from the string switch. These flags are
     * only ever set to true here, never cleared.
     */
    public void markScreenViewed(String viewedTag) {
        switch (viewedTag) {
            case "welcome_screen_viewed":
                preferences.edit()
                        .putBoolean("welcome_screen_viewed", true)
                        .apply();
                break;

            case "eula_screen_viewed":
                preferences.edit()
                        .putBoolean("eula_screen_viewed", true)
                        .apply();
                break;

            case "cta_welcome_first":
                preferences.edit()
                        .putBoolean("cta_welcome_first", true)
                        .apply();
                break;

            case "cta_eula_consent_first":
                preferences.edit()
                        .putBoolean("cta_eula_consent_first", true)
                        .apply();
                break;

            case "cta_overlay_first":
                preferences.edit()
                        .putBoolean("cta_overlay_first", true)
                        .apply();
                break;

            case "cta_location_first":
                preferences.edit()
                        .putBoolean("cta_location_first", true)
                        .apply();
                break;

            case "contacts_screen_viewed":
                preferences.edit()
                        .putBoolean("contacts_screen_viewed", true)
                        .apply();
                break;

            case "call_log_screen_viewed":
                preferences.edit()
                        .putBoolean("call_log_screen_viewed", true)
                        .apply();
                break;

            case "phone_state_screen_viewed":
                preferences.edit()
                        .putBoolean("phone_state_screen_viewed", true)
                        .apply();
                break;

            case "overlay_screen_viewed":
                preferences.edit()
                        .putBoolean("overlay_screen_viewed", true)
                        .apply();
                break;

            case "background_location_screen_viewed":
                preferences.edit()
                        .putBoolean("background_location_screen_viewed", true)
                        .apply();
                break;

            case "coarse_location_screen_viewed":
                preferences.edit()
                        .putBoolean("coarse_location_screen_viewed", true)
                        .apply();
                break;
        }
    }

}
