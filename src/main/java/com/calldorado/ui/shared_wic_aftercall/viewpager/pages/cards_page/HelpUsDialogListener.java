package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page;

import unnamed.EmptyMarker;

/**
 * Gives the help-us dialog's send listener access to the card action handler.
 */
public final class HelpUsDialogListener implements EmptyMarker {

    /**
     * Points back to the handler whose help-us case opened the dialog.
     */
    public final CardActionHandler handler;

    public HelpUsDialogListener(CardActionHandler handler) {
        this.handler = handler;
    }
}
