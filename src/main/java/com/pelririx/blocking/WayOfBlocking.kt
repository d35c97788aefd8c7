/*
 * Names two ways of blocking, hanging up or muting, as constants.
 */
package com.pelririx.blocking

enum class WayOfBlocking {
    HANGUP, MUTE
}
