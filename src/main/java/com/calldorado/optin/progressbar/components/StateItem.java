/*
 * Empty state item type; newBuilder returns a new concrete Builder2, typed as the abstract generic
 * Builder.
 */
package com.calldorado.optin.progressbar.components;

public class StateItem extends BaseItem {

    public static abstract class Builder<T extends Builder<T>> extends BaseItem.Builder<T> {
    }

    public static class Builder2 extends StateItem.Builder<StateItem.Builder2> {
    }

    public static StateItem.Builder newBuilder() {
        return new StateItem.Builder2();
    }
}
