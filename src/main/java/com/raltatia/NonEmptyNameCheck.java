/*
 * A check that passes only when the inherited value check passes and the name is neither null nor
 * empty, as tested by TextUtils.isEmpty.
 */
package com.raltatia;

import android.text.TextUtils;

public final class NonEmptyNameCheck extends ValueCheck {
    public final String name;

    public NonEmptyNameCheck(String value, String name) {
        super(value);
        this.name = name;
    }

    @Override
    public final boolean isValid() {
        return super.isValid() && !TextUtils.isEmpty(this.name);
    }
}
