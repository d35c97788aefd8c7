/*
 * Watches layout passes of a VideoTestView, copying its visibility and size into the view's fields
 * on each pass. Once the tracker reports it sized, the listener unregisters itself, cancels the
 * timer and runs the pending action once.
 */
package com.obrazo.sdk.speedtestvideo

import android.annotation.SuppressLint
import android.view.ViewTreeObserver
import androidx.core.view.isVisible

internal class ListenLayoutListener(
    private val view: VideoTestView,
    private val tracker: VideoTestView.ViewStateTracker
) : ViewTreeObserver.OnGlobalLayoutListener {

    @SuppressLint("SuspiciousIndentation")
    override fun onGlobalLayout() {
        with(view) {
            visible = isVisible
            viewWidth = width
            viewHeight = height

            tracker.apply {
                if (!isSized()) {
                    return
                }

                // We're sized, so we can stop listening for changes
                viewTreeObserver.removeOnGlobalLayoutListener(this@ListenLayoutListener)
                timer?.cancel()
                pendingAction?.invoke()
                pendingAction = null
            }
        }
    }
}
