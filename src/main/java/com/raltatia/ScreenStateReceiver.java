/*
 * Handles the screen-on, screen-off and user-present broadcasts, the same three actions its intent
 * filter registers. Screen on and screen off both make the shared ScreenStateMonitor query display
 * and lock state and then run its change handler. User present goes only to the unlock listener
 * from ServiceLocator. A null action or any other action is ignored.
 */
package com.raltatia;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ScreenStateReceiver extends BaseReceiver implements IntentFilterProvider {
    @Override
    public final void onIntentReceived(Context context, Intent intent) {
        intent.getAction();
        String action = intent.getAction();
        if (action != null) {
            // The switch uses the string's hashCode, and the equals checks guard against hash
            // collisions. SCREEN_ON and SCREEN_OFF break out of the switch into the shared monitor
            // handling below.
            switch (action.hashCode()) {
                case -2128145023:
                    if (action.equals("android.intent.action.SCREEN_OFF")) {
                        break;
                    }
                    return;
                case -1454123155:
                    if (action.equals("android.intent.action.SCREEN_ON")) {
                        break;
                    }
                    return;
                case 823795052:
                    if (action.equals("android.intent.action.USER_PRESENT")) {
                        ((UnlockListener) ServiceLocator.unlockListener.getValue()).onUserPresent();
                        return;
                    }
                    return;
                default:
                    return;
            }
            ScreenStateMonitor monitor = ServiceLocator.getScreenStateMonitor();
            monitor.displayStateProvider.getScreenState();
            monitor.displayStateProvider.getLockState();
            monitor.onScreenStateChanged();
        }
    }

    @Override
    public final IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        return intentFilter;
    }
}
