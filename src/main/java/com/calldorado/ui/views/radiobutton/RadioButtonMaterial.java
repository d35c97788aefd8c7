package com.calldorado.ui.views.radiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * The radio button of a US-state row in the SDK settings' state picker.
 */
public class RadioButtonMaterial extends RadioButton {
    public RadioButtonMaterial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
