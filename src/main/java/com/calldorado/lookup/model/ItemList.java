package com.calldorado.lookup.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple wrapper around a list of items.
 */

public final class ItemList {
    /**
     * Holds the very list given to the constructor, with no copy made.
     */
    public final List items;

    public ItemList(ArrayList items) {
        this.items = items;
    }
}
