/*
 * Defers one of two actions until run() is called, choosing it by type and casting the three
 * untyped arguments. Type 0 passes a resolved address and location to a listener. Type 27 fills a
 * news card layout from an item, or hides the card when the item is null. Any other type does
 * nothing.
 */
package unnamed

import android.location.Address
import android.location.Location
import android.view.View

import callid.name.announcer.geofence.ui.ActionClickListener

import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.news.data.NewsItemKotlin

// Runs one of several deferred calls with three arguments, chosen by type.
class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val type: Int,
    val third: Any?
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // Unlike the two-argument version, this passes the address through, and a null
                // listener makes it a no-op.
                val listener = first as AddressResolveListener?
                val address = second as Address?
                val location = third as Location?
                listener?.onAddressResolved(address, location)
            }
            27 -> {
                val layout = first as NewsCardLayout
                val newsItem = second as NewsItemKotlin?
                val headline = third as String?
                val context = layout.j
                if (newsItem != null) {
                    val title = newsItem.b
                    layout.b.findViewById<View>(2131362154)!!.visibility = View.GONE
                    layout.n = newsItem
                    val primaryText = layout.c
                    // The flag k decides which texts appear; when it is set, the primary field
                    // shows the headline and d shows the title, and otherwise they show the title
                    // and the item's c.
                    if (layout.k) {
                        primaryText.text = headline
                        layout.d.text = title
                    } else {
                        primaryText.text = title
                        layout.d.text = newsItem.c
                    }
                    val dateText = layout.f
                    var date = newsItem.g
                    try {
                        // The timestamp is parsed and then rewritten as a relative time; if either
                        // step throws, the raw value from g is kept.
                        date = DisplayUtils.formatRelativeTime(context, DisplayUtils.parseTimestamp(date))
                    } catch (e: Exception) {
                        // the raw value is shown when it cannot be formatted
                    }
                    dateText.text = date
                    layout.g.text = newsItem.k?.sourceName
                    layout.g.setOnClickListener(ActionClickListener(2, layout, newsItem))
                    DisplayUtils.loadImageWithShimmer(context, newsItem.f, layout.e, layout.o, newsItem.l)
                    layout.p.visibility = View.VISIBLE
                } else {
                    // A null item hides the whole card and passes a to m, if m is set.
                    layout.visibility = View.GONE
                    layout.m?.b(layout.a)
                }
            }
        }
    }
}
