/*
 * Shows the notification permission page of the opt-in flow. The constructor registers a
 * multiple-permission launcher whose results go to NotificationPageCallback. shouldShow defers to
 * NotificationPageHelper. setupLayout logs a shown statistic, resets flow_key, wires the button to
 * PageClickListener with code 6 and fills the generic layout from PreferencesManager, with stored
 * texts taking precedence over resource defaults. onNext logs that the user moved away and returns
 * false.
 */
package com.calldorado.optin.pages;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ViewDataBinding;
import androidx.preference.PreferenceManager;

import com.calldorado.optin.OptinActivity;
import com.calldorado.optin.OptinLogger;
import com.calldorado.optin.OptinPermission;
import com.calldorado.optin.PreferencesManager;
import com.calldorado.optin.R;
import com.calldorado.optin.Utils;
import com.calldorado.optin.databinding.PageGenericBinding;

import java.util.ArrayList;

public class NotificationPage extends BasePage {
    public PreferencesManager preferences;
    /**
     * Results of this launcher are delivered to a NotificationPageCallback built with this page.
     */
    public final ActivityResultLauncher permissionLauncher;
    public PageGenericBinding binding;

    public NotificationPage() {
        super();
        // Registering in the constructor satisfies the AndroidX rule that
        // registerForActivityResult must be called before the fragment is created.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new NotificationPageCallback(this));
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
        return NotificationPageHelper.shouldShowNotificationPage(activity, permissions);
    }

    @Override
    public final boolean onNext() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        OptinLogger.logStat(requireContext(), "optin_notification_away");
        return false;
    }

    @Override
    public final String getPageName() {
        return "NotificationPage";
    }

    @Override
    public final void setupLayout() {
        // Without an activity, no logging, preference or view work is done.
        if (activity == null) {
            return;
        }
        Log.d("NotificationPage", "layoutReady: ");
        OptinLogger.logStat(activity, "optin_permission_notification_shown");

        preferences = PreferencesManager.getInstance(getContext());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // flow_key is set back to 0 on every layout, as LocationPage does.
        prefs.edit().putInt("flow_key", 0).apply();

        // The page and the code 6 go to PageClickListener, which decides what the code selects.
        binding.optinThemeCtaBtn.setOnClickListener(new PageClickListener(this, 6));

        binding.optinThemeImage.setVisibility(View.VISIBLE);

        // Each stored key falls back to a resource string when it has no value.
        binding.optinThemeBodyTitle.setText(preferences.preferences.getString("notificationTitleText",
                preferences.context.getString(2132017772)));
        binding.optinThemeCtaBtn.setText(preferences.preferences.getString("ctaButtonNotificationText",
                preferences.context.getString(2132017787)));
        // Goes through Utils.setHtmlText so markup in the body string is rendered.
        Utils.setHtmlText(binding.optinThemeBodyContent, preferences.preferences.getString(
                "notificationBodyText", preferences.context.getString(2132017771)));

        binding.incHeaderTv.setText(preferences.getHeaderTextNotifications());

        binding.optinThemeImage.setImageResource(R.drawable.bubble_orange_note);
        // Only the first header color is used, so that list must hold at least one entry.
        binding.incHeaderTv.setTextColor(preferences.getHeaderColors().get(0));

        int bodyTextColor = preferences.getBodyTextColor();
        binding.optinThemeBodyTitle.setTextColor(bodyTextColor);
        binding.optinThemeBodyContent.setTextColor(bodyTextColor);
        binding.optinThemeCtaBtn.setTextColor(preferences.getCtaTextColor());

        binding.optinThemeBodyTitle.setText(preferences.preferences.getString("notificationTitleText",
                preferences.context.getString(2132017772)));
        binding.optinThemeCtaBtn.setText(preferences.preferences.getString("ctaButtonNotificationText",
                preferences.context.getString(2132017787)));
        Utils.setHtmlText(binding.optinThemeBodyContent, preferences.preferences.getString(
                "notificationBodyText", preferences.context.getString(2132017771)));

        binding.incHeaderTv.setText(preferences.getHeaderTextNotifications());
    }
}
