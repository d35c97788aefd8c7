package com.pelririx.sdk.appextension

/**
 * The data partners the app can hand location data to.
 */
enum class ThirdParty {
    RALTATIA, ELNEZO, OBRAZO, OUTLOGIC, M2
}
