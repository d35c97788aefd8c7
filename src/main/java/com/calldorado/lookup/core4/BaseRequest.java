/*
 * Stateless abstract ConfigItem base; its int constructor ignores the argument.
 */
package com.calldorado.lookup.core4;

public abstract class BaseRequest implements ConfigItem {
    public BaseRequest() {
    }

    public BaseRequest(int i) {
        this();
    }
}
