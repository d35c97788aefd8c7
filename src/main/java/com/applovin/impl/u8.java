package com.applovin.impl;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Insets listener of an edge-to-edge opt-in page (a = 14): pads the view by the system bars so its
 * content stays clear of them.
 */
public final class u8 implements OnApplyWindowInsetsListener {
    public final int a;

    public u8(int kind) {
        this.a = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
