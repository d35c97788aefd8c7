package com.calldorado.util;

/**
 * A link for the text between "###" markers: where it goes and the stat sent on a tap (none when
 * null).
 */
public final class LinkifyModel {
    public final String url;
    public final String statEvent;

    public LinkifyModel(String url, String statEvent) {
        this.url = url;
        this.statEvent = statEvent;
    }
}
