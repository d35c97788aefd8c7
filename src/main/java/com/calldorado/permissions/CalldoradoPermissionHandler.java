package com.calldorado.permissions;

import android.app.Application;
import android.content.Context;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.CommunicationConfig;
import com.calldorado.configs.ConfigRequestWorker;
import com.calldorado.configs.Configs;
import com.calldorado.services.InitSDKWorker;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.scheduler.UmlautWorkScheduler;
import unnamed.ActiveUsersTracker;
import unnamed.ThirdPartyHelper;

/**
 * The host app's start of the SDK, and the check that keeps it to the app's main process.
 */
public final class CalldoradoPermissionHandler {
    private CalldoradoPermissionHandler() {
    }

    /**
     * The main process is the one named after the package; services in their own process are not.
     */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }

    /**
     * Starts the SDK: its init worker (manifest meta-data into the configs), the daily config request,
     * the third-party manager that the opt-in and the settings run the data partner through, the
     * partner's daily worker, and the day's and month's active-user events (once a day and a month).
     */
    public static void start(Context context, Calldorado.FullCallback callback) {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(InitSDKWorker.class));
        ConfigRequestWorker.ConfigRequestScheduler.INSTANCE.schedule(context);
        Configs configs = CalldoradoApplication.getInstance(context).configs;
        ThirdPartyHelper.INSTANCE.initThirdPartyManager(context, configs);
        UmlautWorkScheduler.scheduleUmlautWork(context);
        CommunicationConfig communicationConfig = configs.getCommunicationConfig();
        ActiveUsersTracker.INSTANCE.reportActiveUsers(context, communicationConfig);
        ActiveUsersTracker.INSTANCE.reportLegacyActiveUsers(context, communicationConfig);
    }
}
