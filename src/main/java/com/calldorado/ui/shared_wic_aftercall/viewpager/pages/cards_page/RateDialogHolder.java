package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page;

import unnamed.MarkerInterface;
import unnamed.Review;

/**
 * Carries the card action handler and the rating state to the rate dialog's button listeners.
 */
public final class RateDialogHolder implements MarkerInterface {

    public final CardActionHandler handler;

    /**
     * A fresh instance is made for each rate dialog, so ratings never carry over between dialogs.
     */
    public final Review ratingState;

    public RateDialogHolder(CardActionHandler handler, Review ratingState) {
        this.handler = handler;
        this.ratingState = ratingState;
    }
}
