/*
 * Shows a privacy-notice screen for a US state law passed in as a Serializable "legislation"
 * extra, with a switch that turns the do-not-sell setting on or off. onCreate reads the extra,
 * works out whether this is the first opt-in visit, builds the body text with a clickable
 * privacy-policy span, and wires up the switch. Checking the switch opens a confirmation dialog
 * from onStateClickedCallback, and the OnDialogSelectionListener result decides whether
 * disableDataSell stores true or the switch is reset; unchecking calls disableDataSell with false
 * directly. disableDataSell saves the choice in shared preferences, logs state-specific stats, and
 * sends the new state explicitly to each matching broadcast receiver.
 */
package com.calldorado.optin;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.calldorado.optin.databinding.PageGenericBinding;
import com.calldorado.optin.model.USLegislation;
import callid.name.announcer.fragments.FragmentClickListener;

import java.util.List;

public class DoNotSellMyDataActivity extends FragmentActivity {

    private static final String TAG = "DoNotSellMyDataActivity";
    public static final int defaultValue = 0;
    /**
     * Set to true in onCreate only when the user has not upgraded, the stored optin_count is
     * exactly 1 and ccpa_activity_shown is still unset. onCreate stores ccpa_activity_shown at the
     * same moment, so a later onCreate that finds it true leaves this false. It gates every
     * *_first statistic.
     */
    public boolean firstOptinPending = false;
    public PageGenericBinding binding;
    /**
     * Read from the intent extra in onCreate. Its state name, lower-cased, forms each stat event
     * name: "Texas" gives "optin_texas_dontsale_pressed".
     */
    public USLegislation legislation = null;

