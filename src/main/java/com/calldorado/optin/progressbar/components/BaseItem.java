/*
 * Empty base item type with a self-typed generic Builder and its concrete Builder2.
 */
package com.calldorado.optin.progressbar.components;

public class BaseItem {

    public static abstract class Builder<T extends Builder<T>> {
    }

    public static class Builder2 extends Builder<Builder2> {
    }
}
