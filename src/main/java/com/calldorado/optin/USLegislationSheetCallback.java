/*
 * Receives the picked option string, stores it as the sheet's selectedOption and enables the
 * button, so the button stays disabled until the first pick. A non-String argument throws
 * ClassCastException.
 */
package com.calldorado.optin;

import android.widget.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class USLegislationSheetCallback implements Function1 {

    public final USLegislationSheet sheet;
    public final Button button;

    public USLegislationSheetCallback(USLegislationSheet sheet, Button button) {
        this.sheet = sheet;
        this.button = button;
    }

    @Override
    public Object invoke(Object value) {
        String stateCode = (String) value;
        sheet.selectedOption = stateCode;
        button.setEnabled(true);
        return Unit.INSTANCE;
    }
}
