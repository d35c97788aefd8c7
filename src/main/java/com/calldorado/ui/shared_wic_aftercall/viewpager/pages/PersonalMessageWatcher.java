/*
 * Keeps the personal-message controls in step with the text field. Each text change shows or hides
 * the personal icon and switches the send icon between an active look and a dimmed one. Only
 * onTextChanged does work; the before and after callbacks are empty.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import com.calldorado.util.ViewUtil;

public final class PersonalMessageWatcher implements TextWatcher {
    public final SmsMessageViewPage page;

    public PersonalMessageWatcher(SmsMessageViewPage smsMessageViewPage) {
        this.page = smsMessageViewPage;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence.length() > 0) {
            SmsMessageViewPage.getBinding().cdoSmsMessagePersonalIv.setVisibility(0);
            // Non-empty text: the icon is visible (0) and the send icon is fully opaque at alpha
            // 255, tinted with the accent color.
            SmsMessageViewPage.getSendIcon(this.page).setAlpha(255);
            Drawable sendIcon = SmsMessageViewPage.getSendIcon(this.page);
            ViewUtil.tintDrawable(SmsMessageViewPage.getColorCustomization(this.page).getAccentColor(this.page.context), sendIcon);
            return;
        }
        // Empty text: the icon is invisible (4) but keeps its layout space, and the send icon
        // drops to alpha 95 of 255, tinted with the secondary color.
        SmsMessageViewPage.getBinding().cdoSmsMessagePersonalIv.setVisibility(4);
        SmsMessageViewPage.getSendIcon(this.page).setAlpha(95);
        Drawable sendIcon2 = SmsMessageViewPage.getSendIcon(this.page);
        ViewUtil.tintDrawable(SmsMessageViewPage.getColorCustomization(this.page).getSecondaryColor(), sendIcon2);
    }
}
