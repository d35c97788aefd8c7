/*
 * Watches the system CLOSE_SYSTEM_DIALOGS broadcast while the caller ID activity is open and turns
 * home-key and recent-apps presses into stat events. register must run first: it stores the
 * AftercallState that the inner receiver reads, then registers that receiver on the activity, and
 * unregister detaches it later. A home press also hands the state to a background task on a
 * one-off thread. Recent-apps presses are counted at most once per second.
 */
package com.calldorado.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.compose.foundation.text.contextmenu.internal.g;

import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.AftercallState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HomeKeyWatcher {
    public AftercallState state;
    public final IntentFilter intentFilter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
    public InnerRecevier receiver;
    public final CallerIdActivity activity;
    /**
     * Time of the last counted recent-apps press. It starts at 0, so the first press always
     * counts.
     */
    public long lastRecentAppsTime;

    public HomeKeyWatcher(CallerIdActivity context) {
        this.activity = context;
    }

    public final void register(AftercallState state) {
        this.state = state;
        receiver = new InnerRecevier();
        activity.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public final void unregister() {
        try {
            if (receiver != null) {
                activity.unregisterReceiver(receiver);
            }
        } catch (Exception ex) {
            ALog.INSTANCE.e("hg", ex.getMessage());
        }
    }

    public class InnerRecevier extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                String reason = intent.getStringExtra("reason");
                // A broadcast without a reason extra is ignored.
                if (reason != null) {
                    ALog.INSTANCE.d("hg", "action:" + action + ",reason:" + reason);

                    // Nothing is counted until register has stored a non-null state.
                    if (state != null) {
                        if (reason.equals("homekey")) {
                            AftercallState current = state;
                            CalldoradoStats.dispatchCDOEvent(current.activity, "on_ac_home_button_click");
                            // A new single-thread executor is made for each press; shutdown lets
                            // the queued task finish and then releases the thread.
                            ExecutorService executorService = Executors.newSingleThreadExecutor();
                            executorService.execute(new g(current, 17));
                            executorService.shutdown();
                        } else if (reason.equals("recentapps") && (System
                            .currentTimeMillis() - lastRecentAppsTime) > 1000) {
                            CalldoradoStats.dispatchCDOEvent(state.activity, "on_ac_recentapps_button_click");
                            lastRecentAppsTime = System.currentTimeMillis();
                        }
                    }
                }

            }

        }
    }

}
