package com.calldorado.ui.aftercall.card_views;

/**
 * The caller-info card of the after-call screen. Only its search-end listener type is in so far;
 * the contact callback of the after-call screen is one.
 */
public final class CardCallerInfo {

    private CardCallerInfo() {
    }

    /** Told when the caller's lookup ends. */
    public interface OnSearchEndListener {
    }

    /** Told when the card's call button is pressed. */
    public interface AcContentViewListener {
        void onCall();
    }
}
