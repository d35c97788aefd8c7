/*
 * Selects a preset SMS message when its radio button or text is tapped. It takes focus away from
 * the personal-message field, hides the personal icon, unselects the previous index and selects
 * the tapped one, using the selected index it shares with MessageEditTouchListener.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages;

import android.view.View;
import android.widget.RadioButton;

public final class SmsOptionClickListener implements View.OnClickListener {
    public final SmsMessageViewPage page;

    public SmsOptionClickListener(SmsMessageViewPage smsMessageViewPage) {
        this.page = smsMessageViewPage;
    }

    @Override
    public final void onClick(View view) {
        if (SmsMessageViewPage.getBinding().cdoSmsMessagePersonalMessageEt.hasFocus()) {
            SmsMessageViewPage.getBinding().cdoSmsMessagePersonalMessageEt.setFocusable(false);
        }
        if (SmsMessageViewPage.getBinding().cdoSmsMessagePersonalMessageEt.getText().toString().length() > 0) {
            SmsMessageViewPage.getBinding().cdoSmsMessagePersonalIv.setVisibility(4);
        }
        SmsMessageViewPage.unselectItem(this.page, SmsMessageViewPage.getSelectedIndex());
        if (view instanceof RadioButton) {
            // The index comes from whichever list holds the tapped view; a view found in neither
            // list gives -1, which is still passed to selectItem.
            SmsMessageViewPage.setSelectedIndex(SmsMessageViewPage.getRadioButtons().indexOf(view));
        } else {
            SmsMessageViewPage.setSelectedIndex(SmsMessageViewPage.getMessageTextViews().indexOf(view));
        }
        SmsMessageViewPage.selectItem(this.page, SmsMessageViewPage.getSelectedIndex());
    }
}
