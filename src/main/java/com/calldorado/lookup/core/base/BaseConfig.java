/*
 * Abstract ConfigItem base; its int constructor ignores its argument.
 */
package com.calldorado.lookup.core.base;

import com.calldorado.lookup.core4.ConfigItem;

public abstract class BaseConfig implements ConfigItem {

    public BaseConfig() {

    }

    public BaseConfig(int marker) {
        this();
    }
}
