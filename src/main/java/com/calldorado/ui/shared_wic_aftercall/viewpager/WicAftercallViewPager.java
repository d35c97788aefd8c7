package com.calldorado.ui.shared_wic_aftercall.viewpager;

/**
 * The pager of the call and after-call screens. Only the listener its pages are scrolled with is
 * written so far.
 */
public class WicAftercallViewPager {

    public interface OnScrollListener {
        void a(int position);
    }
}
