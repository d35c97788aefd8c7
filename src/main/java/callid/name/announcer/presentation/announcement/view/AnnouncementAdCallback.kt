/*
 * Runs one ad step for the announcement screen, chosen by the integer type, so a single function
 * class drives a small chain. Type 0 observes the ad list on the fragment's view lifecycle with a
 * type-2 instance. Type 2 asks the application for the ad manager with a type-1 instance. Type 1
 * places the returned ad into the fragment's container and records it in adModel. Any other type
 * casts target to an ad model and destroys it.
 */
package callid.name.announcer.presentation.announcement.view

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import callid.name.announcer.CNAApplication
import com.pelririx.adssdk.ads.manager.AvAds
import com.pelririx.adssdk.ads.model.ads.AdMobAdaptiveAdModel
import com.pelririx.adssdk.ads.model.ads.AdModel
import com.pelririx.adssdk.ads.model.ads.Banner
import com.pelririx.adssdk.ads.model.ads.GamAdaptiveAdModel
import com.pelririx.adssdk.ads.model.ads.NativeAdModel
import unnamed.CallbackRunnable

class AnnouncementAdCallback(val target: Any, val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val fragment = target as AnnouncementFragment
                val ads = p1 as AvAds

                // Observing with viewLifecycleOwner ends the subscription when the fragment's view
                // is destroyed, not when the fragment itself is.
                ads.adList.observe(fragment.viewLifecycleOwner, Observer(AnnouncementAdCallback(fragment, 2)))
            }

            1 -> {
                val fragment = target as AnnouncementFragment
                val ads = p1 as AvAds

                val nativeAd = ads.getNativeAd()

                if (nativeAd is NativeAdModel) {
                    val adView = ads.renderAd(nativeAd, Banner)
                    if (adView != null) {
                        (adView.parent as? ViewGroup)?.removeView(adView)

                        fragment.backHintTv?.visibility = View.GONE
                        fragment.adContainer?.apply {
                            removeAllViews()
                            addView(adView)
                            fragment.adModel = nativeAd
                        }
                        adView.post(CallbackRunnable(13, adView, fragment))
                    }
                } else if (nativeAd is GamAdaptiveAdModel) {
                    val view = nativeAd.adManagerAdView
                    fragment.attachAd(fragment.adContainer, view)
                    fragment.adModel = nativeAd
                } else if (nativeAd is AdMobAdaptiveAdModel) {
                    val view = nativeAd.adView
                    fragment.attachAd(fragment.adContainer, view)
                    fragment.adModel = nativeAd
                }
            }

            2 -> {
                val fragment = target as AnnouncementFragment
                val adList = p1 as List<*>

                // adModel acts as a once-only guard: after an ad is placed, later list emissions
                // do nothing, and an empty list never triggers a request.
                if (fragment.adModel == null) {
                    if (adList.isNotEmpty()) {
                        CNAApplication.instance?.getAdManager(AnnouncementAdCallback(fragment, 1))
                    }
                }
            }

            else -> {
                val adModel = target as AdModel
                val ads = p1 as AvAds
                ads.destroyAd(adModel)
            }
        }
    }
}
