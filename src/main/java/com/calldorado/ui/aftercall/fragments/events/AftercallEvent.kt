package com.calldorado.ui.aftercall.fragments.events

/**
 * Events the aftercall screen sends to its fragments.
 */
sealed class AftercallEvent {
    object Exit : AftercallEvent()
}
