package com.raltatia;

import android.text.TextUtils;

/**
 * A value is valid when it is neither null nor empty.
 */
public class ValueCheck {
    public final String value;

    public ValueCheck(String value) {
        this.value = value;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(value);
    }
}
