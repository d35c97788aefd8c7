/*
 * Applies one of three changes to a CdoSearchView's input field, chosen by the action code fixed
 * at construction: 0 styles the field for phone-number entry and colours it, 1 clears it and shows
 * an invalid-number hint, and any other value disables it.
 */
package com.calldorado.ui.views.custom;

import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.CustomizationUtil;

import unnamed.LocaleStrings;

public final class CdoSearchStyleRunnable implements Runnable {
    public final int action;
    public final CdoSearchView cdoSearchView;

    public CdoSearchStyleRunnable(CdoSearchView cdoSearchView, int i) {
        this.action = i;
        this.cdoSearchView = cdoSearchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // Gravity 17 centres the text both ways; text size unit 2 is scaled pixels, IME
                // option 6 is the Done action and input type 3 is the phone class.
                this.cdoSearchView.searchInput.setGravity(17);
                this.cdoSearchView.searchInput.setHint(LocaleStrings.getLocalizedStrings(this.cdoSearchView.context).searchNumber);
                this.cdoSearchView.searchInput.setTextSize(2, 12.0f);
                this.cdoSearchView.searchInput.setImeOptions(6);
                this.cdoSearchView.searchInput.setInputType(3);
                this.cdoSearchView.searchInput.setHorizontallyScrolling(true);
                this.cdoSearchView.searchInput.setPadding(0, CustomizationUtil.dpToPx(this.cdoSearchView.context, 4), CustomizationUtil.dpToPx(this.cdoSearchView.context, 8), CustomizationUtil.dpToPx(this.cdoSearchView.context, 4));
                this.cdoSearchView.searchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231115, 0);
                // With custom colours on, the background gets a 3-pixel stroke in the border
                // colour with the background colour as fill, and the text takes the custom text
                // colour. The early return skips the default styling below and leaves the hint
                // colour as it was.
                if (CalldoradoApplication.getInstance(this.cdoSearchView.context).configs.getSettingsConfig().isCustomColorsEnabled()) {
                    GradientDrawable gradientDrawable = (GradientDrawable) AppCompatResources.getDrawable(this.cdoSearchView.context, 2131231189);
                    gradientDrawable.setStroke(3, CalldoradoApplication.getInstance(this.cdoSearchView.context).getColorCustomization().getBorderColor());
                    gradientDrawable.setColor(CalldoradoApplication.getInstance(this.cdoSearchView.context).getColorCustomization().getBackgroundColor(false));
                    this.cdoSearchView.searchInput.setBackground(gradientDrawable);
                    this.cdoSearchView.searchInput.setTextColor(CalldoradoApplication.getInstance(this.cdoSearchView.context).getColorCustomization().getTextColor());
                    return;
                }
                GradientDrawable gradientDrawable2 = (GradientDrawable) AppCompatResources.getDrawable(this.cdoSearchView.context, 2131231189);
                // Otherwise stroke and fill both use the content colour at alpha 25 of 255, about
                // 10 percent opacity, giving a faint tint of the text colour.
                gradientDrawable2.setStroke(3, ColorUtils.setAlphaComponent(CalldoradoApplication.getInstance(this.cdoSearchView.context).getColorCustomization().getContentColor(), 25));
                gradientDrawable2.setColor(ColorUtils.setAlphaComponent(CalldoradoApplication.getInstance(this.cdoSearchView.context).getColorCustomization().getContentColor(), 25));
                this.cdoSearchView.searchInput.setBackground(gradientDrawable2);
                this.cdoSearchView.searchInput.setTextColor(CalldoradoApplication.getInstance(this.cdoSearchView.context).getColorCustomization().getContentColor());
                // The hint uses the same colour at alpha 95, about 37 percent, so it is lighter
                // than the opaque text.
                this.cdoSearchView.searchInput.setHintTextColor(ColorUtils.setAlphaComponent(CalldoradoApplication.getInstance(this.cdoSearchView.context).getColorCustomization().getContentColor(), 95));
                return;
            case 1:
                this.cdoSearchView.searchInput.setText("");
                // Clearing the text first lets the hint show.
                this.cdoSearchView.searchInput.setHint("Invalid number");
                return;
            default:
                this.cdoSearchView.searchInput.setEnabled(false);
                return;
        }
    }
}
