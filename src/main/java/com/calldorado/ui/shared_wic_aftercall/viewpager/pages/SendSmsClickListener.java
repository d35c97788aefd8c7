/*
 * Handles taps on the SMS page's send buttons. The tapped view's position in the shared
 * send-button list picks the action. Positions up to 3, or the position just after the selected
 * preset, send a message; other positions delete the matching recent message and rebuild the
 * recent list. A send goes one of three ways: straight through sendSms, through the SMS app, or by
 * first requesting SEND_SMS with the index and number stored on the page as pending.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.util.KUtilsKt;
import com.calldorado.util.TelephonyUtil;

public final class SendSmsClickListener implements View.OnClickListener {
    public final SmsMessageViewPage page;

    public SendSmsClickListener(SmsMessageViewPage smsMessageViewPage) {
        this.page = smsMessageViewPage;
    }

    @Override
    public final void onClick(View view) {
        int indexOf = SmsMessageViewPage.getSendButtons().indexOf(view);
        if (indexOf != -1) {
            boolean granted = true;
            SmsMessageViewPage.setLastClickedIndex(this.page, indexOf);
            // Example: with selected index 5, position 6 sends (5 + 1), but position 7 falls
            // through and removes the recent message shown in text view 6.
            if (indexOf <= 3 || indexOf == SmsMessageViewPage.getSelectedIndex() + 1) {
                boolean smsPermissionDeniedForever = SmsMessageViewPage.getCalldoradoApplication(this.page).configs.getClientConfig().smsPermissionDeniedForever;
                SmsMessageViewPage smsMessageViewPage = this.page;
                String phoneNumber = TelephonyUtil.m(new CallData(smsMessageViewPage.context).getPhone());
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted; granted is
                // never reassigned, so this is a plain granted test.
                boolean hasSmsPermission = ContextCompat.checkSelfPermission(this.page.context, "android.permission.SEND_SMS") != 0 ? false : granted;
                ALog aLog = ALog.INSTANCE;
                String p = SmsMessageViewPage.getLogTag();
                StringBuilder sb = new StringBuilder();
                sb.append("Phonenumber ");
                sb.append(phoneNumber);
                sb.append(" smsPermissionStatus ");
                sb.append(hasSmsPermission);
                sb.append(" smsPermissionDeniedForever ");
                sb.append(smsPermissionDeniedForever);
                sb.append(" isAftercall ");
                sb.append(smsMessageViewPage.isAftercall);
                aLog.d(p, sb.toString());
                StringBuilder sb2 = new StringBuilder();
                sb2.append("smsPermissionDeniedForever : ");
                sb2.append(smsPermissionDeniedForever);
                sb2.append(" phoneNumber : ");
                sb2.append(phoneNumber);
                sb2.append(" smsPermissionStatus : ");
                sb2.append(hasSmsPermission);
                sb2.append(" isAftercall : ");
                sb2.append(smsMessageViewPage.isAftercall);
                sb2.append(" isDefaultSmsApp : ");
                sb2.append(KUtilsKt.isSmsRoleHeld(smsMessageViewPage.context));
                aLog.d(p, sb2.toString());
                // A direct send needs the permission, a non-empty number and the app not holding
                // the SMS role; if the role is held, even a granted permission goes to the branch
                // below.
                if (!hasSmsPermission || phoneNumber.isEmpty() || KUtilsKt.isSmsRoleHeld(smsMessageViewPage.context)) {
                    // Example: no permission, a number present, an aftercall page and not denied
                    // forever skips this and requests permission; any other combination, such as
                    // granted with the role held or an empty number, opens the SMS app.
                    if (hasSmsPermission || phoneNumber.length() <= 0 || !smsMessageViewPage.isAftercall || smsPermissionDeniedForever) {
                        SmsMessageViewPage.openSmsApp(smsMessageViewPage, indexOf, phoneNumber);
                        return;
                    }
                    // Remember the pending message so it can be sent once the permission is granted
                    SmsMessageViewPage.setPendingIndex(smsMessageViewPage, indexOf);
                    SmsMessageViewPage.setPendingPhoneNumber(smsMessageViewPage, phoneNumber);
                    // The context must be an Activity or the cast fails; the result is delivered
                    // to that activity with request code 55.
                    ActivityCompat.requestPermissions((Activity) smsMessageViewPage.context, new String[]{"android.permission.SEND_SMS"}, 55);
                    return;
                }
                StringBuilder sb3 = new StringBuilder();
                sb3.append("send message for position: ");
                sb3.append(indexOf);
                aLog.d(p, sb3.toString());
                SmsMessageViewPage.sendSms(smsMessageViewPage, SmsMessageViewPage.getMessageAt(smsMessageViewPage, indexOf), phoneNumber);
                return;
            }
            SmsMessageViewPage.getRecentMessages(this.page).remove(((TextView) SmsMessageViewPage.getMessageTextViews().get(indexOf - 1)).getText().toString());
            this.page.setupRecentLayout();
        }
    }
}
