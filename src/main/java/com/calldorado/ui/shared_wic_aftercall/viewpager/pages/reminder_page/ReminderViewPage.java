package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.CallData;
import com.calldorado.ui.views.custom.DateTimePicker;

import callid.name.announcer.fragments.FragmentClickListener;
import callid.name.announcer.geofence.receiver.MultiCallbackAdapter;
import unnamed.LocaleStrings;
import unnamed.Reminder;
import unnamed.ReminderList;

/**
 * The reminder page of the call screen: the date and time wheels pick a moment, Save keeps a
 * reminder about the call's number at that moment in the pager's reminder list (ReminderList),
 * and the stored reminders are listed under it.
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
        for (Reminder reminder : reminders) {
            TextView row = new TextView(context);
            row.setTextColor(reminder.color);
            row.setText(reminder.title + " " + DateFormat.getDateFormat(context).format(reminder.date)
                    + " " + DateFormat.getTimeFormat(context).format(reminder.date));
            list.addView(row);
        }
    }

    /** Save: keeps a reminder about the call's number at the moment the wheels show. */
    public static void a(ReminderViewPage page, View view) {
        int color = CalldoradoApplication.getInstance(page.context).getColorCustomization().getAccentColor(page.context);
        page.reminders.add(new Reminder(color, page.reminders.size(), new CallData(page.context).getPhone(), page.date));
        page.showReminders();
    }

    /** The wheels settled on a new moment. */
    public static void b(ReminderViewPage page, long time) {
        page.date = time;
    }
}
