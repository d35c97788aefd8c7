package com.calldorado.search.manual_search;

/**
 * Told how a manual number search goes: sent to the server, failed with an error name, or done.
 */
public interface CDOSearchProcessListener {
    void onSearchSent();

    void onSearchFailed(String error);

    void onSearchSuccess(boolean z);
}
