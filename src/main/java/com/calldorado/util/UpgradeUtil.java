package com.calldorado.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.ClientConfig;
import com.calldorado.configs.CommunicationConfig;
import com.calldorado.data.ServerAddress;
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker;
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils;
import com.pelririx.blocking.services.UpgradeForegroundService;

import androidx.core.content.ContextCompat;

import unnamed.CdoMigrationHelper;

/**
 * Install and upgrade bookkeeping, and the requests that report them to the server.
 */
public final class UpgradeUtil {
    private UpgradeUtil() {
    }

    /**
     * True while the app has never been updated since it was installed.
     */
    public static boolean isFirstInstall(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime == info.lastUpdateTime;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Sends a config request; "from" tells the server what started it.
     */
    public static void startConfigRequest(Context context, String from) {
        CalldoradoCommunicationCoroutineWorker.Companion.enqueue2(context, new NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.Config(from));
    }

    /**
     * Reports an install or upgrade event through a config request.
     */
    public static void recordEvent(Context context, String event) {
        startConfigRequest(context, event);
    }

    /**
     * After an app update: remembers the version that was upgraded to, reports the upgrade, marks a
     * user of the older CDO7 SDK as moved over (cancelling its DAU work) and lets the call-blocking
     * SDK move the blocks of an older SDK over.
     */
    public static void handleUpgrade(Context context) {
        ClientConfig clientConfig = CalldoradoApplication.getInstance(context).configs.getClientConfig();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            clientConfig.lastUpgradeVersion = info.versionCode;
            clientConfig.saveValue("lastUpgradeVersion", info.versionCode, true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        clientConfig.sendFirstCallAfterUpgradeStat = true;
        clientConfig.saveValue("shouldSendFirstCallAfterUpgradeStat", true, true, false);
        recordEvent(context, "upgrade");
        CdoMigrationHelper.migrateUserFromCdo7(context);
        ContextCompat.startForegroundService(context, new Intent(context, UpgradeForegroundService.class));
    }

    /**
     * The server address the pointer selects, or the first one when the pointer is out of range.
     */
    public static String getServerHostUrl(Context context) {
        CommunicationConfig communicationConfig = CalldoradoApplication.getInstance(context).configs.getCommunicationConfig();
        ServerAddress serverAddress = communicationConfig.getServerAddress();
        if (serverAddress == null || serverAddress.addresses.isEmpty()) {
            return CalldoradoApplication.serverUrl;
        }
        int pointer = communicationConfig.serverAddressPointer;
        if (pointer < 0 || pointer >= serverAddress.addresses.size()) {
            pointer = 0;
        }
        return String.valueOf(serverAddress.addresses.get(pointer));
    }

    /**
     * No client id has been given out by the server yet.
     */
    public static boolean isClidZero(Context context) {
        return "0".equals(CalldoradoApplication.getInstance(context).configs.getClientConfig().guid);
    }

    /**
     * Starts the communication worker with a config request; its reply carries the news topics.
     */
    public static void startWorker(Context context, String from) {
        startConfigRequest(context, from);
    }
}
