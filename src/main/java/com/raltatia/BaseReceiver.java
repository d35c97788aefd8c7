package com.raltatia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A receiver that hands each broadcast with an intent on to onIntentReceived.
 */
public abstract class BaseReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            onIntentReceived(context, intent);
        }
    }

    public abstract void onIntentReceived(Context context, Intent intent);
}
