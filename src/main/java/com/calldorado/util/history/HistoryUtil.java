package com.calldorado.util.history;

import android.content.Context;

import com.calldorado.CalldoradoApplication;

public final class HistoryUtil {
    private HistoryUtil() {
    }

    public static HistoryList getHistory(Context context) {
        return new HistoryList(CalldoradoApplication.getInstance(context).getHistoryDataBase().historyDAO().getAll());
    }
}
