package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.notifications.CallReminderNotificationReceiver;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.CallData;
import com.calldorado.ui.views.custom.DateTimePicker;
import com.pelririx.logging.sdk.ALog;

import org.json.JSONException;
import org.json.JSONObject;

import callid.name.announcer.fragments.FragmentClickListener;
import callid.name.announcer.geofence.receiver.MultiCallbackAdapter;
import unnamed.LocaleStrings;
import unnamed.Reminder;
import unnamed.ReminderList;

/**
 * The reminder page of the after-call screen: the date and time wheels pick a moment, Save keeps a
 * reminder about the call's number at that moment in the pager's reminder list (ReminderList) and
 * sets the call reminder's alarm, and the stored reminders are listed under it.
 */
public final class ReminderViewPage {
    public final Context context;
    public final LinearLayout layout;
    public final DateTimePicker picker;
    public final LinearLayout list;
    public final ReminderList reminders;
    public long date;

    public ReminderViewPage(Context context) {
        this.context = context;
        LocaleStrings.StringResources strings = LocaleStrings.getLocalizedStrings(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(strings.setReminder);
        layout.addView(title);
        // The wheels start at the present moment; each settled wheel reports the new moment.
        date = System.currentTimeMillis();
        picker = new DateTimePicker(context);
        picker.setDate(date);
        picker.onDateChangeListener = new MultiCallbackAdapter(this, 0);
        layout.addView(picker);
        Button save = new Button(context);
        save.setText(strings.save);
        save.setOnClickListener(new FragmentClickListener(this, 14));
        layout.addView(save);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        layout.addView(list);
        reminders = new ReminderList(context);
        showReminders();
    }

    public final View getView() {
        return layout;
    }

    /** Lists the stored reminders, newest first, each as its title and moment. */
    public final void showReminders() {
        list.removeAllViews();
        java.text.DateFormat dateFormat = DateFormat.getDateFormat(context);
        java.text.DateFormat timeFormat = DateFormat.getTimeFormat(context);
        for (Reminder reminder : reminders) {
            TextView row = new TextView(context);
            row.setTextColor(reminder.color);
            row.setText(reminder.title + " " + dateFormat.format(reminder.date) + " " + timeFormat.format(reminder.date));
            list.addView(row);
        }
    }

    /**
     * Save: keeps a reminder about the call's number at the moment the wheels show, and sets the
     * alarm that posts the call reminder (CallReminderNotificationReceiver) at that moment.
     */
    public static void a(ReminderViewPage page, View view) {
        int color = CalldoradoApplication.getInstance(page.context).getColorCustomization().getAccentColor(page.context);
        String number = new CallData(page.context).getPhone();
        Reminder reminder = new Reminder(color, page.reminders.size(), number, page.date);
        page.reminders.add(reminder);
        page.showReminders();
        JSONObject search = new JSONObject();
        try {
            search.put("phone", number);
        } catch (JSONException e) {
            ALog.INSTANCE.e("ReminderViewPage", e.getMessage());
        }
        Intent intent = new Intent(page.context, CallReminderNotificationReceiver.class)
                .setAction("com.calldorado.android.intent.NOTIFICATION_SHOW")
                .putExtra("notificationId", reminder.id)
                .putExtra("search", search.toString());
        AlarmManager alarmManager = (AlarmManager) page.context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminder.date, PendingIntent.getBroadcast(page.context,
                reminder.id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /** The wheels settled on a new moment. */
    public static void b(ReminderViewPage page, long time) {
        page.date = time;
    }
}
