/*
 * Receives progress from the manual search process and relays each event to the view's own
 * searchProcessListener when one is set. It then posts a CdoSearchResultRunnable to the view's
 * handler, so the input is updated on that handler's thread.
 */
package com.calldorado.ui.views.custom;

import android.widget.Toast;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.search.manual_search.CDOSearchProcessListener;

import unnamed.LocaleStrings;

public final class CdoSearchViewSearchListener implements CDOSearchProcessListener {
    public final CdoSearchView cdoSearchView;

    public CdoSearchViewSearchListener(CdoSearchView cdoSearchView) {
        this.cdoSearchView = cdoSearchView;
    }

    @Override
    public final void onSearchSent() {
        CDOSearchProcessListener searchProcessListener = this.cdoSearchView.searchProcessListener;
        if (searchProcessListener != null) {
            searchProcessListener.onSearchSent();
        }
        // Action 1 replaces the text with the searching label.
        this.cdoSearchView.handler.post(new CdoSearchResultRunnable(this, 1));
        ALog.INSTANCE.i("CdoSearchView", "onSearchSent()");
    }

    @Override
    public final void onSearchFailed(String error) {
        // Only the per-minute limit error triggers a long toast; every failure is still logged,
        // relayed and followed by action 2, which restores the saved text and re-enables the
        // input.
        if ("ERROR_SEARCH_LIMIT_PER_MINUTE_REACHED".equals(error)) {
            Toast.makeText(this.cdoSearchView.context, LocaleStrings.getLocalizedStrings(this.cdoSearchView.context).searchLimitReached, 1).show();
        }
        ALog.INSTANCE.i("CdoSearchView", "onSearchFailed() ".concat(error));
        CDOSearchProcessListener searchProcessListener = this.cdoSearchView.searchProcessListener;
        if (searchProcessListener != null) {
            searchProcessListener.onSearchFailed(error);
        }
        this.cdoSearchView.handler.post(new CdoSearchResultRunnable(this, 2));
    }

    @Override
    public final void onSearchSuccess(boolean z) {
        ALog.INSTANCE.i("CdoSearchView", "onSearchSuccess()");
        CDOSearchProcessListener searchProcessListener = this.cdoSearchView.searchProcessListener;
        if (searchProcessListener != null) {
            searchProcessListener.onSearchSuccess(z);
        }
        // Action 0 does the same restore as action 2 once results arrive.
        this.cdoSearchView.handler.post(new CdoSearchResultRunnable(this, 0));
    }
}
