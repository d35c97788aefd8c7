/*
 * Shows the location permission page of the opt-in flow and handles the answer to the permission
 * request. shouldShow defers to LocationPageHelper. setupLayout logs the shown statistics, resets
 * flow_key to 0 and fills the generic layout from PreferencesManager. It turns <b> tags in the
 * body into bold spans and text between ### markers into a privacy policy link, and keeps the
 * marked text as partnerName. onRequestPermissionsResult handles request code 2802 for coarse and
 * background location and records statistics and stored flags. On API 30 and above it may send a
 * second request for background location; otherwise it moves the activity to the next page.
 */
package com.calldorado.optin.pages;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.preference.PreferenceManager;

import com.calldorado.optin.OptinActivity;
import com.calldorado.optin.OptinLogger;
import com.calldorado.optin.OptinPermission;
import com.calldorado.optin.PreferencesManager;
import com.calldorado.optin.R;
import com.calldorado.optin.Utils;
import com.calldorado.optin.databinding.PageGenericBinding;
import com.calldorado.optin.model.LinkifyModel;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocationPage extends BasePage {
    public boolean flagSet;
    /**
     * Default shared preferences of the activity, assigned in setupLayout.
     */
    public SharedPreferences prefs;
    /**
     * Assigned in setupLayout; onPause and onRequestPermissionsResult read it, so they rely on
     * setupLayout having run first.
     */
    public PreferencesManager preferences;
    public PageGenericBinding binding;

    /**
     * Text between the first two ### markers of the stored body text; stays empty when fewer than
     * two markers are found.
     */
    public String partnerName = "";

    public LocationPage() {
        new ArrayList<>();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.page_generic;
    }

    @Override
    public final void setBinding(ViewDataBinding binding) {
        if (binding instanceof PageGenericBinding) {
            this.binding = (PageGenericBinding) binding;
        }
    }

    @Override
    public final boolean shouldShow(OptinActivity activity,
                                    ArrayList permissions) {
        return LocationPageHelper.shouldShowLocationPage(activity, permissions);
    }

    @Override
    public final void setupLayout() {
        // Without an activity, no logging, preference or view work is done.
        if (activity == null) {
            return;
        }
        Log.d("LocationPage", "layoutReady: ");

        OptinLogger.logStat(activity, "optin_screen_location_shown");

        logEvent3("optin_notification_location_shown");
        trackEvent("optin_notification_location_shown_first");

        preferences = PreferencesManager.getInstance(getContext());

        // When an earlier permission result stored a coarse location grant, the allowonce
        // statistic is logged each time the page is laid out.
        if (preferences.preferences.getBoolean("location_permission_given", false)) {
            OptinLogger.logStat(activity, "optin_permission_location_allowonce");
        }

        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // flow_key is set back to 0 in the default preferences on every layout; NotificationPage
        // writes the same value.
        prefs.edit().putInt("flow_key", 0).apply();

        binding.optinThemeCtaBtn.setOnClickListener(new PageClickListener(this, 5));
        // Stores in PreferencesManager's own preferences that the location screen has been shown.
        PreferencesManager.getInstance(this.activity).preferences.edit()
                .putBoolean("optin_location_screen_shown", true).apply();

        binding.optinThemeImage.setVisibility(View.VISIBLE);

        // Resource texts go in first and are replaced below by stored values, so a key without a
        // value leaves the default in place.
        binding.optinThemeBodyTitle.setText(getString(R.string.loc_permission));
        binding.optinThemeCtaBtn.setText(getString(R.string.activate_location));

        // The body is set before the span parsing below, which reads the text back from this view.
        binding.optinThemeBodyContent.setText(preferences.preferences.getString("locationPermissionBodyText",
                preferences.context.getString(R.string.loc_permission_body)));

        binding.incHeaderTv.setText(preferences.getHeaderTextLocation());

        binding.optinThemeImage.setImageResource(R.drawable.bubble_green_check);
        // Only the first header color is used, so that list must not be empty.
        binding.incHeaderTv.setTextColor(preferences.getHeaderColors().get(0));

        int bodyTextColor = preferences.getBodyTextColor();
        binding.optinThemeBodyTitle.setTextColor(bodyTextColor);
        binding.optinThemeBodyContent.setTextColor(bodyTextColor);
        binding.optinThemeCtaBtn.setTextColor(preferences.getCtaTextColor());

        binding.optinThemeBodyTitle.setText(preferences.preferences.getString("locationPermissionTitleText",
                preferences.context.getString(R.string.loc_permission)));
        binding.optinThemeCtaBtn.setText(preferences.preferences.getString("ctaButtonLocationText",
                preferences.context.getString(R.string.activate_location)));
        binding.incHeaderTv.setText(preferences.getHeaderTextLocation());

        // Links are the text between ### markers, they point to the privacy policy URL, and no
        // click event is passed.
        LinkifyModel linkifyModel = new LinkifyModel("###",
                PreferencesManager.getInstance(getContext()).getPrivacyPolicyUrl(), null);
        NotificationPageCallback callback = new NotificationPageCallback(this);

        // Turn <b> tags into bold spans and text between delimiters into links
        String bodyText = binding.optinThemeBodyContent.getText().toString()
                .replaceAll("<br></br>", "\n").replaceAll("<br>", "\n");
        // Example: "a<b>B</b>c" appends "a", then "B" with a bold span over 1..2, sets lastEnd to
        // 9, and the tail step appends "c", giving "aBc".
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The pattern is non-greedy, so each tag closes at the nearest </b>. Because . does not
        // match a newline, bold text that spanned a <br> is not matched.
        Matcher boldMatcher = Pattern.compile("<b>(.*?)</b>").matcher(bodyText);
        int lastEnd = 0;
        while (boldMatcher.find()) {
            builder.append(bodyText, lastEnd, boldMatcher.start());
            String boldText = boldMatcher.group(1);
            int start = builder.length();
            builder.append(boldText);
            int end = builder.length();
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            lastEnd = boldMatcher.end();
        }
        // Appends the text after the last match, or the whole text when no tag was found.
        builder.append(bodyText, lastEnd, bodyText.length());

        String delimiter = linkifyModel.patternToMatch;
        // The delimiter is quoted, so regex characters in it match literally. The matcher reads a
        // copy, since the builder shrinks with each replacement.
        Matcher linkMatcher = Pattern.compile(Pattern.quote(delimiter) + "(.*?)" + Pattern.quote(delimiter))
                .matcher(builder.toString());
        // offset is how far builder positions have moved from positions in the copy. Example:
        // replacing "###Policy###" (12 chars) with a 6-char "Policy" link makes offset -6, so a
        // later match at copy index 20 is replaced at builder index 14.
        int offset = 0;
        while (linkMatcher.find()) {
            String linkText = linkMatcher.group(1);
            if (linkText != null) {
                SpannableString link = Utils.createLinkSpannable(activity, callback, linkText,
                        linkifyModel.url, linkifyModel.clickEventToDispatch);
                int start = linkMatcher.start() + offset;
                int end = linkMatcher.end() + offset;
                // The markers and their text are replaced together by the link spannable.
                builder.replace(start, end, link);
                offset += link.length() - (end - start);
            }
        }
        binding.optinThemeBodyContent.setText(builder);
        // Without LinkMovementMethod, the clickable spans in the TextView would not react to taps.
        binding.optinThemeBodyContent.setMovementMethod(LinkMovementMethod.getInstance());

        Log.d("LocationPage", "setPartnersLink: success");

        // partnerName is read from the stored string, because the view text no longer holds the
        // ### markers.
        String text = preferences.preferences.getString("locationPermissionBodyText",
                preferences.context.getString(R.string.loc_permission_body));
        // Example: "See ###Partner### now" gives x=4, y="Partner### now", z=7 and partnerName
        // "Partner".
        int x = text.indexOf("###");
        if (x == -1) return;

        String y = text.substring(x + "###".length());
        int z = y.indexOf("###");
        if (z != -1) {
            partnerName = y.substring(0, z);
        }
    }

    @Override
    public final boolean onNext() {
        return false;
    }

    @Override
    public final String getPageName() {
        return "LocationPage";
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("LocationPage", "onActivityResult: ");

        // Only request code 59731 ends the opt-in, with RESULT_OK and this page named as the
        // source; any other code is only logged.
        if (requestCode == 59731) {
            Log.d("LocationPage", "requestCode for Autostart = 59731");
            activity.finishOptin(OptinActivity.ActivityFinishingSource.BY_PAGE, Activity.RESULT_OK,
                    "LocationPage");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // cta_location_first is marked viewed every time the page pauses.
        preferences.markScreenViewed("cta_location_first");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getArguments().getParcelableArrayList("bundle_extra_permissions", OptinPermission.class);
                return;
            }
            getArguments().getParcelableArrayList("bundle_extra_permissions");
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // isStarted is cleared first, even when no activity is attached.
        isStarted = false;

        if (activity == null) {
            return;
        }
        // Only code 2802 is handled. The background request below uses the same code, so its
        // answer comes back into this method.
        if (requestCode == 2802) {
            // Each permission in the answer is checked on its own; the grant state comes from
            // checkSelfPermission, not from grantResults.
            for (String permission : permissions) {
                if (Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                    if (ContextCompat.checkSelfPermission(activity, permission)
                            == PackageManager.PERMISSION_GRANTED) {
                        OptinLogger.logStat(activity, "optin_permission_background_accepted");
                        logEvent3("optin_permission_background_accepted");
                        trackEvent("optin_permission_background_accepted_first");

                        OptinLogger.logStat(activity, "optin_permission_location_allthetime");

                        // First-time stats go out when Utils.isFirstOptin or Utils.shouldShowCta
                        // for background_location_screen_viewed is true.
                        if (Utils.isFirstOptin(activity) || Utils.shouldShowCta(activity,
                                "background_location_screen_viewed")) {
                            Log.d("LocationPage", "onRequestPermissionsResult: location first");
                            activity.sendFirstStat("optin_permission_background_accepted_first");
                            activity.sendFirebaseEvent("optin_permission_background_accepted_first");
                        }
                    } else {
                        // Background location was not granted, so the only-while-using stat is
                        // logged and the background screen is marked viewed.
                        OptinLogger.logStat(activity, "optin_permission_location_onlywhileusing");
                        preferences.markScreenViewed("background_location_screen_viewed");
                    }
                } else if (Manifest.permission.ACCESS_COARSE_LOCATION
                        .equalsIgnoreCase(permission)) {
                    if (ContextCompat.checkSelfPermission(activity, permission)
                            == PackageManager.PERMISSION_GRANTED) {

                        int SDK_INT = Build.VERSION.SDK_INT;

                        // The grant flag is stored only while the fragment has a context.
                        if (getContext() != null) {
                            preferences.preferences.edit()
                                    .putBoolean("location_permission_given", true).apply();
                        }

                        Log.d("LocationPage", "" +
                                "onRequestPermissionsResult: StatConstants.optin_web_location_accept");
                        OptinLogger.logStat(activity, "optin_permission_location_accepted");

                        activity.sendFirebaseEvent("optin_permission_location_accepted");
                        Utils.sendFirebaseEvent(activity, "cdo_location_accepted",
                                "location permission accepted in optin");

                        // Status 0 is reported on a grant, 1 on a denial with rationale and 2 on
                        // never-ask, each with the same permission name.
                        BasePage.reportStatus(0, Manifest.permission.READ_PHONE_STATE);
                        logEvent3("optin_notification_location_accepted");
                        trackEvent("optin_notification_location_accepted_first");

                        if (Utils.isFirstOptin(activity) || Utils.shouldShowCta(activity,
                                "coarse_location_screen_viewed")) {
                            Log.d("LocationPage", "onRequestPermissionsResult: " +
                                    "StatConstants.first_location_accept");
                            activity.sendFirstStat(
                                    "optin_permission_location_accepted_first");
                            activity.sendFirebaseEvent(
                                    "optin_permission_location_accepted_first");
                        }

                        // On API 30 and above, if the manifest requests background location and it
                        // is not yet granted, a second request goes out with code 2802. The method
                        // then returns without moving on; that answer re-enters here and reaches
                        // showNextPage.
                        if (SDK_INT >= 30
                                && Utils.hasRequestedPermission(activity,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                && ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{
                                            Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                                    2802);
                            return;
                        }
                        // The coarse screen is marked viewed only when no background request is
                        // pending.
                        preferences.markScreenViewed("coarse_location_screen_viewed");
                    } else {
                        preferences.preferences.edit()
                                .putBoolean("location_permission_given", false).apply();

                        Log.d("LocationPage",
                                "onRequestPermissionsResult: StatConstants.optin_web_location_deny");
                        // After a denial, a true rationale result means the dialog can still be
                        // shown. False means the system no longer shows it, which is logged as
                        // neverask.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            OptinLogger.logStat(activity, "optin_permission_location_denied");
                            logEvent3("optin_notification_location_denied");
                            BasePage.reportStatus(1, Manifest.permission.READ_PHONE_STATE);

                            // The dismissal key joins the page name and the permission:
                            // "LocationPage_android.permission.ACCESS_COARSE_LOCATION".
                            PreferencesManager.getInstance(activity).setUserDismissed(
                                    getPageName() + "_" + Manifest.permission.ACCESS_COARSE_LOCATION
                            );

                            activity.backPressed = true;
                        } else {
                            OptinLogger.logStat(activity, "optin_permission_location_neverask");
                            logEvent3("optin_notification_location_neverask");
                            BasePage.reportStatus(2, Manifest.permission.READ_PHONE_STATE);
                        }
                        // After any denial, both screens are marked viewed.
                        preferences.markScreenViewed("background_location_screen_viewed");
                        preferences.markScreenViewed("coarse_location_screen_viewed");
                    }
                }
            }
        } else {
            Log.e("LocationPage", "How did you end up here!?");
        }
        Log.d("LocationPage", "moveNext() animate = true");
        // Reached on every outcome except a pending background request, including request codes
        // other than 2802.
        activity.showNextPage();
    }
}
