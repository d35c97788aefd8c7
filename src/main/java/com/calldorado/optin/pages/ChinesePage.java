/*
 * Opt-in page that shows auto-start instructions on the generic page layout. Its call-to-action
 * button is wired to PageClickListener with code 2. setupLayout fills the title, body, image,
 * button text and header first from string resources and then again from PreferencesManager
 * values, so the later preference-backed calls decide what is shown. Whether the page appears is
 * delegated to ChinesePageHelper.shouldShow. onNext sets activity.backPressed unless firstOpen is
 * true.
 */
package com.calldorado.optin.pages;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calldorado.optin.AutoStartPermissionHelper;
import com.calldorado.optin.OptinActivity;
import com.calldorado.optin.OptinLogger;
import com.calldorado.optin.PreferencesManager;
import com.calldorado.optin.Utils;
import com.calldorado.optin.databinding.PageGenericBinding;

import java.util.ArrayList;

public class ChinesePage extends BasePage {
    /**
     * While this is false, onNext marks the activity's back press.
     */
    public boolean firstOpen = false;

    public AutoStartPermissionHelper autoStartHelper;
    /**
     * Assigned only by setBinding for a PageGenericBinding. setupLayout dereferences it without a
     * null check.
     */
    public PageGenericBinding genericBinding;

    @Override
    public final int getLayoutId() {
        return 2131558737;
    }

    @Override
    public final boolean onNext() {
        // activity must be non-null here. The method always returns false, whichever branch runs.
        if (!firstOpen) {
            activity.backPressed = true;
        }
        return false;
    }

    @Override
    public final void setBinding(ViewDataBinding binding) {
        if (binding instanceof PageGenericBinding) {
            this.genericBinding = (PageGenericBinding) binding;
        }
    }

    @Override
    public final String getPageName() {
        return "ChinesePage";
    }

    @Override
    public final boolean shouldShow(OptinActivity act, ArrayList notInfoPages) {
        // Ignores notInfoPages. The outcome depends only on the device maker and the stored
        // first-time flag.
        return ChinesePageHelper.shouldShow(act);
    }

    @Override
    public final void setupLayout() {

        Log.d(getPageName(), "layoutReady: ");
        // first_open_autorun is logged on any first opt-in, independently of the
        // notification-gated events at the end.
        if (Utils.isFirstOptin(activity)) {
            OptinLogger.logStat(activity, "first_open_autorun");
        }
        // PageClickListener receives this page and code 2, while InfoContactsPage passes 3.
        genericBinding.optinThemeCtaBtn.setOnClickListener(new PageClickListener(this, 2));
        autoStartHelper = AutoStartPermissionHelper.getInstance(activity);
        String platformString = Build.BRAND;
        String lowerPlatformString = platformString.toLowerCase();

        // huawei and honor are compared against the lower-cased brand, while oppo and xiaomi use
        // equalsIgnoreCase. Any title set in these branches is replaced further down by the
        // preference-backed title.
        if (lowerPlatformString.equals("huawei")
                || lowerPlatformString.equals("honor")) {

            genericBinding.optinThemeBodyTitle.setText(getString(2132017800));
            getString(2132017722);
            getString(2132017778);

        } else if ("oppo".equalsIgnoreCase(platformString)) {
            genericBinding.optinThemeBodyTitle.setText(getString(2132017720));
            getString(2132017724);
            getString(2132017722);

        } else if ("xiaomi".equalsIgnoreCase(platformString)) {
            genericBinding.optinThemeBodyTitle.setText(getString(2132017721));
            getString(2132017725);
            getString(2132017722);

        }

        Utils.setHtmlText(genericBinding.optinThemeBodyContent, getString(2132017778));
        genericBinding.optinThemeImage.setImageResource(2131231581);
        genericBinding.optinThemeBodyTitle.setText(getString(2132017800));
        Utils.setHtmlText(genericBinding.optinThemeBodyContent, getString(2132017778));


        genericBinding.optinThemeCtaBtn.setText(getString(2132017784));

        genericBinding.incHeaderTv.setText(PreferencesManager.getInstance(getContext()).getHeaderTextChinese());

        // Colors
        PreferencesManager pm = PreferencesManager.getInstance(getContext());
        // getHeaderColors() must hold at least one entry, because index 0 supplies the header text
        // color.
        genericBinding.incHeaderTv.setTextColor(pm.getHeaderColors().get(0));
        int bodyTextColor = pm.getBodyTextColor();
        genericBinding.optinThemeBodyTitle.setTextColor(bodyTextColor);
        genericBinding.optinThemeBodyContent.setTextColor(bodyTextColor);
        genericBinding.optinThemeCtaBtn.setTextColor(pm.getCtaTextColor());

        SharedPreferences sp = pm.preferences;
        Context c = pm.context;

        // Preference values with resource fallbacks replace the title and button texts set above.
        // The body stays the plain resource string, set as HTML.
        genericBinding.optinThemeBodyTitle.setText(sp.getString("chinesePermissionTitleText", c.getString(2132017800)));
        Utils.setHtmlText(genericBinding.optinThemeBodyContent, getString(2132017778));
        genericBinding.optinThemeCtaBtn.setText(sp.getString("ctaButtonChineseText", c.getString(2132017784)));
        genericBinding.incHeaderTv.setText(pm.getHeaderTextChinese());

        genericBinding.optinThemeImage.setVisibility(View.VISIBLE);

        // logEvent3 fires on any notification-opened page. trackEvent also requires a first
        // opt-in, matching the _first suffix.
        logEvent3("optin_notification_autostart_shown");
        trackEvent("optin_notification_autostart_shown_first");
    }
}
