package com.pelririx.android.stats.ads

/**
 * An ad network that served an impression, by the name sent with the event.
 */
abstract class AdProvider(val name: String)
