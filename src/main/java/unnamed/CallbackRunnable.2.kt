package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import callid.name.announcer.R
import com.pelririx.logging.sdk.ALog
import com.calldorado.CalldoradoApplication
import com.calldorado.receivers.WicForegroundService
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.MuteMicViewPage
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage
import com.calldorado.util.ViewUtil
import java.util.Collections

// The members and types of CallbackRunnable whose classes are not in the build yet (the
// overlay frame, the news sheet, the announcer's ad view, the WIC and after-call pages); they move back
// into CallbackRunnable as those classes come in.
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
        overLay.setOnClickListener(ClickHandler(0))
        fl.addView(overLay, params)
    }


    fun run() {
        when (type) {
            1 -> {
                // The frame comes from the second slot and the context from the first; a null
                // context throws.
                addOverlay(this.second as FrameLayout?, this.first as Context)
            }
            2 -> {
                val fragment = first as NewsBottomSheetFragment
                val newsItems = second as MutableList<NewsItemKotlin>?
                val tAdapter = fragment.tAdapter
                // A null or empty list shows placeholders instead of clearing the adapter.
                if (newsItems != null && newsItems.isNotEmpty()) {
                    // the first data set is shown after a short delay, later ones right away
                    val delay = if (tAdapter.dataLoaded) 0 else 600
                    // Set before posting, so a second list arriving within the 600 ms is posted
                    // with no delay.
                    tAdapter.dataLoaded = true
                    ALog.d("LiveNewsAdapter", "setData: $delay")
                    try {
                        Collections.sort(newsItems, NewsItemComparator())
                    } catch (e: Exception) {
                        // an unsortable list is shown in its given order
                    }
                    tAdapter.items = newsItems
                    // The cache is emptied whenever a new list replaces the old one.
                    tAdapter.cachedItems.clear()
                    // The adapter update runs on the main thread, after 600 ms on the first load
                    // and at once after that.
                    Handler(Looper.getMainLooper()).postDelayed(NewsAdapterRunnable(tAdapter, 2), delay.toLong())
                } else {
                    tAdapter.populatePlaceholderData()
                }
                // Scrolls to the top whether real or placeholder data is shown.
                fragment.recyclerView.smoothScrollToPosition(0)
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
