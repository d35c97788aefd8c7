/*
 * Holds one RateDialogHolder in a final field set once by the constructor, and has no behavior.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page;

/**
 * Wraps a {@link RateDialogHolder}.
 */
public final class RateDialogWrapper {

    public final RateDialogHolder rateHolder;

    public RateDialogWrapper(RateDialogHolder rateHolder) {
        this.rateHolder = rateHolder;
    }
}
