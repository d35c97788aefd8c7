package com.calldorado.ui.shared_wic_aftercall.viewpager.pages;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.ui.data_models.ColorCustomization;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocaleStrings;

/**
 * The quick-reply page: three preset messages, a personal message and the recently sent
 * messages, each with a send button; the presets and recent messages also have a radio button.
 * Send buttons 0 to 2 belong to the presets, 3 to the personal message and from 4 on to the
 * recent messages (button i to message view i - 1). The recent messages are kept in the SDK's preferences under "recentSmsMessages".
 */
public final class SmsMessageViewPage {
    private static final String TAG = "SmsMessageViewPage";
    private static int selectedIndex = -1;
    private static Binding binding;
    private static final ArrayList<View> sendButtons = new ArrayList<>();
    private static final ArrayList<TextView> messageTextViews = new ArrayList<>();
    private static final ArrayList<RadioButton> radioButtons = new ArrayList<>();

    /**
     * The personal message's views.
     */
    public static final class Binding {
        public EditText cdoSmsMessagePersonalMessageEt;
        public ImageView cdoSmsMessagePersonalIv;
    }

    public final Context context;
    public final boolean isAftercall;
    public final CalldoradoApplication calldoradoApplication;
    public final LinearLayout layout;
    public final LinearLayout recentLayout;
    public final ArrayList<String> recentMessages = new ArrayList<>();
    public final Drawable sendIcon;
    public int lastClickedIndex = -1;
    public int pendingIndex = -1;
    public String pendingPhoneNumber;

