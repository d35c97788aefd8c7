package com.calldorado.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelririx.android.stats.CalldoradoStats;

import java.util.HashMap;
import java.util.Map;

/**
 * Stats events and the SDK's own broadcasts.
 */
public final class IntentUtil {
    private IntentUtil() {
    }

    /**
     * Sends a stats event; the bundle's entries go along as its parameters.
     */
    public static void sendStatEvent(Context context, String event, String label, Bundle params) {
        Map<String, Object> optionalParams = null;
        if (params != null || (label != null && !label.isEmpty())) {
            optionalParams = new HashMap<>();
            if (label != null && !label.isEmpty()) {
                optionalParams.put("label", label);
            }
            if (params != null) {
                for (String key : params.keySet()) {
                    optionalParams.put(key, params.get(key));
                }
            }
        }
        CalldoradoStats.dispatchCDOEvent(context, event, false, optionalParams);
    }

    public static void sendEvent(Context context, String event, String label, Bundle params) {
        sendStatEvent(context, event, label, params);
    }

    /**
     * Broadcasts the action inside this app only, with the message and the extras.
     */
    public static void sendBroadcast(Context context, String action, String message, Bundle extras) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        if (message != null) {
            intent.putExtra("message_text", message);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.sendBroadcast(intent);
    }

    /**
     * Opens the link in the browser, as a new task so that any context may start it.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the activity the intent names, as a new task; nothing happens when none handles it.
     */
    public static void launch(Context context, Intent intent) {
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Opens the phone's contact editor for the number, or for the item's first number when none
     * is given.
     */
    public static void startEditContact(Context context, com.calldorado.search.data_models.Item item, String number) {
        if (number == null && item != null && !item.phones.isEmpty()) {
            number = item.phones.get(0).number;
        }
        Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
        intent.setType(android.provider.ContactsContract.Contacts.CONTENT_ITEM_TYPE);
        intent.putExtra(android.provider.ContactsContract.Intents.Insert.PHONE, number);
        launch(context, intent);
    }
}
