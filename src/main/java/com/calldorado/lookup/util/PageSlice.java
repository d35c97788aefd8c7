/*
 * Immutable holder for one page of results: its items, page number and page size.
 */
package com.calldorado.lookup.util;

import java.util.ArrayList;
import java.util.List;

public final class PageSlice {
    public final List items;
    public final int page;
    public final int pageSize;

    public PageSlice(ArrayList list, int i, int i2) {
        // Stores the caller's list reference itself, so later changes to that list show through
        // items.
        this.items = list;
        this.page = i;
        this.pageSize = i2;
    }

}
