/*
 * Debug page titled Settings that builds its whole view in code in bindView; getLayoutId returns
 * -1 and setupViews does nothing. bindView reads the configs, the package manager, the user
 * aftercall settings and the default shared preferences. It stacks read-only text sections
 * separated by dividers and then adds a row of four buttons for infoCardDisplay. Everything is
 * returned inside a scroll view. The four buttons are kept in fields, and each one gets an
 * InfoCardClickListener holding this page, the button and its index.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.AdConfig;
import com.calldorado.configs.Configs;

public class DebugSettingsPage extends DebugFragment {
    /**
     * These four fields hold the buttons for indexes 0 to 3 and are assigned in bindView.
     */
    public Button ranButton;
    public Button callsButton;
    public Button callTButton;
    public Button totalTButton;
    /**
     * Captured from getContext at the start of bindView and used for every view built there.
     */
    public Context context;
    public Configs configs;

    @Override
    public final void setupViews(View v) {
    }

    @Override
    public final int getLayoutId() {
        return -1;
    }

    @Override
    public final String getTitle() {
        return "Settings";
    }

    @Override
    public final View bindView(View v) {
        // Both fields are refreshed on each bind, so later reads use the latest context.
        this.context = getContext();
        this.configs = CalldoradoApplication.getInstance(context).configs;
        LinearLayout main = new LinearLayout(this.context);
        // -1 is MATCH_PARENT on both axes.
        LayoutParams mainParams = new LayoutParams(-1, -1);
        main.setOrientation(LinearLayout.VERTICAL);
        main.setLayoutParams(mainParams);

        TextView premiumDetails = new TextView(context);
        premiumDetails.setTextColor(Color.BLACK);

        AdConfig adConfig = configs.getAdConfig();
        // Premium is shown as the negation of the showAds preference, falling back to
        // defaultShowAds when that preference is unset.
        premiumDetails.setText(new StringBuilder().append("\nPremium details: \n\nIs premium = ").append(!adConfig.prefs.getBoolean("showAds", adConfig.defaultShowAds)).append("\nOwned items = ").append(configs.getDebugConfig().ownedItems).append("\nActive subs = ").append(configs.getDebugConfig().activeSubs).append("\nSku from app = ").append(configs.getDebugConfig().skuID).append("\n").toString());
        main.addView(premiumDetails);
        main.addView(createDivider());

        TextView t = new TextView(context);
        t.setTextColor(Color.BLACK);
        // Stays 0 when the package lookup throws, so the page still shows the line.
        int sdkVersion = 0;
        StringBuilder sdkText = new StringBuilder().append("Target SDK = ");
        Context appContext = context;
        try {
            PackageManager packageManager = appContext.getPackageManager();
            // Flags 0 requests no extra metadata, and only targetSdkVersion is read.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 0);
            sdkVersion = applicationInfo.targetSdkVersion;
        } catch (Exception e) {
            e.printStackTrace();
        }

        t.setText(sdkText.append(sdkVersion).toString());
        main.addView(t);
                 main.addView(createDivider());

        TextView aftercallCreatedAt = new TextView(context);
        // Shows the stored DebugConfig creation time and the AdConfig load type as they are.
        aftercallCreatedAt.setText(new StringBuilder().append("Aftercall created at = ").append(configs.getDebugConfig().callerIdCreatedTime).append("\nLoad type = ").append(configs.getAdConfig().loadType).toString());
        aftercallCreatedAt.setTextColor(Color.BLACK);
        main.addView(aftercallCreatedAt);
                 main.addView(createDivider());

        TextView userSettings = new TextView(context);
        SettingsHandler settingsHandler = SettingsHandler.getInstance(context);
        // isWic is the OR of the four settings, and each getter is called again for its own line;
        // the non-short-circuit | evaluates all four.
        userSettings.setText("User aftercall settings: \n\nisWic = " + (settingsHandler.isMissedCallsEnabled() | settingsHandler.isCompletedCallsEnabled() | settingsHandler.isDismissedCallsEnabled() | settingsHandler.isUnknownCallsEnabled()) + "\nnoAnswer = " + settingsHandler.isDismissedCallsEnabled() + "\nisMissed_call = " + settingsHandler.isMissedCallsEnabled() + "\nisCompleted_call = " + settingsHandler.isCompletedCallsEnabled() + "\nisShow_unknown_caller = " + settingsHandler.isUnknownCallsEnabled() + "\n");
        userSettings.setTextColor(Color.BLACK);
        main.addView(userSettings);
                 main.addView(createDivider());

        TextView cardListSize = new TextView(context);
        cardListSize.setTextColor(Color.BLACK);
        // Reads cardListSize from the default shared preferences and shows 0 when it is absent.
        cardListSize.setText(new StringBuilder().append("cardListSize: ").append(PreferenceManager.getDefaultSharedPreferences(context).getInt("cardListSize", 0)).append("\n").toString());
        main.addView(cardListSize);
                 main.addView(createDivider());

        LinearLayout infoCardSwitch = new LinearLayout(context);
        // -1 and -2 mean match-parent width and wrap-content height.
        LayoutParams infoCardSwitchParams = new LayoutParams(-1, -2);
        infoCardSwitch.setLayoutParams(infoCardSwitchParams);
        infoCardSwitch.setOrientation(LinearLayout.VERTICAL);
        TextView switchTitle = new TextView(context);
        switchTitle.setText("Caller info card settings:");
        switchTitle.setTextColor(Color.BLACK);
        infoCardSwitch.addView(switchTitle, infoCardSwitchParams);

        LinearLayout buttonBar = new LinearLayout(context);
        final LayoutParams buttonBarParams = new LayoutParams(-1, -2);
        buttonBar.setLayoutParams(buttonBarParams);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams buttons = null;
        // Builds exactly four buttons, one for each infoCardDisplay value from 0 to 3.
        for (int i = 0; i < 4; i++) {
            buttons = new LayoutParams(-2, -2);
            final LayoutParams buttonParams = buttons;
            // Read inside the loop, so each button compares against the value saved at that
            // moment.
            final int selected = CalldoradoApplication.getInstance(context).configs.getAftercallPreferences().infoCardDisplay;

            final Button button = new Button(context);
            button.setLayoutParams(buttonParams);
            // The switch below replaces this numeric label for every index.
            button.setText(i + "");


            // The saved choice is marked green; a value outside 0 to 3 leaves all four buttons
            // black.
            if (selected == i) {
                button.setTextColor(Color.GREEN);
            } else {
                button.setTextColor(Color.BLACK);
            }

            button.setOnClickListener(new InfoCardClickListener(this, button, i));

            switch (i) {
                case 0:
                    button.setText("ran");
                    ranButton = button;
                    break;
                case 1:
                    button.setText("calls/t");
                    callsButton = button;
                    break;
                case 2:
                    button.setText("callT/t");
                    callTButton = button;
                    break;
                case 3:
                    button.setText("totalT");
                    totalTButton = button;
                    break;
            }
            buttonBar.addView(button);
        }
        infoCardSwitch.addView(buttonBar);
        main.addView(infoCardSwitch);

        // Wraps the whole column so long content can scroll.
        ScrollView scrollView = InvestigationUtil.createScrollView(context);
        scrollView.addView(main);
        return scrollView;
    }
}