    /**
     * Stores the switch value under sell_my_info_enabled, which onCreate reads back to restore the
     * switch. It is called with true only after the dialog reports DISABLED, and with false when
     * the user cancels or unchecks. It uses the passed activity's legislation and
     * firstOptinPending fields.
     */
    public static void disableDataSell(DoNotSellMyDataActivity mActivity, boolean selectDisableDataSellSwitch) {
        Log.d(TAG, "disableDataSell: " + selectDisableDataSellSwitch);
        PreferencesManager pm = PreferencesManager.getInstance(mActivity);
        pm.preferences.edit()
                .putBoolean("sell_my_info_enabled", selectDisableDataSellSwitch)
                .apply();

        if (selectDisableDataSellSwitch) {

            // The data_sell_enabled_first preference keeps the first-enable stat from firing again
            // once it has been recorded, even if the user toggles the switch repeatedly.
            if (mActivity.firstOptinPending) {
                if (!PreferencesManager.getInstance(mActivity)
                        .preferences.getBoolean("data_sell_enabled_first",false)) {
                    PreferencesManager.getInstance(mActivity)
                            .preferences.edit()
                            .putBoolean("data_sell_enabled_first", true)
                            .apply();

                    OptinLogger.logStat(mActivity, "optin_"+mActivity.legislation.getStateName().toLowerCase()+"_dontsale_enabled_first");

                }
            }

            // Logged on every enable, unlike the guarded first-time event. For example, state name
            // "Virginia" gives "optin_virginia_dontsale_enabled".
            String eventName = "optin_"+mActivity.legislation.getStateName().toLowerCase()+"_dontsale_enabled";
            Log.d("OPTINLOG", ":::: " + eventName);
            OptinLogger.logStat(mActivity, eventName);
        }

        // This can be null, in which case the meta_state_code extra is left out of the broadcast.
        Integer state_code = mActivity.legislation.getStateCode();
        // Notify every receiver of the CCPA state change action explicitly
        try {
            Intent intent = new Intent("optin.action.ccpa.STATE_CHANGED");

            // This looks up the receivers registered for the action. Each one is then targeted by
            // component, because Android 8 and later do not deliver most implicit broadcasts to
            // manifest-declared receivers. An empty list means nothing is sent.
            List<ResolveInfo> receivers = mActivity.getPackageManager()
                    .queryBroadcastReceivers(intent, 0);

            for (ResolveInfo resolveInfo : receivers) {

                ComponentName cn = new ComponentName(
                        resolveInfo.activityInfo.applicationInfo.packageName,
                        resolveInfo.activityInfo.name
                );
                // The same Intent is reused for every receiver. setComponent overwrites the target
                // on each pass and putExtra writes the same values again, so every receiver gets
                // identical extras.
                if (state_code != null)
                    intent.putExtra("meta_state_code", state_code);
                intent.putExtra("do_not_sell_enabled", selectDisableDataSellSwitch);
                intent.setComponent(cn);
                mActivity.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // A failure during lookup or sending is printed and swallowed, so the preference write
            // and the stats logged above still stand.
            e.printStackTrace();

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This draws edge to edge. The insets listener below compensates with padding.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // API 33 added a typed overload of getSerializableExtra. Older versions need the untyped
        // call plus a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            legislation = getIntent().getSerializableExtra("legislation", USLegislation.class);
        else
            legislation = (USLegislation) getIntent().getSerializableExtra("legislation");

        if (!Utils.checkUserUpgraded(this)) {
            if (PreferencesManager.getInstance(this).preferences.getInt("optin_count", 0) == 1) {
                if (!PreferencesManager.getInstance(this).preferences.getBoolean("ccpa_activity_shown", false)) {
                    PreferencesManager.getInstance(this).preferences.edit()
                            .putBoolean("ccpa_activity_shown", true)
                            .apply();
                    firstOptinPending = true;
                }
            }
        }

        if (firstOptinPending) {
            // The pressed stat is logged on every open. The _first variant is logged only on the
            // visit that set firstOptinPending.
            OptinLogger.logStat(DoNotSellMyDataActivity.this, "optin_"+legislation.getStateName().toLowerCase()+"_dontsale_pressed_first");
        }
        OptinLogger.logStat(DoNotSellMyDataActivity.this, "optin_"+legislation.getStateName().toLowerCase()+"_dontsale_pressed");

        binding = DataBindingUtil.setContentView(this,R.layout.page_generic);
        // Because the decor no longer fits system windows, the root is padded by the system-bar
        // insets so content is not drawn under the status or navigation bars. The insets are
        // returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        binding.optinThemeCtaBtn.setBackground(getResources().getDrawable(R.drawable.blue_button));
        binding.optinThemeImage.setVisibility(View.GONE);
        binding.optinProgressBar.setVisibility(View.GONE);
        binding.optinGenericCcpaSectionInclude.ccpaSectionRoot.setVisibility(View.VISIBLE);
        binding.incHeaderTv.setBackground(null);
        binding.incHeaderTv.setText(Utils.getAppName(DoNotSellMyDataActivity.this));
        binding.optinThemeBodyContent.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        String title = legislation.getLegislationName()+ " ("+legislation.getAbbreviation()+")";
        binding.optinThemeBodyTitle.setText(title);

        String body = "";

        // California takes no format arguments. Any state other than California or Texas falls
        // through to the va_ct text. Texas and that text both receive the legislation name, then
        // the abbreviation twice.
        if (legislation.getStateName().equalsIgnoreCase("california")) {
            body = this.getString(R.string.generic_dont_sell_body_ca);
        } else if (legislation.getStateName().equalsIgnoreCase("texas")) {
            body = this.getString(
                R.string.generic_dont_sell_body_tx,
                legislation.getLegislationName(),
                legislation.getAbbreviation(),
                legislation.getAbbreviation()
            );
        } else {
            body = this.getString(
                R.string.generic_dont_sell_body_va_ct,
                legislation.getLegislationName(),
                legislation.getAbbreviation(),
                legislation.getAbbreviation()
            );
        }
        // fromHtml treats raw newlines as whitespace, so they become break tags first to keep the
        // paragraphs. toString then keeps plain text only, which drops any markup spans and leaves
        // the span set below as the only link.
        body = body.replaceAll("\n", "<br></br>");
        String bodyString = Html.fromHtml(
            body,Html.FROM_HTML_MODE_COMPACT).toString();

        SpannableString spannableString = new SpannableString(
            bodyString);
        // Opens the policy screen with the same legislation and the origin marker, then finishes
        // this activity so it is no longer on the back stack.
        ClickableSpan clickLink = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                OptinLogger.logStat(DoNotSellMyDataActivity.this,"policy_clicked");
                Intent policyScreenIntent = new Intent(DoNotSellMyDataActivity.this, PolicyScreenActivity.class);
                policyScreenIntent.putExtra("legislation", legislation);
                policyScreenIntent.putExtra(PolicyScreenActivity.EXTRA_COMES_FROM, "DoNotSellMyDataActivity");
                startActivity(policyScreenIntent);
                finish();
            }
        };


        // The search is case-insensitive. 14 is the length of "privacy policy", so the span covers
        // exactly the matched words. If the phrase is absent, no span is set and the text stays
        // plain.
        int startIndexOfLink = bodyString.toLowerCase()
            .indexOf("privacy policy");

        if (startIndexOfLink != -1) {
            spannableString.setSpan(clickLink, startIndexOfLink, startIndexOfLink + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.optinThemeBodyContent.setText(spannableString);

        // ClickableSpan taps only register with a LinkMovementMethod. The transparent highlight
        // hides the press tint.
        binding.optinThemeBodyContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.optinThemeBodyContent.setHighlightColor(Color.TRANSPARENT);

        // Reflect the stored do-not-sell state on the switch
        ((SwitchCompat) binding.getRoot().findViewById(R.id.switch_sell_my_data)).setChecked(PreferencesManager
                .getInstance(this)
                .preferences
                .getBoolean("sell_my_info_enabled", false));

        // Listener for checked change
        ((SwitchCompat)binding.getRoot().findViewById(R.id.switch_sell_my_data)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The stored value was applied before this listener was attached, so restoring it
                // does not open the dialog. The programmatic reset on CANCELLED also arrives here,
                // as false.
                if (isChecked) {

                    if (firstOptinPending) {
                        // The ccpa_dontsale_considered preference keeps the first-considered stat
                        // from repeating once it has been stored.
                        if (!PreferencesManager.getInstance(DoNotSellMyDataActivity.this)
                                .preferences.getBoolean("ccpa_dontsale_considered",false)) {
                            PreferencesManager.getInstance(DoNotSellMyDataActivity.this)
                                    .preferences.edit()
                                    .putBoolean("ccpa_dontsale_considered", true)
                                    .apply();
                            OptinLogger.logStat(DoNotSellMyDataActivity.this , "optin_"+legislation.getStateName().toLowerCase()+"_dontsale_considered_first");
                        }
                    }
                    OptinLogger.logStat(DoNotSellMyDataActivity.this , "optin_"+legislation.getStateName().toLowerCase()+"_dontsale_considered");

                    // The switch stays checked and the preference stays unchanged while the dialog
                    // is open. CANCELLED unchecks the switch and stores false; DISABLED stores
                    // true.
                    onStateClickedCallback(new OnDialogSelectionListener() {
                        @Override
                        public void onStateSelected(State state) {
                            switch (state) {
                                case CANCELLED:
                                    ((SwitchCompat)findViewById(R.id.switch_sell_my_data)).setChecked(false);
                                    disableDataSell(DoNotSellMyDataActivity.this, false);
                                    break;
                                case DISABLED:
                                    disableDataSell(DoNotSellMyDataActivity.this, true);
                                    break;
                            }
                        }
                    });

                } else {
                    // Unchecking takes effect immediately, with no confirmation.
                    disableDataSell(DoNotSellMyDataActivity.this, false);
                }
            }

        });

        Intent mIntent = getIntent();
        String action = mIntent.getAction();
        Uri data = mIntent.getData();

        binding.optinThemeCtaBtn.setOnClickListener(new FragmentClickListener(DoNotSellMyDataActivity.this, 6));
    }

