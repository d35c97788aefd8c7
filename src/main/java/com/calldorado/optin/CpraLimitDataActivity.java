/*
 * Shows the CPRA limit-use explanation with a switch that turns the limit on or off. onCreate
 * decides whether this is the first launch, which gates the "_first" statistics, then fills the
 * generic page binding and attaches CpraLimitDataActivity$1 to the switch. setLimitUseEnabled is
 * where the choice is saved, logged and then sent as an explicit optin.action.ccpa.STATE_CHANGED
 * broadcast to each matching receiver.
 */
package com.calldorado.optin;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.runtime.k;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import callid.name.announcer.fragments.FragmentClickListener;

import com.calldorado.optin.databinding.PageGenericBinding;

import java.util.List;

public class CpraLimitDataActivity extends FragmentActivity {

    /**
     * Set only in onCreate and read by the switch listener and setLimitUseEnabled to decide
     * whether the once-only "_first" statistics may be logged.
     */
    public boolean firstLaunch = false;
    public static final int resultDefault = RESULT_CANCELED;

    public PageGenericBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_generic);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        boolean upgraded = Utils.checkUserUpgraded(this);

        int count = PreferencesManager.getInstance(this).preferences.getInt("optin_count", 0);
        boolean shown = PreferencesManager.getInstance(this).preferences.getBoolean("cpra_activity_shown", false);
        // All three conditions must hold. For example, on a non-upgraded install with optin_count
        // 1, the first visit where cpra_activity_shown is still false counts as the first launch.
        if (!upgraded && count ==1 && !shown) {
            k.u(PreferencesManager.getInstance(this).preferences, "cpra_activity_shown", true);
            firstLaunch = true;
        }
        if (firstLaunch) {
            OptinLogger.logStat(this, "optin_cpra_limituse_pressed_first");
        }
        OptinLogger.logStat(this, "optin_cpra_limituse_pressed");

        binding = DataBindingUtil.setContentView(this, R.layout.page_generic);
        binding.optinThemeCtaBtn.setBackground(getResources().getDrawable(R.drawable.page_welcome_button_background));
        binding.optinThemeImage.setVisibility(View.GONE);
        binding.optinProgressBar.setVisibility(View.GONE);
        binding.optinGenericCcpaSectionInclude.rootView.setVisibility(View.VISIBLE);

        binding.incHeaderTv.setBackground(null);
        binding.incHeaderTv.setText(Utils.getAppName(this));
        binding.optinThemeBodyContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        binding.optinThemeBodyTitle.setText("California Privacy Rights Act (CPRA)");
        String longText = "If you are a California resident, California Civil Code Section " +
                "1798.121, of the CPRA, may permit you to ‘limit use of your sensitive personal " +
                "information’ which are not necessary for the app performance. " + "Our Privacy " +
                "Policy describes the limited circumstances in which we may use and share your " +
                "information with third parties.\n\nYou do not need to limit the use of your " +
                "sensitive data now - you can always do so from the settings in the app. Also, in " +
                "" +
                "settings you can at any time delete any personal information in the app.";


        SpannableString s = new SpannableString(longText);

        // These are character offsets into longText, with an exclusive end, covering 14
        // characters. They must be updated whenever the text before or inside that range changes,
        // or the clickable span will cover the wrong words.
        int textLimitStartIndex = 209;
        int textLimitEndIndex = 223;
        s.setSpan(new CpraLimitDataActivity$2(this), textLimitStartIndex, textLimitEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.optinThemeBodyContent.setText(s);
        // LinkMovementMethod is what lets the clickable span receive taps. The transparent
        // highlight hides the press highlight.
        binding.optinThemeBodyContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.optinThemeBodyContent.setHighlightColor(Color.TRANSPARENT);

        TextView title = binding.getRoot().findViewById(R.id.includus);
        title.setText("Limit use of sensitive data");
        ((SwitchCompat) binding.getRoot()
                .findViewById(R.id.includingz)).setChecked(PreferencesManager
                .getInstance(this).preferences.getBoolean("cpra_limit_use_enabled", false));
        ((SwitchCompat) binding.getRoot()
                .findViewById(R.id.includingz))
                .setOnCheckedChangeListener(new CpraLimitDataActivity$1(this));

        Intent intent = getIntent();
        intent.getAction();
        intent.getData();


        binding.optinThemeCtaBtn.setOnClickListener(new FragmentClickListener(this, 5));
    }

    /**
     * The State ordinals (CANCELLED 0, ENABLED 1) are what CpraLimitDataActivity$1$1 switches on,
     * so reordering these constants changes its behaviour.
     */
    public interface OnDialogSelectionListener {

        enum State {
            CANCELLED, ENABLED
        }

        void onDialogOptionSelected(State state);
    }

    /**
     * Saves the choice first, logs the enable statistics only when the choice is true, and then
     * notifies receivers. A failed broadcast is printed and does not affect the saved value.
     */
    public static void setLimitUseEnabled(CpraLimitDataActivity activity, boolean isEnabled) {
        Log.d("CpraLimitDataActivity", "disableDataSell: " + isEnabled);

        k.u(PreferencesManager.getInstance(activity).preferences, "cpra_limit_use_enabled",
                isEnabled);
        if (isEnabled) {
            // The first-enable statistic fires at most once, and only during the first-launch
            // session, guarded by cpra_limit_use_enabled_first.
            if (activity.firstLaunch && !PreferencesManager.getInstance(activity).preferences.getBoolean(
                    "cpra_limit_use_enabled_first", false)) {
                PreferencesManager.getInstance(activity).preferences.edit()
                        .putBoolean("cpra_limit_use_enabled_first", true).apply();

                OptinLogger.logStat(activity, "optin_cpra_limituse_enabled_first");
            }
            OptinLogger.logStat(activity, "optin_cpra_limituse_enabled");
        }

        // Notify every receiver of the state change broadcast explicitly
        try {
            Intent intent = new Intent("optin.action.ccpa.STATE_CHANGED");
            List<ResolveInfo> receivers =
                    activity.getPackageManager().queryBroadcastReceivers(intent, 0);
            // The same intent is reused for every receiver. Its component is overwritten on each
            // pass, so each send targets exactly one receiver with the limit_use_enabled extra.
            // When no receivers are found, nothing is sent.
            for (ResolveInfo resolveInfo : receivers) {
                ComponentName componentName =
                        new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName,
                                resolveInfo.activityInfo.name);
                intent.putExtra("limit_use_enabled", isEnabled);
                intent.setComponent(componentName);
                activity.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();


        }
    }

}
