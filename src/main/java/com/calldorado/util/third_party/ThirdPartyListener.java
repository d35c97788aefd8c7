package com.calldorado.util.third_party;

/**
 * Told how the clean-up of the user's data at third parties ended.
 */
public interface ThirdPartyListener {
    void onAllDone();

    void onAllFail();

    /**
     * One outcome flag, as a data deletion reports it.
     */
    default void onComplete(boolean success) {
        if (success) {
            onAllDone();
        } else {
            onAllFail();
        }
    }
}
