package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage

// The members and types of CallbackRunnable whose classes are not in the build yet (the overlay
// frame's click handler, the after-call reminder page); they move back into CallbackRunnable as
// those classes come in.
private class CallbackRunnableRest(val type: Int, val first: Any?, val second: Any?) {

    /**
     * Covers the frame with a view sized from its current width and height; before layout both are
     * 0 and the overlay covers nothing.
     */
    private fun addOverlay(fl: FrameLayout?, context: Context) {
        val config = CalldoradoApplication.h(context).c.a()
        val foregroundColor: Int =
            if (!config.preferences.getBoolean("cfgQWCB", config.qwcbEnabled)) {
                0
            } else {
                Color.parseColor("#60FF8166")
            }
        // Throws if the frame is null.
        val params = FrameLayout.LayoutParams(
            fl!!.width,
            fl.height
        )
        val overLay = View(context)
        overLay.setBackgroundColor(foregroundColor)
        // A click listener makes the overlay clickable, so taps on it stop there instead of
        // reaching the views below.
        overLay.setOnClickListener { }
        fl.addView(overLay, params)
    }


    fun run() {
        when (type) {
            1 -> {
                // The frame comes from the second slot and the context from the first; a null
                // context throws.
                addOverlay(this.second as FrameLayout?, this.first as Context)
            }
            28 -> {
                val page = first as com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ikR
                val reminder = second as Reminder
                // Only flagged reminders are passed on; others are ignored.
                if (reminder.flagged) {
                    ReminderViewPage.v(page.a, reminder)
                }
            }
        }
    }
}
