/*
 * Empty state-number item type; each newBuilder call returns a new concrete Builder2, declared as
 * the abstract generic Builder.
 */
package com.calldorado.optin.progressbar.components;

public class StateItemNumber extends BaseItem {

    public static abstract class Builder<T extends Builder<T>> extends BaseItem.Builder<T> {
    }

    public static class Builder2 extends StateItemNumber.Builder<StateItemNumber.Builder2> {
    }

    public static StateItemNumber.Builder newBuilder() {
        return new StateItemNumber.Builder2();
    }
}
