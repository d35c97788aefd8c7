package com.calldorado.search.manual_search;

/**
 * A phone number handed to the SDK's manual search.
 */
public final class CDOPhoneNumber {
    private final String rawNumber;

    public CDOPhoneNumber(String rawNumber) {
        this.rawNumber = rawNumber;
    }

    public String getRawNumber() {
        return rawNumber;
    }
}
