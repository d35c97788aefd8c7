/*
 * Defers one of several unrelated actions until run() is called, picking the action by the integer
 * type and casting the two untyped arguments to whatever that action expects. Nothing is checked
 * when the object is built, so a wrong argument for a type only shows up as a ClassCastException
 * when run() executes. The secondary constructor always selects type 10, which speaks a text
 * through a new text-to-speech engine. Any type without a branch throws
 * UnsupportedOperationException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.graphics.Typeface
import android.location.Location
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.Violation

import callid.name.announcer.R
import callid.name.announcer.SMSReceiver
import callid.name.announcer.SmsTtsInitListener
import callid.name.announcer.geofence.useCases.UseCase
import callid.name.announcer.geofence.useCases.UseCaseThreadPoolScheduler
import callid.name.announcer.presentation.announcement.view.AnnouncementClickListener
import callid.name.announcer.presentation.announcement.view.AnnouncementFragment

import com.calldorado.receivers.WicForegroundService
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.search.contact.ContactCallback
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.MuteMicViewPage
import com.calldorado.util.ViewUtil
import com.pelririx.logging.sdk.ALog
import com.calldorado.search.data_models.Contact


import kotlin.jvm.internal.Ref
import java.util.Collections

// Runs one of several deferred calls with two arguments, chosen by type.
class CallbackRunnable(
    val type: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Ignores the receiver and stores the context and number as the first and second arguments
     * under type 10.
     */
    constructor(
        receiver: SMSReceiver,
        context: Context,
        phoneNumber: String
    ) : this(10, context, phoneNumber)

    override fun run() {
        when (type) {
            0 -> {
                // Forwards only a location, with a null address, and does nothing when the
                // listener is null.
                val listener = first as AddressResolveListener?
                val location = second as Location?
                listener?.onAddressResolved(null, location)
            }
            2 -> {
                val fragment = first as NewsBottomSheetFragment
                val newsItems = second as MutableList<NewsItemKotlin>?
                val tAdapter = fragment.adapter
                // A null or empty list goes to the placeholder branch instead of replacing the
                // current items.
                if (newsItems != null && newsItems.isNotEmpty()) {
                    // the first data set is shown after a short delay, later ones right away
                    val delay = if (tAdapter.dataLoaded) 0 else 600
                    // The flag is set before the post, so the first call with data waits 600 ms
                    // and every later call posts with 0 ms.
                    tAdapter.dataLoaded = true
                    ALog.d("LiveNewsAdapter", "setData: $delay")
                    try {
                        Collections.sort(newsItems, NewsDateComparator())
                    } catch (e: Exception) {
                        // an unsortable list is shown in its given order
                    }
                    tAdapter.newsItems = newsItems
                    // The cache is emptied whenever the list is swapped, and the follow-up
                    // ActionRunnable2 with argument 2 runs on the main thread once the delay has
                    // passed.
                    tAdapter.cachedItems.clear()
                    Handler(Looper.getMainLooper()).postDelayed(ActionRunnable2(tAdapter, 2), delay.toLong())
                } else {
                    tAdapter.populatePlaceholderData()
                }
                // Runs after both branches, so the list goes back to the top whether it now holds
                // real or placeholder items.
                fragment.recyclerView.smoothScrollToPosition(0)
            }
            3 -> {
                (first as ResourcesCompat.FontCallback).onFontRetrieved(second as Typeface)
            }
            4 -> {
                val name = first as String
                val violation = second as Violation
                // Logs the fragment name together with the violation and then throws it, so
                // whichever thread runs this stops with that violation.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + name, violation)
                throw violation
            }
            10 -> {
                val context = first as Context
                val text = second as String
                // The listener gets the holder because the engine does not exist yet when the
                // listener is built; the holder is filled as soon as the constructor returns,
                // before the engine can report that it is ready.
                val ref = Ref.ObjectRef<TextToSpeech?>()
                ref.element = TextToSpeech(context, SmsTtsInitListener(text, ref))
            }
            11 -> {
                // Types 11 and 12 hand an error or a response for the callback to the scheduler's
                // notify methods.
                UseCaseThreadPoolScheduler.notifyError(first as UseCase.UseCaseCallback<*>?, second as Throwable?)
            }
            12 -> {
                UseCaseThreadPoolScheduler.notifyResponse(first as UseCase.UseCaseCallback<*>?, second as UseCase.ResponseValue?)
            }
            13 -> {
                val parentView = first as View
                val fragment = second as AnnouncementFragment

                // The click handler is only attached when the current layout contains this view;
                // otherwise nothing happens.
                val secretView = parentView.findViewById<ViewGroup>(R.id.calldorado_announcer_secret_ui)
                if (secretView != null) {
                    AnnouncementFragment.disableClicks(secretView)
                    secretView.setOnClickListener(AnnouncementClickListener(fragment, 0))
                }
            }
            14 -> {
                val f = first as Function1<Any?, Any?>
                val ref = second as Ref.ObjectRef<*>
                // Reads the holder's element when run() executes, not when the runnable is built,
                // so later changes to the holder are seen.
                f.invoke(ref.element)
            }
            25 -> {
                val service = first as WicForegroundService
                val intent = second as Intent
                try {
                    ContextCompat.startForegroundService(service, intent)
                } catch (e: Exception) {
                    // A failure to start the service is printed and swallowed, so the caller goes
                    // on as if the start had succeeded.
                    e.printStackTrace()
                }
            }
            26 -> {
                (first as ContactCallback).onContactFound(second as Contact?)
            }
            29 -> {
                // The drawable goes on the right side, and null removes it.
                val watcher = first as com.calldorado.ui.views.custom.SearchTextWatcher
                val drawable = second as android.graphics.drawable.Drawable?
                watcher.cdoSearchView.searchInput.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            27 -> {
                val thread = first as com.calldorado.ui.shared_wic_aftercall.viewpager.pages.MicMuteThread
                val audioManager = second as AudioManager

                val self = thread.page
                // The icon follows the current system microphone mute state: it is tinted white
                // when muted and has its filter cleared when not.
                if (!audioManager.isMicrophoneMute) {
                    ALog.d("MuteMicViewPage", "run: false")
                    MuteMicViewPage.setMuted(self, false)
                    MuteMicViewPage.getMuteIcon(self)?.clearColorFilter()
                } else {
                    ALog.d("MuteMicViewPage", "run: true")
                    MuteMicViewPage.setMuted(self, true)
                    ViewUtil.tintDrawable(Color.WHITE, MuteMicViewPage.getMuteIcon(self))
                }
            }
            else -> throw UnsupportedOperationException("CallbackRunnable type $type")
        }
    }
}
