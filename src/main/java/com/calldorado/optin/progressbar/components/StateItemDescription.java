/*
 * Empty state-description item type whose newBuilder hands out a fresh concrete Builder2, declared
 * as the abstract generic Builder.
 */
package com.calldorado.optin.progressbar.components;

public class StateItemDescription extends BaseItem {

    public static abstract class Builder<T extends Builder<T>> extends BaseItem.Builder<T> {
    }

    public static class Builder2 extends StateItemDescription.Builder<StateItemDescription.Builder2> {
    }

    public static StateItemDescription.Builder newBuilder() {
        return new StateItemDescription.Builder2();
    }
}
