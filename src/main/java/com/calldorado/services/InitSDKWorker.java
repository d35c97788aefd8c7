/*
 * Runs SDK startup as a background worker. It stamps the init time and copies the account id, app
 * id, installer package and wsf flag from the manifest meta-data into the persisted configs. It
 * then reports a first install once, and starts install tracking while no server handshake has
 * happened. The install report and handshake check run even when the meta-data import fails; that
 * failure only changes the returned result. A missing package instead leads to the ErrorThrower
 * call and an early return.
 */
package com.calldorado.services;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.CalldoradoEventsManager;
import com.calldorado.configs.ClientConfig;
import com.calldorado.configs.CommunicationConfig;
import com.calldorado.configs.Configs;
import com.calldorado.util.IntentUtil;
import com.calldorado.util.UpgradeUtil;
import com.calldorado.util.Util;

import kotlin.coroutines.Continuation;

import unnamed.ErrorThrower;

public class InitSDKWorker extends CoroutineWorker {
    public final Context context;

    public InitSDKWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = context;
    }

    @Override
    public final Object doWork(Continuation continuation) {
        Context context = this.context;
        CalldoradoApplication application = CalldoradoApplication.getInstance(context);
        Configs configs = CalldoradoApplication.getInstance(context).configs;
        CommunicationConfig communicationConfig = configs.getCommunicationConfig();
        long currentTimeMillis = System.currentTimeMillis();
        communicationConfig.initTiming = currentTimeMillis;
        communicationConfig.saveValue("initTiming", Long.valueOf(currentTimeMillis), true, false);
        // Logs the milliseconds from the permission config's start timing to this init; for
        // example, a start of 1000 and an init of 1450 log 450.
        ALog.INSTANCE.d("timing", "init receiver " + (configs.getCommunicationConfig().initTiming - configs.getPermissionConfig().startTiming));
        boolean importFailed = false;
        try {
            // Account id, app id and wsf flag come from the manifest meta-data
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            // A manifest without meta-data leaves bundle null. The resulting exception falls into
            // the generic catch, and the worker returns failure after the install report.
            Bundle bundle = applicationInfo.metaData;
            String accountId = bundle.getString("com.calldorado.AccountId");
            String appId = bundle.getString("com.calldorado.AppId");
            boolean wsf = bundle.getBoolean("com.calldorado.wsf");
            // The generic catch below also catches this exception. It ends the meta-data import,
            // storing nothing; the install report still follows, and the worker returns failure.
            if (accountId == null || accountId.isEmpty()) {
                throw new IllegalStateException("Missing account id --- Calldorado init failed! Please refer to the integration guide at portal.sdk-vendor.example.");
            }
            Configs appConfigs = application.configs;
            ClientConfig clientConfig = appConfigs.getClientConfig();
            // The account id is stored on every run, overwriting any earlier value.
            clientConfig.accountId = accountId;
            clientConfig.saveValue("accountID", accountId, true, true);
            // The manifest app id is a fallback: an empty stored apid is first refilled by
            // Util.readApid, and only if that leaves it null is the manifest value assigned and
            // saved. Without an AppId entry, the apid is left as it is.
            if (appId != null) {
                ClientConfig apidConfig = appConfigs.getClientConfig();
                if (TextUtils.isEmpty(apidConfig.apid)) {
                    apidConfig.apid = Util.readApid(apidConfig.context);
                }
                if (apidConfig.apid == null) {
                    ClientConfig manifestApidConfig = appConfigs.getClientConfig();
                    manifestApidConfig.apid = appId;
                    manifestApidConfig.saveValue("apid", appId, true, false);
                }
            }
            // A null or empty installer name leaves any stored store id untouched.
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (installerPackageName != null && !installerPackageName.isEmpty()) {
                ClientConfig storeConfig = appConfigs.getClientConfig();
                storeConfig.storeId = installerPackageName;
                storeConfig.saveValue("storeId", installerPackageName, true, false);
            }
            CommunicationConfig wsfConfig = appConfigs.getCommunicationConfig();
            // Bundle.getBoolean returns false for an absent key, so a manifest without the wsf
            // entry turns it off.
            wsfConfig.wsfEnabled = wsf;
            wsfConfig.saveValue("wsf", Boolean.valueOf(wsf), true, false);
            ALog.INSTANCE.d("InitSDKWorker", "wsf=" + wsf);
        } catch (PackageManager.NameNotFoundException e) {
            ALog.INSTANCE.e("InitSDKWorker", "Failed to load meta-data, NameNotFound: " + e.getMessage());
            ErrorThrower.throwIllegalState("Missing account id --- Calldorado init failed! Meta data can´t be found in the manifest, please refer to the integration guide at portal.sdk-vendor.example.");
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            importFailed = true;
        }
        // The saved flag makes the first_cdo_init stat go out once per install, even if the worker
        // runs again.
        if (UpgradeUtil.isFirstInstall(context) && !configs.getClientConfig().newUserInstallReported) {
            ClientConfig installConfig = configs.getClientConfig();
            installConfig.newUserInstallReported = true;
            installConfig.saveValue("isNewUserInstallReported", Boolean.TRUE, true, false);
            IntentUtil.sendStatEvent(context, "first_cdo_init", "", null);
        }
        Configs configs2 = CalldoradoApplication.getInstance(context.getApplicationContext()).configs;
        // Until the server handshake has succeeded, each run resets the cstid to 0 and records an
        // install event.
        if (!configs2.getClientConfig().serverHandshakeEx) {
            configs2.getCommunicationConfig().setCstid(0);
            UpgradeUtil.recordEvent(context, "install");
            CalldoradoEventsManager eventsManager = CalldoradoEventsManager.getInstance();
            ALog.INSTANCE.d("CalldoradoEventsManager", "Loading started... callback = " + eventsManager.callback);
            ALog.INSTANCE.d("InitSDKWorker", "handshake is false");
        } else {
            ALog.INSTANCE.d("InitSDKWorker", "handshake is true");
        }
        // importFailed is set only by the generic catch, so any exception in the meta-data import,
        // including the missing account id, yields failure; otherwise the result is success.
        return importFailed ? ListenableWorker.Result.failure() : ListenableWorker.Result.success();
    }
}
