package com.facebook.bolts;

import unnamed.ItemViewHolder;

/**
 * Deferred calls with their arguments, chosen by type. 18: an article body fetched for a news row
 * goes into the row's text.
 */
public final class f implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;
    public final Object d;

    public f(Object a, Object b, int c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
        switch (c) {
            case 18:
                ((ItemViewHolder) b).subtitleView.setText((String) d);
                return;
            default:
                throw new IllegalArgumentException("type " + c);
        }
    }
}
