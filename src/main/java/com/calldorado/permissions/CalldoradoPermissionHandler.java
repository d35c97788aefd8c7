package com.calldorado.permissions;

import android.app.Application;
import android.content.Context;

import com.calldorado.Calldorado;
import com.calldorado.configs.ConfigRequestWorker;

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
     * Starts the SDK's daily config request.
     */
    public static void start(Context context, Calldorado.FullCallback callback) {
        ConfigRequestWorker.ConfigRequestScheduler.INSTANCE.schedule(context);
    }
}
