package com.calldorado.util.history;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The history rows, oldest first.
 */
public final class HistoryList extends ArrayList<HistoryModel> {
    public HistoryList(Collection<HistoryModel> rows) {
        super(rows);
    }
}