    public SmsMessageViewPage(Context context, boolean isAftercall) {
        this.context = context;
        this.isAftercall = isAftercall;
        this.calldoradoApplication = CalldoradoApplication.getInstance(context);
        selectedIndex = -1;
        sendButtons.clear();
        messageTextViews.clear();
        radioButtons.clear();
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LocaleStrings.StringResources strings = LocaleStrings.getLocalizedStrings(context);
        for (String preset : new String[]{strings.cantTalkNow, strings.canICallLater, strings.onMyWay}) {
            TextView textView = new TextView(context);
            textView.setText(preset);
            addRow(textView, null);
        }
        binding = new Binding();
        binding.cdoSmsMessagePersonalMessageEt = new EditText(context);
        binding.cdoSmsMessagePersonalMessageEt.setHint(strings.writePersonalMessage);
        binding.cdoSmsMessagePersonalMessageEt.setOnTouchListener(new MessageEditTouchListener(this));
        binding.cdoSmsMessagePersonalMessageEt.addTextChangedListener(new PersonalMessageWatcher(this));
        binding.cdoSmsMessagePersonalIv = new ImageView(context);
        binding.cdoSmsMessagePersonalIv.setImageResource(R.drawable.cdo_ic_sms_send);
        binding.cdoSmsMessagePersonalIv.setVisibility(View.INVISIBLE);
        ImageView personalSend = addRow(binding.cdoSmsMessagePersonalMessageEt, binding.cdoSmsMessagePersonalIv);
        sendIcon = personalSend.getDrawable().mutate();
        sendIcon.setAlpha(95);
        recentLayout = new LinearLayout(context);
        recentLayout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(recentLayout);
        try {
            JSONArray stored = new JSONArray(prefs().getString("recentSmsMessages", "[]"));
            for (int i = 0; i < stored.length(); i++) {
                recentMessages.add(stored.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setupRecentLayout();
    }

    private SharedPreferences prefs() {
        return calldoradoApplication.prefsHolder.prefs;
    }

    /**
     * Adds a message row; the personal message's row (with extra) has no radio button and its
     * field is not among the message views.
     */
    private ImageView addRow(TextView message, View extra) {
        LinearLayout row = new LinearLayout(context);
        if (extra == null) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setOnClickListener(new SmsOptionClickListener(this));
            message.setOnClickListener(new SmsOptionClickListener(this));
            row.addView(radioButton);
            radioButtons.add(radioButton);
            messageTextViews.add(message);
        }
        ImageView send = new ImageView(context);
        send.setImageResource(R.drawable.cdo_ic_sms_send);
        send.setOnClickListener(new SendSmsClickListener(this));
        row.addView(message, new LinearLayout.LayoutParams(0, -2, 1.0f));
        if (extra != null) {
            row.addView(extra);
        }
        row.addView(send);
        sendButtons.add(send);
        (recentLayout == null ? layout : recentLayout).addView(row);
        return send;
    }

    public final View getView() {
        return layout;
    }

    /**
     * Shows the recent messages again after the list changed.
     */
    public final void setupRecentLayout() {
        recentLayout.removeAllViews();
        while (radioButtons.size() > 3) {
            radioButtons.remove(3);
            messageTextViews.remove(3);
            sendButtons.remove(4);
        }
        for (String message : recentMessages) {
            TextView textView = new TextView(context);
            textView.setText(message);
            addRow(textView, null);
        }
        prefs().edit().putString("recentSmsMessages", new JSONArray(recentMessages).toString()).apply();
    }

    /**
     * The answer to the SEND_SMS request (code 55): the waiting message is sent when granted,
     * else it opens in the SMS app.
     */
    public final void onSmsPermissionResult(boolean granted) {
        if (pendingIndex < 0) {
            return;
        }
        if (granted) {
            sendSms(this, getMessageAt(this, pendingIndex), pendingPhoneNumber);
        } else {
            openSmsApp(this, pendingIndex, pendingPhoneNumber);
        }
        pendingIndex = -1;
    }

    public final void getKeyboard() {
        binding.cdoSmsMessagePersonalMessageEt.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(binding.cdoSmsMessagePersonalMessageEt, InputMethodManager.SHOW_IMPLICIT);
    }

    public static Binding getBinding() {
        return binding;
    }

    public static int getSelectedIndex() {
        return selectedIndex;
    }

    public static void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public static List getSendButtons() {
        return sendButtons;
    }

    public static List getMessageTextViews() {
        return messageTextViews;
    }

    public static List getRadioButtons() {
        return radioButtons;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static void selectItem(SmsMessageViewPage page, int index) {
        if (index >= 0 && index < radioButtons.size()) {
            radioButtons.get(index).setChecked(true);
        }
    }

    public static void unselectItem(SmsMessageViewPage page, int index) {
        if (index >= 0 && index < radioButtons.size()) {
            radioButtons.get(index).setChecked(false);
        }
    }

    public static void setLastClickedIndex(SmsMessageViewPage page, int index) {
        page.lastClickedIndex = index;
    }

    public static void setPendingIndex(SmsMessageViewPage page, int index) {
        page.pendingIndex = index;
    }

    public static void setPendingPhoneNumber(SmsMessageViewPage page, String phoneNumber) {
        page.pendingPhoneNumber = phoneNumber;
    }

    public static CalldoradoApplication getCalldoradoApplication(SmsMessageViewPage page) {
        return page.calldoradoApplication;
    }

    public static ColorCustomization getColorCustomization(SmsMessageViewPage page) {
        return page.calldoradoApplication.getColorCustomization();
    }

    public static Drawable getSendIcon(SmsMessageViewPage page) {
        return page.sendIcon;
    }

    public static List<String> getRecentMessages(SmsMessageViewPage page) {
        return page.recentMessages;
    }

    /**
     * The text of the message whose send button has the given index.
     */
    public static String getMessageAt(SmsMessageViewPage page, int sendButtonIndex) {
        if (sendButtonIndex == 3) {
            return binding.cdoSmsMessagePersonalMessageEt.getText().toString();
        }
        return messageTextViews.get(sendButtonIndex < 3 ? sendButtonIndex : sendButtonIndex - 1).getText().toString();
    }

    /**
     * Opens the SMS app with the message written to the number.
     */
    public static void openSmsApp(SmsMessageViewPage page, int sendButtonIndex, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        intent.putExtra("sms_body", getMessageAt(page, sendButtonIndex));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        page.context.startActivity(intent);
    }

    /**
     * Sends the message and keeps it first among the recent messages.
     */
    public static void sendSms(SmsMessageViewPage page, String message, String phoneNumber) {
        LocaleStrings.StringResources strings = LocaleStrings.getLocalizedStrings(page.context);
        try {
            SmsManager smsManager = SmsManager.getDefault();
            if (SmsMessage.calculateLength(message, false)[0] > 1) {
                ArrayList<String> parts = smsManager.divideMessage(message);
                smsManager.sendMultipartTextMessage(phoneNumber, null, parts, null, null);
            } else {
                smsManager.sendTextMessage(phoneNumber, null, message, null, null);
            }
        } catch (Exception e) {
            Toast.makeText(page.context, strings.smsFailedError + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(page.context, strings.messageSent, Toast.LENGTH_SHORT).show();
        page.recentMessages.remove(message);
        page.recentMessages.add(0, message);
        page.setupRecentLayout();
    }
}
