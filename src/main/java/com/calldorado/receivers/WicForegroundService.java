package com.calldorado.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import callid.name.announcer.geofence.receiver.MultiCallbackAdapter;
import com.calldorado.ui.wic.WICController;
import com.pelririx.logging.sdk.ALog;

import unnamed.PhoneStateData;
import unnamed.WeakBinder;

/**
 * Foreground service that holds the in-call overlay (WIC) while a call rings: it shows the
 * overlay for the number in its start intent, when drawing over other apps is allowed.
 */
public final class WicForegroundService extends Service {

    public static final String EXTRA_NUMBER = "phoneNumber";
    private static final String CHANNEL = "cdo_wic";

    public WICController controller;
    // The call-state record; its number callback looks the incoming number up once per call.
    public PhoneStateData d;
    public Context g;

    @Override
    public void onCreate() {
        super.onCreate();
        this.controller = new WICController(this);
        this.g = this;
        this.d = new PhoneStateData(this);
        this.d.numberCallback = new MultiCallbackAdapter(this, 0);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Caller ID", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.sym_call_incoming)
                .setContentTitle("Caller ID")
                .build();
        startForeground(1, notification);
        if (!Settings.canDrawOverlays(this)) {
            ALog.INSTANCE.w("WicForegroundService", "no overlay permission, wic not shown");
            stopSelf();
            return START_NOT_STICKY;
        }
        String number = intent == null ? "" : intent.getStringExtra(EXTRA_NUMBER);
        this.controller.show(number);
        this.d.setPhoneNumber2(number);
        if (this.d.phoneNumber.isEmpty()) {
            // No number came with the call: it is read from the call log once the call is logged.
            this.d.numberCallback.handleIncomingNumber("");
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        this.controller.a("service destroyed");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        WeakBinder binder = new WeakBinder();
        binder.ref = new java.lang.ref.WeakReference<>(this);
        return binder;
    }
}
