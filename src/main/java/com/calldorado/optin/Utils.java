/*
 * Static helpers for the opt-in flow: checks that decide whether a permission page or call to
 * action should appear, country and US-legislation detection, clickable link text, an event
 * broadcast and a few preference readers. Most methods read flags from
 * PreferencesManager.getInstance(context).preferences, so keys such as optin_count, user_upgraded,
 * optin_eula_accepted and optin_pp_accepted tie them together. shouldShowCta and isFirstOptin
 * split users by optin_count. isUsLegislation builds on getCountryCode, and linkifyText builds
 * each link with createLinkSpannable.
 */
package com.calldorado.optin;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.k;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.calldorado.optin.model.LinkifyModel;
import com.calldorado.optin.model.USLegislationMode;
import com.calldorado.optin.pages.LocationPageHelper;
import com.calldorado.optin.pages.WelcomePageCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {


    /**
     * Returns true only when every prerequisite holds: phone state and contacts are granted, the
     * call-log condition is met, the privacy policy and EULA are accepted, hasLocationPermission
     * passes, and overlay drawing is allowed. Even then it returns false on Android 13 and later
     * while notification posting is not granted, or on an auto-start manufacturer while the
     * optin_cta_chinese_first flag is still true.
     */
    public static boolean shouldShowLocationPermission(OptinActivity activity) {
        boolean shouldShowLocationPermission = true;

        // Satisfied when the call log permission is either not requested by the app or already granted
        boolean callLogPermissionReady =
                !(hasRequestedPermission(activity, Manifest.permission.READ_CALL_LOG) &&
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALL_LOG) !=
                        PackageManager.PERMISSION_GRANTED);

        PreferencesManager preferencesManager = PreferencesManager.getInstance(activity);
        boolean propertiesReadyForLocationPermissions =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
                        == PackageManager.PERMISSION_GRANTED
                && callLogPermissionReady
                && preferencesManager.preferences.getBoolean("optin_pp_accepted", false)
                && preferencesManager.preferences.getBoolean("optin_eula_accepted", false)
                && LocationPageHelper.hasLocationPermission(activity)
                && Settings.canDrawOverlays(activity);

        if (propertiesReadyForLocationPermissions) {
            Log.d("NotificationPageHelper", "checkPermissions: Location");
            // Notification permission exists only from API 33, so below that level this check is
            // skipped and the auto-start branch decides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.POST_NOTIFICATIONS)
                            != PackageManager.PERMISSION_GRANTED) {
                shouldShowLocationPermission = false;
            } else if (AutoStartPermissionHelper //i.e. Application is on a Chinese device
                    .getInstance(activity)
                    .isAutoStartManufacturer(activity)) {
                // This flag is read from its own preferences file named optin_cta_chinese_first,
                // not from the PreferencesManager store. It defaults to true, so an unset flag
                // blocks the location page.
                if (PreferencesManager.getInstance(activity).context
                        .getSharedPreferences("optin_cta_chinese_first", Context.MODE_PRIVATE)
                        .getBoolean("optin_cta_chinese_first", true)) {
                    shouldShowLocationPermission = false;
                }
            }
        } else {
            shouldShowLocationPermission = false;
        }
        return shouldShowLocationPermission;
    }


    /**
     * Treats the app as upgraded when its first install time differs from its last update time. A
     * fresh install has equal times and gives false, and a failed package lookup also gives false.
     * Only on true is the user_upgraded key passed on with true.
     */
    public static boolean checkUserUpgraded(FragmentActivity listener) {
        boolean isUserUpgraded = false;
        try {
            PackageInfo packageInfo =
                    listener.getPackageManager().getPackageInfo(listener.getPackageName(), 0);
            PackageInfo packageInfo2 =
                    listener.getPackageManager().getPackageInfo(listener.getPackageName(), 0);
            long num1 = packageInfo.firstInstallTime;
            long num2 = packageInfo2.lastUpdateTime;
            if (num1 != num2) {
                isUserUpgraded = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (isUserUpgraded) {
            k.u(PreferencesManager.getInstance(listener).preferences, "user_upgraded", true);
        }
        return isUserUpgraded;
    }

    /**
     * Converts 48dp to pixels using the screen density and rounds up. For example, density 1.5
     * gives 72 and density 2.625 gives 126.
     */
    public static int get48DpInPixels(Context context) {
        return (int) Math.abs(
                Math.ceil(
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                48,
                                context.getResources().getDisplayMetrics()
                        )
                )
        );

    }

    /**
     * Returns the label of the app's own package, or the literal Unknown when the package lookup
     * fails.
     */
    public static String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "Unknown");
    }

    /**
     * Tries sources in this order: the SIM country; then, for CDMA phones, a mobile country code
     * read from a system property, or for other phones the network country; then the first
     * configured locale's country. Each result is lowercased and accepted only if it has two
     * letters. An empty string is returned when none qualifies.
     */
    public static String getCountryCode(Context context) {
        //The goal of this method is to return a 2 letter ISO-CODE.

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCodeValue = null;


        if (tm != null) {
            String simCountryISO = tm.getSimCountryIso();
            if (simCountryISO != null && simCountryISO.length() == 2) { // SIM country code is available
                return simCountryISO.toLowerCase();
            }
            String networkCountryISO;

            if (tm.getPhoneType() ==
                    TelephonyManager.PHONE_TYPE_CDMA) { // device is CDMA type one , NOT GSM (there is no SIM )

                try {
                    String CDMA_key = "ro.cdma.home.operator.numeric";
                    // SystemProperties is not a public API, so it is reached by reflection. Any
                    // failure here, including a non-numeric prefix, is caught and leaves the code
                    // null, so the locale fallback runs.
                    Class<?> SystemPropertiesClass = Class.forName("android.os.SystemProperties");
                    Method method = SystemPropertiesClass.getMethod("get", String.class);
                    String property_value = (String) method.invoke(SystemPropertiesClass, CDMA_key);

                    int mcc = 0;
                    // The first three digits form the mobile country code. For example, a value
                    // starting 31000 gives 310, which maps to US and returns us. A missing or
                    // shorter value leaves 0, which also maps to US.
                    if (!TextUtils.isEmpty(property_value) && property_value.length() >= 3) {
                        mcc = Integer.parseInt(property_value.substring(0, 3));
                    }

                    // A code not listed below leaves countryCodeValue null. The method then falls
                    // back to the locale country, not the network country.
                    switch (mcc) {

                        case 204://Netherlands
                            countryCodeValue = "NL";
                            break;
                        case 232://Austria
                            countryCodeValue = "AT";
                            break;
                        case 0://No operator found
                        case 310://USA
                        case 311://USA
                        case 312://USA
                        case 316://USA
                            countryCodeValue = "US";
                            break;
                        case 414://Myanmar (Burma)
                            countryCodeValue = "MM";
                            break;
                        case 619://Sierra Leone
                            countryCodeValue = "SL";
                            break;
                        case 434://Uzbekistan
                            countryCodeValue = "UZ";
                            break;
                        case 634://Sudan
                            countryCodeValue = "SD";
                            break;
                        case 247://Latvia
                            countryCodeValue = "LV";
                            break;
                        case 255://Ukraine
                            countryCodeValue = "UA";
                            break;
                        case 262://Germany
                            countryCodeValue = "DE";
                            break;
                        case 283://Armenia
                            countryCodeValue = "AM";
                            break;
                        case 460://China
                            countryCodeValue = "CN";
                            break;
                        case 455://Macau
                            countryCodeValue = "MO";
                            break;
                        case 330://Puerto Rico
                            countryCodeValue = "PR";
                            break;
                        case 450://South Korea
                            countryCodeValue = "KR";
                            break;
                    }
                } catch (Exception e) {
                    countryCodeValue = null;
                }
                if (countryCodeValue != null && countryCodeValue.length() == 2) {
                    return countryCodeValue.toLowerCase();
                }
            } else {
                // Only non-CDMA phones consult the network country. A CDMA phone whose code is
                // unmapped goes straight to the locale.
                networkCountryISO = tm.getNetworkCountryIso();
                if (networkCountryISO != null && networkCountryISO.length() == 2) {
                    return networkCountryISO.toLowerCase();
                }

            }

        }
        // Locale fallback: a locale without a region yields an empty country, which fails the
        // length check and leads to the empty-string result.
        String tmpResult = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        if (tmpResult.length() == 2) {
            return tmpResult.toLowerCase();
        }

        // General fallback:
        // If we couldn't guess the ISO-3166-1 alpha-2 country code from the network operator
        // (in case of a phone), we'll guess it from the country code of the current locale.

        return "";
    }


    /**
     * Looks up the preference flag whose name equals the key; any unlisted key counts as unset.
     * Returns true only when that flag is unset or false, optin_count is above 1 and the user is
     * not marked upgraded. For example, count 2 with the flag unset gives true, while count 1
     * gives false.
     */
    public static boolean shouldShowCta(Context context, String key) {

        PreferencesManager preferencesManager = PreferencesManager.getInstance(context);
        SharedPreferences preferences = preferencesManager.preferences;
        boolean value;
        switch (key) {
            case "cta_welcome_first":
                value = preferences.getBoolean(
                        "cta_welcome_first",
                        false
                );
                break;
            case "contacts_screen_viewed":
                value = preferences.getBoolean(
                        "contacts_screen_viewed",
                        false
                );
                break;
            case "welcome_screen_viewed":
                value = preferences.getBoolean(
                        "welcome_screen_viewed",
                        false
                );
                break;
            case "coarse_location_screen_viewed":
                value = preferences.getBoolean(
                        "coarse_location_screen_viewed",
                        false
                );
                break;
            case "eula_screen_viewed":
                value = preferences.getBoolean(
                        "eula_screen_viewed",
                        false
                );
                break;
            case "background_location_screen_viewed":
                value = preferences.getBoolean(
                        "background_location_screen_viewed",
                        false
                );
                break;
            case "phone_state_screen_viewed":
                value = preferences.getBoolean(
                        "phone_state_screen_viewed",
                        false
                );
                break;
            case "overlay_screen_viewed":
                value = preferences.getBoolean(
                        "overlay_screen_viewed",
                        false
                );
                break;
            case "cta_eula_consent_first":
                value = preferences.getBoolean(
                        "cta_eula_consent_first",
                        false
                );
                break;
            case "cta_overlay_first":
                value = preferences.getBoolean(
                        "cta_overlay_first",
                        false
                );
                break;
            case "call_log_screen_viewed":
                value = preferences.getBoolean(
                        "call_log_screen_viewed",
                        false
                );
                break;
            case "cta_location_first":
                value = preferences.getBoolean(
                        "cta_location_first",
                        false
                );
                break;
            default:
                value = false;
        }
        SharedPreferences optinPrefs = preferencesManager.preferences;
        int optinCount = optinPrefs.getInt("optin_count", 0);
        boolean isUpgradedUser = optinPrefs.getBoolean("user_upgraded", false);

        // Requiring optinCount above 1 keeps calls to action off the first opt-in, which
        // isFirstOptin identifies as a count of exactly 1.
        return !value && optinCount > 1 && !isUpgradedUser;

    }

    /**
     * Notified with the link's full text before the browser is opened.
     */
    public interface LinkifyClickCallback {
        void onLinkClicked(String fullText);
    }

    /**
     * Wraps the whole text in one clickable span. An empty text gets no span and is returned
     * plain. The url is parsed only when the link is clicked, not here.
     */
    public static SpannableString createLinkSpannable(Context context,
                                                      LinkifyClickCallback linkifyClickCallback,
                                                      String text,
                                                      String url,
                                                      String action) {
        Log.i(Utils.class.getSimpleName(), "Url = " + url + ", inputString = " + text);

        SpannableString ss = new SpannableString(text);

        if (text.length() > 0) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    if (linkifyClickCallback != null) {
                        linkifyClickCallback.onLinkClicked(text);
                    }

                    // The callback runs first, then an ACTION_VIEW browsable intent opens the url,
                    // then the action stat is logged if one was given. If startActivity throws
                    // ActivityNotFoundException, the stat is not logged.
                    Intent intentBrowser = new Intent();
                    intentBrowser.setAction(Intent.ACTION_VIEW);
                    intentBrowser.addCategory(Intent.CATEGORY_BROWSABLE);
                    intentBrowser.setData(Uri.parse(url));
                    context.startActivity(intentBrowser);

                    if (action != null) {
                        OptinLogger.logStat(context, action);
                    }
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    Log.d("Utils", "updateDrawState: ");
                    PreferencesManager preferencesManager = PreferencesManager.getInstance(context);
                    // The colour is read on every redraw. The stored primaryColorHex, or the
                    // resource default, must be a string Color.parseColor accepts, or drawing
                    // throws IllegalArgumentException.
                    String primaryColor = preferencesManager.preferences.getString(
                            "primaryColorHex",
                            preferencesManager.context.getResources().getString(2131100783));
                    textPaint.setColor(Color.parseColor(primaryColor));

                    // Links are drawn bold in the primary colour, without the default underline.
                    textPaint.setUnderlineText(false);

                    textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                }
            };

            ss.setSpan(clickableSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Applies the models in order to one builder and links only the first match of each. Every
     * replacement changes the builder's text and length, so later models match against the already
     * modified text.
     */
    public static SpannableStringBuilder linkifyText(
            Context context,
            WelcomePageCallback callback,
            String text,
            boolean isRegex,
            LinkifyModel... models
    ) {
        SpannableStringBuilder finalBuilder = new SpannableStringBuilder(text);

        for (LinkifyModel model : models) {
            String textToHighlight = model.patternToMatch;
            String pattern;

            // Without regex, model.patternToMatch is a literal marker placed on both sides. For Read "Terms"
            // with marker ", group 1 is Terms, and the quoted span including the markers is
            // replaced by the link Terms.
            if(isRegex){
                // In regex mode the caller's pattern is used as is. With a capture group, group 1
                // becomes the link text; otherwise the whole match does. For example, the pattern
                // Terms links the word Terms.
                pattern = textToHighlight;
            } else {
                // Escape any regex but use the first occurrence found as a highlight (\"(.*?)\")
                pattern = Pattern.quote(textToHighlight) + "(.*?)" + Pattern.quote(textToHighlight);
            }

            Pattern regex = Pattern.compile(pattern);
            Matcher matcher = regex.matcher(finalBuilder);
            if (matcher.find()) {
                String matchedTextToHighlight;
                if(matcher.groupCount() > 0) {
                    // Has one group (\"(.*?)\")
                    matchedTextToHighlight = matcher.group(1);
                } else {
                    // Highlight the whole group
                    matchedTextToHighlight = matcher.group(0);
                }
                // Group 1 is null when it is optional and did not take part in the match. In that
                // case nothing is replaced and the text stays as it was.
                if(matchedTextToHighlight != null){
                    SpannableString finalUlSpannable =
                            createLinkSpannable(
                                    context,
                                    callback,
                                    matchedTextToHighlight,
                                    model.url,
                                    model.clickEventToDispatch
                            );
                    // The whole match, markers included, is replaced, so the markers disappear
                    // from the output and only the link text remains.
                    finalBuilder.replace(matcher.start(), matcher.end(), finalUlSpannable);
                    Log.d("Utils", "highLightTextAndAddUrlPattern: success");
                } else {
                    Log.d("Utils", "highLightTextAndAddUrlPattern: matchedTextToHighlight " +
                            "== null");
                }
            } else {
                Log.d("Utils", "highLightTextAndAddUrlPattern: no match on " + pattern + " found");
            }
        }
        return finalBuilder;
    }


    /**
     * A test_legislation value that fromString maps to CCPA forces true. Otherwise the country
     * code must contain us, and the default time zone must be Los Angeles by ID or Pacific
     * Standard Time by display name. For example, country us in America/New_York gives false, and
     * an empty country code gives false.
     */
    public static boolean isUsLegislation(Context context) {
        PreferencesManager preferencesManager = PreferencesManager.getInstance(context);
        boolean isUsLegislation;
        if (USLegislationMode.CCPA == USLegislationMode.Companion.fromString(
                preferencesManager.preferences.getString("test_legislation", "NONE")
        )) {
            isUsLegislation = true;
        } else {
            String countryCode = Utils.getCountryCode(context).toLowerCase();
            if (countryCode.contains("us")) {
                TimeZone tz = TimeZone.getDefault();
                isUsLegislation = tz.getID().contains("Los_Angeles") ||
                        tz.getDisplayName().contains("Pacific Standard Time");
            } else {
                isUsLegislation = false;
            }
        }
        return isUsLegislation;
    }

    /**
     * Checks the app's own manifest request list, not the grant state, so a declared but denied
     * permission still returns true. A failed package lookup returns false.
     */
    public static boolean hasRequestedPermission(Context context, String permission) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            String[] requestedPermissions = new String[0];
            if (packageInfo != null) {
                requestedPermissions = packageInfo.requestedPermissions;
            }
            for (String requestedPermission : requestedPermissions) {
                if (requestedPermission.equals(permission)) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Requests READ_PHONE_NUMBERS only when PHONE_NUMBER is in the opt-in list, the manifest
     * declares it, READ_PHONE_STATE is already granted, and READ_PHONE_NUMBERS itself is not. The
     * result comes back to the activity's permission callback under request code 2860.
     */
    public static void requestPhoneNumberPermission(Activity activity,
                                                    ArrayList<OptinPermission> optinPermissions) {
        boolean phoneNumberPermissionEnabled =
                optinPermissions.contains(OptinPermission.PHONE_NUMBER) &&
                        hasRequestedPermission(activity, Manifest.permission.READ_PHONE_NUMBERS)
                        && ContextCompat.
                        checkSelfPermission(
                                activity,
                                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.
                        checkSelfPermission(
                                activity,
                                Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED;
        if (phoneNumberPermissionEnabled) {
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{Manifest.permission.READ_PHONE_NUMBERS},
                    2860
            );
        }
    }

    /**
     * Sends an explicit broadcast carrying eventName, eventType firebase and fullText to each
     * receiver that declares the custom_firebase_event action. Any exception is caught and only
     * printed.
     */
    public static void sendFirebaseEvent(Context context, String eventName, String fullText) {
        try {
            // Try to send a message to any app with a declared receiver for firebase events
            Intent intentSss = new Intent("custom_firebase_event");
            // Two queries are made: the size test uses the GET_META_DATA result, while the loop
            // walks this first list.
            List<ResolveInfo> receivers =
                    context.getPackageManager().queryBroadcastReceivers(intentSss, 0);
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryBroadcastReceivers(
                    new Intent("custom_firebase_event"),
                    PackageManager.GET_META_DATA);
            if (resolveInfos.size() > 0) {
                Log.d("Utils", "sendFirebaseEventIfPossible()  eventName = " + eventName +
                        ", fullText = " + fullText);
                for (ResolveInfo resInfo : receivers) {
                    // The same intent is reused with its component reset to each receiver in turn,
                    // so every broadcast is explicit and reaches one receiver.
                    ComponentName receiverMetaData = new ComponentName(
                            resInfo.activityInfo.applicationInfo.packageName,
                            resInfo.activityInfo.name
                    );
                    intentSss.putExtra("eventName",eventName);
                    intentSss.putExtra("eventType","firebase");
                    intentSss.putExtra("fullText",fullText);
                    intentSss.setComponent(receiverMetaData);
                    context.sendBroadcast(intentSss);
                }
            } else {
                Log.d("Utils","failed to find a receiver for firebase events");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Newlines become HTML breaks before parsing, because Html.fromHtml otherwise collapses plain
     * line breaks into spaces. The flags put a single line break, not a blank line, after
     * headings, lists, paragraphs, divs, blockquotes and list items.
     */
    public static void setHtmlText(TextView tv, String inputString) {
        //Turn line breaks into HTML breaks
        String replaced = inputString.replaceAll("\n", "<br></br>");
        tv.setText(
                Html.fromHtml(
                        replaced,
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING |
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST |
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH |
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV |
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE |
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                )
        );
    }

    /**
     * True only when optin_count is exactly 1 and the user is not marked upgraded. A count of 0 or
     * 2 gives false.
     */
    public static boolean isFirstOptin(Context context) {
        PreferencesManager preferencesManager = PreferencesManager.getInstance(context);
        return preferencesManager.preferences.getInt("optin_count", 0) == 1
                && !preferencesManager.preferences.getBoolean("user_upgraded", false);
    }

    /**
     * Both the EULA and privacy policy flags must be set; if either is missing the result is
     * false.
     */
    public static boolean isEulaAndPpAccepted(Context context) {
        PreferencesManager preferencesManager = PreferencesManager.getInstance(context);
        return preferencesManager.preferences.getBoolean("optin_eula_accepted", false)
                && preferencesManager.preferences.getBoolean("optin_pp_accepted", false);
    }

    /**
     * Only when fine location is granted is the cpra_limit_use_enabled key passed on with false.
     * Without that grant nothing happens.
     */
    public static void updateCpraLimitUse(Context context) {
        boolean grantedPermission = ContextCompat.
                checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (grantedPermission) {
            k.u(PreferencesManager.getInstance(context).preferences, "cpra_limit_use_enabled", false);
        }
    }
}
