/*
 * When the personal-message field is touched, it clears any selected preset message (the shared
 * selected index becomes -1), asks for the keyboard and shows the personal icon if the field holds
 * text.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages;

import android.view.MotionEvent;
import android.view.View;

public final class MessageEditTouchListener implements View.OnTouchListener {
    public final SmsMessageViewPage page;

    public MessageEditTouchListener(SmsMessageViewPage smsMessageViewPage) {
        this.page = smsMessageViewPage;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SmsMessageViewPage.unselectItem(this.page, SmsMessageViewPage.getSelectedIndex());
        SmsMessageViewPage.setSelectedIndex(-1);
        this.page.getKeyboard();
        // SmsOptionClickListener calls setFocusable(false) on this field, which also clears
        // touch-mode focusability; this line restores it.
        SmsMessageViewPage.getBinding().cdoSmsMessagePersonalMessageEt.setFocusableInTouchMode(true);
        if (SmsMessageViewPage.getBinding().cdoSmsMessagePersonalMessageEt.getText().toString().length() > 0) {
            SmsMessageViewPage.getBinding().cdoSmsMessagePersonalIv.setVisibility(0);
        }
        // Returning false lets the EditText still handle the touch itself.
        return false;
    }
}
