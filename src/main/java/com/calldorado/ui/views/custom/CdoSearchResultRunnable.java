/*
 * Carries one search-outcome update for a CdoSearchView's input, posted to the view's handler by
 * CdoSearchViewSearchListener with action 1 when a search is sent, 0 on success and 2 on failure.
 * Every value other than 1 restores the saved text and re-enables the input.
 */
package com.calldorado.ui.views.custom;

import unnamed.LocaleStrings;

public final class CdoSearchResultRunnable implements Runnable {
    public final int action;
    public final CdoSearchViewSearchListener searchListener;

    public CdoSearchResultRunnable(CdoSearchViewSearchListener searchListener, int i) {
        this.action = i;
        this.searchListener = searchListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.searchListener.cdoSearchView.setText(this.searchListener.cdoSearchView.savedText);
                this.searchListener.cdoSearchView.searchInput.setEnabled(true);
                return;
            case 1:
                // The searching label replaces the typed text, and all four compound drawables are
                // removed while the search runs.
                this.searchListener.cdoSearchView.searchInput.setText(LocaleStrings.getLocalizedStrings(this.searchListener.cdoSearchView.context).searching);
                this.searchListener.cdoSearchView.searchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                return;
            default:
                this.searchListener.cdoSearchView.setText(this.searchListener.cdoSearchView.savedText);
                this.searchListener.cdoSearchView.searchInput.setEnabled(true);
                return;
        }
    }
}
