/*
 * Runs one of four jobs for the caller ID activity, chosen by the int type given at construction.
 * Type 0 is the teardown when the activity is destroyed, type 1 schedules a reminder notification
 * for the call, type 2 records that the aftercall view was rendered, and any other value starts
 * the TopicsRefresh worker. The jobs share no state of their own; they read and change the
 * activity's fields.
 */
package com.calldorado.ui.aftercall;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.ClientConfig;
import com.calldorado.configs.Configs;
import com.calldorado.notifications.CallReminderNotificationReceiver;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.calldorado.util.NotificationUtil;
import com.calldorado.util.UpgradeUtil;

import java.util.Calendar;
import java.util.Date;

import unnamed.AftercallPreferences;
import unnamed.InvestigationUtil;

public final class AftercallRunnable implements Runnable {
    public final int type;
    public final CallerIdActivity activity;

    public AftercallRunnable(CallerIdActivity callerIdActivity, int i) {
        this.type = i;
        activity = callerIdActivity;
    }

    @Override
    public final void run() {
        int i = type;
        if (i != 0) {
            AftercallPreferences pv;
            if (i == 1) {
                ALog.INSTANCE.d("AftercallActivity", "Creating new notification");
                // The call details are packed into a bundle first, and the rest of this job reads
                // them back from it.
                Bundle bundle = new Bundle();
                bundle.putInt("screen_type", activity.screenType);
                bundle.putString("screenName", activity.getScreenName());
                bundle.putLong("aftercallTime", activity.aftercallTime);
                bundle.putString("phoneStateData", activity.phoneStateData.toString());

                Search search = activity.search;
                try {
                    CalldoradoApplication calldoradoApplication = CalldoradoApplication.getInstance(activity);
                    Configs configs = calldoradoApplication.configs;

                    // notificationConfig is a semicolon-separated list. The first entry containing
                    // "delay" is split at '=' and its second part is parsed as minutes, so
                    // "delay=30;types=missed" gives 30. A missing entry, an entry without '=' or a
                    // non-number leaves delay at -1, and that blocks scheduling further down.
                    String notificationConfig = configs.getAftercallPreferences().notificationConfig;
                    int delay = -1;
                    try {
                        String[] entries = notificationConfig.split(";");
                        for (String entry : entries) {
                            if (entry.contains("delay")) {
                                String[] parts = entry.split("=");
                                delay = Integer.parseInt(parts[1]);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        ALog.INSTANCE.e("NotificationUtil", e.getMessage());
                    }

                    Calendar instance = Calendar.getInstance();

                    // Outside debug mode the alarm time is now plus the delay in minutes; with
                    // debug on it is now.
                    if (!configs.getDebugConfig().currentPrefs.getBoolean("debugConfig", false)) {
                        instance.add(Calendar.MINUTE, delay);
                    } else {
                        instance.add(Calendar.MILLISECOND, 0);
                    }
                    long timeInMillis = instance.getTimeInMillis();

                    // The screen type picks the keyword the types entry must contain: 3 needs
                    // "missed", 4 needs "redial" and any other type needs "last". With the config
                    // above, type 3 is enabled and type 4 is not. The match is by substring.
                    int screenType = bundle.getInt("screen_type");
                    String typesConfig = configs.getAftercallPreferences().notificationConfig;
                    boolean typeEnabled = false;
                    try {
                        String[] typeEntries = typesConfig.split(";");
                        for (String typeEntry : typeEntries) {
                            if (typeEntry.contains("types")) {
                                String stringForTypeEnabled = "last";
                                String stringForTypeOutgoing = "redial";
                                if (screenType != 3) {
                                    if (screenType != 4) {
                                        stringForTypeOutgoing = stringForTypeEnabled;
                                    }
                                } else {
                                    stringForTypeOutgoing = "missed";
                                }
                                if (typeEntry.contains(stringForTypeOutgoing)) {
                                    typeEnabled = true;
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        ALog.INSTANCE.e("NotificationUtil", e.getMessage());
                    }

                    // Scheduling needs both a non-negative delay and an enabled type.
                    // NotificationUtil then decides for this call, and without a search nothing is
                    // scheduled.
                    if (delay >= 0 && typeEnabled) {
                        int notificationId = NotificationUtil.getNotificationId(activity, screenType, String.valueOf(bundle.getLong("aftercallTime")));
                        if (NotificationUtil.shouldShowNotification(activity, search, screenType)) {
                            if (search != null) {
                                pv = configs.getAftercallPreferences();
                                String number = search.getPhoneNumber();
                                StringBuilder s = new StringBuilder();
                                // Appends ";number,id,screenType" to the stored list. A list "A"
                                // with number 123, id 7 and type 3 becomes "A;123,7,3".
                                s.append(pv.notificationsList).append(";").append(number).append(",");
                                s.append(notificationId).append(",").append(screenType);
                                pv.notificationsList = s.toString();
                                pv.saveSetting("aftercallNotificationsList", pv.notificationsList, true, false);

                                Intent intent = new Intent(activity, CallReminderNotificationReceiver.class);
                                intent.putExtra("screen_type", screenType);
                                intent.putExtra("notificationId", notificationId);
                                intent.putExtra("search", Search.toJson(search).toString());
                                intent.putExtra("screenName", bundle.getString("screenName"));
                                intent.putExtra("phoneStateData", bundle.getString("phoneStateData"));

                                intent.setAction("com.calldorado.android.intent.NOTIFICATION_SHOW");

                                // The notification id is the request code, so calls with different
                                // ids keep separate alarms. FLAG_UPDATE_CURRENT replaces the
                                // extras of an existing intent with the same id.
                                PendingIntent broadcast = PendingIntent.getBroadcast(activity, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                                AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                                if (alarmManager == null) {
                                    ALog.INSTANCE.e("NotificationUtil", "Notification not scheduled -> alarmManager = null");
                                } else {
                                    // Type 0 is the wall-clock wakeup alarm type, which matches
                                    // the Calendar-based time, and the alarm may fire while the
                                    // device is idle.
                                    alarmManager.setExactAndAllowWhileIdle(0, timeInMillis, broadcast);
                                    ALog.INSTANCE.i("NotificationUtil", "callDuration " + bundle.getLong("callDuration"));
                                    ALog.INSTANCE.i("NotificationUtil", "screenType " + screenType + " " + bundle.getString("screenName"));
                                    ALog.INSTANCE.i("NotificationUtil", "aftercallTime " + new Date(bundle.getLong("aftercallTime")).toString());
                                    ALog.INSTANCE.i("NotificationUtil", "scheduleAfterCallNotification id = " + notificationId);
                                }
                            }
                        }
                    } else {
                        ALog.INSTANCE.e("NotificationUtil", "Notification not scheduled -> delay = " + delay + " typeEnabled = " + typeEnabled);
                    }
                } catch (Exception e) {
                    ALog.INSTANCE.e("NotificationUtil", e.getMessage());
                }

            } else if (i != 2) {
                Context context = activity;
                if (context.getApplicationContext() != null) {
                    // Starts the worker with the application context, and only if that context
                    // exists.
                    UpgradeUtil.startWorker(context.getApplicationContext(), "TopicsRefresh");
                }
            } else {
                ALog.INSTANCE.d("AftercallActivity", "run: view is rendered");
                InvestigationUtil.saveTimestamp(activity, "INVESTIGATION_KEY_AFTERCALL_RENDERED");
            }
        } else {
            ALog.INSTANCE.d("AftercallActivity", "aftercall onDestroy()");
            // Pending handler work is removed first, so it cannot run against the activity being
            // torn down.
            if (activity.handler != null && activity.handlerRunnable != null) {
                activity.handler.removeCallbacks(activity.handlerRunnable);
            }
            if (activity.homeKeyWatcher != null) {
                try {
                    activity.homeKeyWatcher.unregister();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (activity.customView != null) {
                try {
                    ALog.INSTANCE.d(CalldoradoCustomView.TAG, "executeOnDestroy()");
                    activity.customView.executeOnDestroy();
                } catch (Exception e) {
                    ALog.INSTANCE.e(CalldoradoCustomView.TAG, "executeOnDestroy() failed", e);
                }
            }
            // Resets the contact lookup state; no lookup answers this activity after it.
            ContactApi.getInstance().reset();
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(activity.primaryReceiver);
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(activity.secondaryReceiver);
            // handleClose runs here only if no earlier close handled it. closedOnDestroy is set
            // before the call, so it is already true while handleClose runs.
            if (!activity.closeHandled) {
                activity.closedOnDestroy = true;
                activity.handleClose();
            }
            // The total time is sent only when it is non-zero. It is then reset to 0, so a
            // repeated teardown does not resend it.
            if (activity.totalTime != 0.0d) {
                activity.sendTotalTime();
            } else {
                ALog.INSTANCE.d("AftercallActivity", "onDestroy: no total time");
            }
            activity.totalTime = 0.0d;
            // The no-fill stat is sent only when no ad filled and no other path has handled the
            // no-fill.
            if (!activity.adFilled && !activity.noFillHandled) {
                ALog.INSTANCE.d("AftercallActivity", "onDestroy: sending nofill stat");
                CalldoradoStats.dispatchCDOEvent(activity, "ActivityNoFill");
            }
            activity.homeKeyWatcher.unregister();
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(activity.tertiaryReceiver);

            // The same EULA step as the back-button exit: a prompt that is not accepted, with the
            // flag at 1, is recorded as ignored and the flag is cleared.
            if (!activity.calldoradoApplication.configs.getAftercallPreferences().isEulaAccepted && activity.calldoradoApplication.configs.getAftercallPreferences().messageAlternativeAC == 1) {
                ClientConfig clientConfig = activity.calldoradoApplication.configs.getClientConfig();
                clientConfig.eulaPromptIgnoredTime = System.currentTimeMillis();
                clientConfig.saveValue("eulaPromptIgnoredTime", clientConfig.eulaPromptIgnoredTime, true, false);

                AftercallPreferences pv = activity.calldoradoApplication.configs.getAftercallPreferences();
                pv.messageAlternativeAC = 0;
                pv.saveSetting("messageAlternativeAC", 0, true, false);
            }
        }
    }
}
