package com.calldorado.ui.aftercall.fragments.events

/**
 * Events the aftercall screen sends to its fragments.
 */
sealed class AftercallEvent {
    object Exit : AftercallEvent()

    /** The screen is laid out: the page height, the top margin, and what to run as the height is dragged. */
    class LayoutReady(val listener: Any, val height: Int, val margin: Int, val onHeightChanged: (Any?) -> Any?) : AftercallEvent()
}
