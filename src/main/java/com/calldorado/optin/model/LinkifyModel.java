/*
 * Immutable value that pairs a text pattern to match with the URL it links to and the name of a
 * click event to dispatch. A toString is provided for logging.
 */
package com.calldorado.optin.model;

import unnamed.UrlJoiner;

public class LinkifyModel {
    public final String clickEventToDispatch;
    public final String patternToMatch;
    public final String url;

    public LinkifyModel(String patternToMatch, String url, String clickEventToDispatch) {
        this.patternToMatch = patternToMatch;
        this.url = url;
        this.clickEventToDispatch = clickEventToDispatch;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinkifyModel{patternToMatch='");
        sb.append(this.patternToMatch);
        sb.append("', url='");
        sb.append(this.url);
        sb.append("', clickEventToDispatch='");
        // Builds the text up to the event field, then hands the event value and the closing text
        // to UrlJoiner.appendTwo and returns its result.
        return UrlJoiner.appendTwo(sb, this.clickEventToDispatch, "'}");
    }
}
