/*
 * A Runnable that calls one of two static page tasks, chosen by the action given at construction.
 * Action 0 runs the primary task and every other value runs the secondary task.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page;

/**
 * Runs one of two page tasks, chosen by {@code action}.
 */
public final class CardsPageRunnable implements Runnable {

    public final int action;

    public final CardsViewPage page;

    public CardsPageRunnable(CardsViewPage page, int action) {
        this.action = action;
        this.page = page;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                CardsViewPage.runPrimaryTask(page);
                break;
            default:
                CardsViewPage.runSecondaryTask(page);
                break;
        }
    }
}