    /**
     * Builds and shows the confirmation dialog. The user's choice reaches the listener through the
     * two buttons' DoNotSellDialogClickListener instances, or as CANCELLED from the Back key
     * handler.
     */
    private void onStateClickedCallback(OnDialogSelectionListener onDialogSelectionListener) {
        Dialog dialog = new Dialog(
            DoNotSellMyDataActivity.this,
            2132083021
        );
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutInflater.from(
                DoNotSellMyDataActivity.this)
            .inflate(R.layout.completion_dialog, null));
        // With outside taps disabled, the dialog closes through the buttons or the Back key.
        dialog.setCanceledOnTouchOutside(false);

        if (dialog.getWindow() != null) {
            // The width is the display width minus Utils.get48DpInPixels, and the height wraps its
            // content. The transparent background lets the layout's own shape show.
            dialog.getWindow().setLayout(
                getResources().getDisplayMetrics().widthPixels
                - Utils.get48DpInPixels(DoNotSellMyDataActivity.this),
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        Button button = (Button) dialog.findViewById(R.id.btnGreat);
        // Removing the transformation method drops the button's default text transform, so labels
        // show exactly as written.
        button.setTransformationMethod(null);
        Button button2 = (Button) dialog.findViewById(R.id.btnOkay);
        button2.setTransformationMethod(null);
        TextView textView = dialog.findViewById(R.id.tv_dialog_1);
        AppCompatImageView imageViewAlert = (AppCompatImageView) dialog.findViewById(R.id.img_alert);

        Drawable dw = imageViewAlert.getDrawable();
        int color = getResources().getColor(checkForColor());
        // A multiply value of 0xFF000000 zeroes each RGB channel, and LightingColorFilter leaves
        // alpha alone, so every pixel takes the add colour. The icon keeps its shape but becomes a
        // solid tint of checkForColor's colour.
        LightingColorFilter lightingColorFilter = new LightingColorFilter(0xFF000000, color);
        if (dw != null) {
            dw.setColorFilter(lightingColorFilter);
        }

        imageViewAlert.setImageDrawable(dw);

        button2.setVisibility(View.VISIBLE);


        textView.setText(R.string.are_you_sure_dont_sell_my_data);
        button.setText(R.string.txt_yes_disable);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        button2.setText(R.string.canceltxt);

        // The two buttons share one listener class and differ only in the index argument, 0 for
        // the confirm button and 1 for the cancel button.
        button.setOnClickListener(new DoNotSellDialogClickListener(onDialogSelectionListener, dialog, 0));
        button2.setOnClickListener(new DoNotSellDialogClickListener(onDialogSelectionListener, dialog, 1));

        dialog.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only a completed, uncanceled Back release is handled. It reports CANCELLED,
                // dismisses the dialog, and returns true so the default Back handling does not
                // also run. All other key events fall through.
                if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_UP
                    && !event.isCanceled()) {
                    onDialogSelectionListener.onStateSelected(OnDialogSelectionListener.State.CANCELLED);
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });

        dialog.show();
    }

    /**
     * Returns the calldoradoBlue resource id. The caller resolves it to a colour with getColor.
     */
    private int checkForColor() {
        int color;
        color = R.color.calldoradoBlue;
        return color;
    }

    /**
     * Callback for the confirmation dialog. The implementation in onCreate handles both State
     * values.
     */
    public interface OnDialogSelectionListener {

        enum State {
            CANCELLED, DISABLED
        }

        void onStateSelected(State state);
    }
}
