package com.calldorado.ui.news;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that lays out one more screen of rows above and below, so that rows are ready
 * before they scroll into view.
 */
public class ExtraSpaceLayoutManager extends LinearLayoutManager {

    public ExtraSpaceLayoutManager(Context context) {
        super(context);
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        extraLayoutSpace[0] = getHeight();
        extraLayoutSpace[1] = getHeight();
    }
}
