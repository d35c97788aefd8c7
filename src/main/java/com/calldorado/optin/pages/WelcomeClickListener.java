/*
 * Dispatches taps on the welcome page by the button index given at construction: 0 and 1 open info
 * dialogs, 2 and 3 open the data-limiting and do-not-sell screens, and any other index runs the
 * accept flow. Accepting records EULA and privacy-policy consent locally and with the SDK. It then
 * passes the stored data-sale choice on to ad and third-party setup through the host app's opt-in
 * hook. Finally it logs first-consent stats and starts the page's permission requests. One
 * listener instance serves one button, so the index fixes its action for the listener's lifetime.
 */
package com.calldorado.optin.pages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.compose.runtime.k;

import callid.name.announcer.MainActivity;
import callid.name.announcer.MainActivity$startGenericOptin$1;

import com.pelririx.adssdk.ads.manager.AvAds;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.optin.CpraLimitDataActivity;
import com.calldorado.optin.DoNotSellMyDataActivity;
import com.calldorado.optin.OptinActivity;
import com.calldorado.optin.OptinApi;
import com.calldorado.optin.OptinCallback;
import com.calldorado.optin.OptinLogger;
import com.calldorado.optin.PreferencesManager;
import com.calldorado.optin.Utils;
import com.calldorado.optin.model.USLegislation;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import unnamed.LogHelper2;
import unnamed.ThirdPartyHelper;
import unnamed.PermissionConfig;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int buttonId;
    public final WelcomePage page;

    public WelcomeClickListener(WelcomePage welcomePage, int i) {
        this.buttonId = i;
        this.page = welcomePage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.buttonId;
        WelcomePage welcomePage = this.page;
        switch (i) {
            case 0:
                welcomePage.showInfoDialog(WelcomePage.DIALOG_TYPES.PHONE);
                OptinLogger.logStat(welcomePage.activity, "optin_more_info_phone");
                // The call-log stat is added only when the app requested READ_CALL_LOG; both
                // branches end the click.
                if (Utils.hasRequestedPermission(welcomePage.activity, "android.permission.READ_CALL_LOG")) {
                    OptinLogger.logStat(welcomePage.activity, "optin_more_info_calllog");
                    return;
                }
                return;
            case 1:
                welcomePage.showInfoDialog(WelcomePage.DIALOG_TYPES.CONTACTS);
                OptinLogger.logStat(welcomePage.activity, "optin_more_info_contacts");
                return;
            case 2:
                Context context = welcomePage.getContext();
                // The screen is started only from an Activity context; any other context makes the
                // tap do nothing.
                if (context instanceof Activity) {
                    context.startActivity(new Intent(context, CpraLimitDataActivity.class));
                    return;
                }
                return;
            case 3:
                Context context2 = welcomePage.getContext();
                // The legislation object is built from a string resource and handed to the
                // do-not-sell screen as the legislation extra.
                USLegislation uSLegislation = new USLegislation(welcomePage.getString(2132017243));
                if (context2 instanceof Activity) {
                    Intent intent2 = new Intent(context2, DoNotSellMyDataActivity.class);
                    intent2.putExtra("legislation", uSLegislation);
                    context2.startActivity(intent2);
                    return;
                }
                return;
            default:
                // Disabling the accept button first stops later taps on it from running this flow
                // again while it stays disabled.
                welcomePage.binding.contentAcceptBtn.setEnabled(false);
                if (OptinApi.genericOptin != null) {
                    OptinApi.genericOptin.onScreenShown(OptinCallback.Screens.WELCOME_SCREEN);
                }
                // Consent is written only when it is not already recorded; if both EULA and
                // privacy policy are accepted, this block is skipped and the flow goes straight to
                // stats and permissions.
                if (!Utils.isEulaAndPpAccepted(welcomePage.activity)) {
                    Log.d("WelcomePage", "verifyAcceptance: ");
                    PreferencesManager preferencesManager = PreferencesManager.getInstance(welcomePage.activity);
                    k.u(preferencesManager.preferences, "optin_pp_accepted", true);
                    k.u(preferencesManager.preferences, "optin_eula_accepted", true);
                    OptinActivity optinActivity2 = welcomePage.activity;
                    HashMap hashMap = new HashMap();
                    Boolean bool = Boolean.TRUE;
                    hashMap.put(Calldorado.Condition.PRIVACY_POLICY, bool);
                    hashMap.put(Calldorado.Condition.EULA, bool);
                    Calldorado.acceptConditions(optinActivity2, hashMap);
                    // Let the host app apply the acceptance and its data-sale choice
                    MainActivity$startGenericOptin$1 genericOptin = OptinApi.genericOptin;
                    if (genericOptin != null) {
                        MainActivity mainActivity = genericOptin.activity;
                        Calldorado.acceptConditions(mainActivity, MapsKt.hashMapOf(TuplesKt.to(Calldorado.Condition.EULA, bool), TuplesKt.to(Calldorado.Condition.PRIVACY_POLICY, bool)));
                        // A missing preference reads as false, which makes dataSellAccepted true.
                        boolean sellMyInfoEnabled = PreferencesManager.getInstance(mainActivity).preferences.getBoolean("sell_my_info_enabled", false);
                        CalldoradoApplication application = CalldoradoApplication.getInstance(mainActivity);
                        ALog log = ALog.INSTANCE;
                        StringBuilder builder = new StringBuilder("setAdsSdkDoNotSellEnabled: setDataSellAccepted to ");
                        // The two flags are inverses: with sell_my_info_enabled true, ccpaEnabled
                        // and the saved host value become false, while the ads SDK receives true
                        // for do-not-sell.
                        boolean dataSellAccepted = !sellMyInfoEnabled;
                        LogHelper2.appendBoolAndLog(builder, dataSellAccepted, log, "DataCollectionDebug");
                        Configs configs = application.configs;
                        PermissionConfig permissionConfig = configs.getPermissionConfig();
                        permissionConfig.ccpaEnabled = dataSellAccepted;
                        permissionConfig.saveValue("ccpaHostAppConfig", dataSellAccepted, false, false);
                        Context appContext = application.context;
                        // Third-party startup runs only after the permission config holds the new
                        // value.
                        ThirdPartyHelper.INSTANCE.runThirdPartyLibraries(appContext, configs);
                        AvAds.setDoNotSellMyData(sellMyInfoEnabled, appContext);
                    }
                }
                // Either the very first opt-in or a still-due consent CTA triggers the
                // first-consent stats, and the CTA is then marked as viewed.
                if (Utils.isFirstOptin(welcomePage.activity) || Utils.shouldShowCta(welcomePage.activity, "cta_eula_consent_first")) {
                    welcomePage.activity.sendFirstStat("optin_cta_consent_first");
                    welcomePage.activity.sendFirebaseEvent("optin_cta_consent_first");
                    welcomePage.preferencesManager.markScreenViewed("cta_eula_consent_first");
                }
                Log.d("WelcomePage", "layoutReady: PERMISSIONS list order: " + welcomePage.permissionRequests.toString());
                // Permission requests start only after any needed consent has been stored.
                welcomePage.requestNextPermissions();
                return;
        }
    }
}
