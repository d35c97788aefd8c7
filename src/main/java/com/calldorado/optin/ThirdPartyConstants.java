package com.calldorado.optin;

/**
 * The data partners whose switches the host app reads from Remote Config.
 */
public final class ThirdPartyConstants {

    public enum Providers {
        TUTELA, OPEN_SIGNAL, OOKLA, P3, ELNEZO, TENJIN, OUTLOGIC, OBRAZO, M2
    }

    private ThirdPartyConstants() {
    }
}
