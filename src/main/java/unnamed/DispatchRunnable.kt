package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.location.Address
import android.location.Location
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.browser.customtabs.CustomTabsSession
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.CancelWorkRunnable

import callid.name.announcer.geofence.ui.ActionClickListener

import com.applovin.impl.e3
import com.applovin.impl.e5
import com.applovin.impl.f2
import com.applovin.impl.f5
import com.applovin.impl.g2
import com.applovin.impl.h4
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.n7
import com.applovin.impl.n8
import com.applovin.impl.p8
import com.applovin.impl.r5
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.u4
import com.applovin.impl.v2
import com.applovin.impl.y1
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinPostbackListener

import com.google.common.util.concurrent.ListenableFuture

import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.news.data.NewsItemKotlin

import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager

import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

// Runs one of several deferred calls with three arguments, chosen by type.
class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val type: Int,
    val third: Any?
) : Runnable {

    /**
     * The branch casts follow the type code; an argument of the wrong type throws
     * ClassCastException when this runs, not when it is built.
     */
    override fun run() {
        when (type) {
            // The address and location may be null; a null listener makes this a no-op.
            0 -> {
                val listener = first as AddressResolveListener?
                val address = second as Address?
                val location = third as Location?
                listener?.onAddressResolved(address, location)
            }
            1 -> {
                Processor.c(first as Processor?, second as ListenableFuture<*>?, third as WorkerWrapper?)
            }
            2 -> {
                WorkLauncherImpl.a(first as WorkLauncherImpl?, second as StartStopToken?, third as WorkerParameters.RuntimeExtras?)
            }
            3 -> {
                CancelWorkRunnable.e(first as WorkDatabase?, second as String?, third as WorkManagerImpl?)
            }
            4 -> {
                com.applovin.impl.a1.b(first as com.applovin.impl.a1?, second as com.applovin.impl.w0?, third as Activity?)
            }
            5 -> {
                com.applovin.impl.adview.a_2.o(first as com.applovin.impl.adview.a_2?, second as String?, third as String?)
            }
            6 -> {
                com.applovin.impl.g1.b(first as com.applovin.impl.g1?, second as com.applovin.impl.h1?, third as CustomTabsSession?)
            }
            7 -> {
                com.applovin.impl.g1.a(first as com.applovin.impl.g1?, second as List<*>?, third as CustomTabsSession?)
            }
            8 -> {
                g2.b(first as g2?, second as f2?, third as List<*>?)
            }
            9 -> {
                h4.d(first as h4?, second as String?, third as Runnable?)
            }
            10 -> {
                h4.a(first as h4?, second as View?, third as List<*>?)
            }
            11 -> {
                MaxAdViewImpl.l(
                    first as MaxAdViewImpl?,
                    second as com.applovin.impl.mediation.ads.a_2.a_3?,
                    third as com.applovin.impl.i?
                )
            }
            12 -> {
                MaxFullscreenAdImpl.b_2.d(first as MaxFullscreenAdImpl.b_2?, second as e3?, third as MaxAd?)
            }
            13 -> {
                MaxFullscreenAdImpl.b_2.b(first as MaxFullscreenAdImpl.b_2?, second as String?, third as MaxError?)
            }
            14 -> {
                // The first slot holds a com.applovin.impl.sdk.l here, not an n7.
                n7.b(first as com.applovin.impl.sdk.l?, second as String?, third as com.applovin.impl.sdk.ad.b_2?)
            }
            15 -> {
                n8.g(first as n8?, second as com.applovin.impl.sdk.network.e?, third as AppLovinPostbackListener?)
            }
            16 -> {
                // The first slot holds a WebView here.
                p8.b(first as WebView?, second as String?, third as u4?)
            }
            17 -> {
                r5.e(first as r5?, second as f5?, third as e5.a_2?)
            }
            18 -> {
                // The ad from the third slot goes before the listener from the second slot, unlike
                // the slot order.
                val impl = first as AppLovinAdServiceImpl?
                val listener = second as AppLovinAdLoadListener?
                AppLovinAdServiceImpl.f(impl, third as AppLovinAd?, listener)
            }
            19 -> {
                AppLovinAdServiceImpl.b(first as AppLovinAdServiceImpl?, second as AppLovinError?, third as AppLovinAdLoadListener?)
            }
            20 -> {
                com.applovin.impl.sdk.d.a(
                    first as com.applovin.impl.sdk.d?,
                    second as com.applovin.impl.sdk.ad.b_2?,
                    third as com.applovin.impl.sdk.d.b_2?
                )
            }
            21 -> {
                com.applovin.impl.sdk.network.b_2.e(
                    first as com.applovin.impl.sdk.network.b_2?,
                    second as com.applovin.impl.sdk.network.d?,
                    third as AppLovinPostbackListener?
                )
            }
            22 -> {
                // The third argument is passed on uncast.
                com.applovin.impl.sdk.o.a(first as com.applovin.impl.sdk.o?, second as Long?, third)
            }
            23 -> {
                ImageViewUtils.f(first as com.applovin.impl.sdk.l?, second as Bitmap?, third as ImageView?)
            }
            24 -> {
                u4.a(first as u4?, second as Executor?, third as u4.b_2?)
            }
            25 -> {
                // The first slot holds a listener here.
                v2.j(first as MaxAdReviewListener?, second as String?, third as MaxAd?)
            }
            26 -> {
                y1.m(first as y1?, second as com.applovin.impl.b_2?, third as u4?)
            }
            27 -> {
                // Unlike the other casts this one is non-null, so a null first argument throws.
                val layout = first as NewsCardLayout
                val newsItem = second as NewsItemKotlin?
                val headline = third as String?
                val context = layout.j
                if (newsItem != null) {
                    val title = newsItem.b
                    // Hides the child with this id whenever an item is shown.
                    layout.b.findViewById<View>(2131362154).visibility = View.GONE
                    layout.n = newsItem
                    val primaryText = layout.c
                    // When k is set the headline argument leads and the title follows; otherwise
                    // the title leads with the item's c text.
                    if (layout.k) {
                        primaryText.text = headline
                        layout.d.text = title
                    } else {
                        primaryText.text = title
                        layout.d.text = newsItem.c
                    }
                    val dateText = layout.f
                    // Starts from the raw date so a failed parse still shows something.
                    var date = newsItem.g
                    try {
                        date = NewsUtils.formatDate(context, NewsUtils.parseDate(date))
                    } catch (e: Exception) {
                        // the raw value is shown when it cannot be formatted
                    }
                    dateText.text = date
                    layout.g.text = newsItem.k.a
                    // The click listener keeps this layout and this item.
                    layout.g.setOnClickListener(ActionClickListener(2, layout, newsItem))
                    NewsUtils.loadImage(context, newsItem.f, layout.e, layout.o, newsItem.l)
                    layout.p.visibility = View.VISIBLE
                } else {
                    // With no item the whole card is hidden and m, if set, is told with a.
                    layout.visibility = View.GONE
                    layout.m?.b(layout.a)
                }
            }
            28 -> {
                InAppPurchaseAutoLogger.a(
                    first as Ref.ObjectRef<*>?,
                    second as InAppPurchaseUtils.BillingClientVersion?,
                    third as Context?
                )
            }
            else -> {
                // Every type outside 0 to 28 lands here.
                OnDeviceProcessingManager.a(first as Context?, second as String?, third as String?)
            }
        }
    }
}
