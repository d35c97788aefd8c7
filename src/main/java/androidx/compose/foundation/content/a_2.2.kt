package androidx.compose.foundation.content

import android.app.job.JobInfo
import android.content.Context
import android.view.View
import androidx.work.impl.model.j
import app.network.JsonBuilder2
import callid.name.announcer.geofence.receiver.GeoFenceHelper
import callid.name.announcer.geofence.ui.Event
import callid.name.announcer.geofence.ui.SilentLocationsActivity
import com.pelririx.android.stats.PelririxStats
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.aftercall.kS7
import com.calldorado.ui.settings.SettingsActivity
import com.calldorado.util.CustomizationUtil
import com.elnezo.cuebiqsdk.Contextual
import com.elnezo.cuebiqsdk.api.generic.HttpAction
import com.elnezo.cuebiqsdk.api.generic.RequestConfiguration
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import okhttp3.HttpUrl
import okhttp3.Request
import org.json.JSONObject

// The kinds of a_2 whose classes are not in the build yet (silent locations, the after-call
// screen, the SDK settings screen, the stats, Elnezo and WorkManager bodies);
// they move back into a_2.invoke as those classes come in.
private fun a_2.invokeRest(p1: Any?): Any? = when (this.a) {
            17 -> {
                val silentLocationsActivity = this.b as SilentLocationsActivity
                val event = p1 as Event
                SilentLocationsActivity.handleViewModelCommand(silentLocationsActivity, event)
            }
            18 -> {
                val timeWindow = this.b as GeoFenceHelper.TimeWindow
                SilentLocationsActivity.matchesTimeWindow(timeWindow, p1 as GeoFenceHelper.TimeWindow)
            }
            22 -> {
                PelririxStats.d(this.b as JSONObject, p1 as JsonBuilder2)
            }
            23 -> {
                (this.b as j).invoke(p1 as String)
                Unit
            }
            24 -> {
                val callerIdActivity = this.b as CallerIdActivity
                callerIdActivity.t(p1 as String)
                // Unlike most branches, this returns null rather than Unit.
                null
            }
            25 -> {
                val aftercallLayoutListener = this.b as kS7
                val height = p1 as Int
                val activity = aftercallLayoutListener.a
                activity.v0.height = height
                activity.G.setLayoutParams(activity.v0)
                val y0 = CallerIdActivity.y0
                // Share of the expandable range still shown; views are hidden or shown again around 70%
                val ratio = (height - y0).toDouble() / (activity.u0 - y0)
                // For example, with y0 = 100 and u0 = 500, a height of 340 gives 0.6 and the views
                // are hidden. Because of the t0 flag, each change happens only once per crossing,
                // and a ratio of exactly 0.7 changes nothing.
                if (ratio < 0.7 && !activity.t0) {
                    CustomizationUtil.a(12, activity)
                    activity.t0 = true
                    // Visibility 4 hides the views but keeps their space, so the layout does not
                    // jump while the height is dragged.
                    activity.r.findViewById<View>(2131362974).setVisibility(4)
                    activity.r.findViewById<View>(2131363044).setVisibility(4)
                    activity.r.findViewById<View>(2131362071).setVisibility(4)
                    activity.r.findViewById<View>(2131362077).setVisibility(4)
                    activity.E.setVisibility(4)
                } else if (ratio > 0.7 && activity.t0) {
                    CustomizationUtil.a(12, activity)
                    activity.t0 = false
                    activity.r.findViewById<View>(2131362974).setVisibility(0)
                    activity.r.findViewById<View>(2131362071).setVisibility(0)
                    activity.r.findViewById<View>(2131363044).setVisibility(0)
                    activity.r.findViewById<View>(2131362077).setVisibility(0)
                    // When the views are shown again, E is made visible only if the configuration
                    // flag k is set. Hiding E is unconditional.
                    if (CalldoradoApplication.h(activity).c.g().k) {
                        activity.E.setVisibility(0)
                    }
                }
                null
            }
            26 -> {
                val settingsActivity = this.b as SettingsActivity
                val adInfo = p1 as AdvertisingIdClient.Info?
                if (adInfo != null) {
                    // A null Info leaves u0 unchanged. Otherwise u0 is true exactly when
                    // limit-ad-tracking is off.
                    settingsActivity.u0 = !adInfo.isLimitAdTrackingEnabled()
                }
                null
            }
            27 -> {
                val context = this.b as Context
                Contextual.Companion.D(context, p1 as JobInfo)
            }
            28 -> {
                val httpAction = this.b as HttpAction.Get
                HttpAction.d(httpAction, p1 as HttpUrl?)
            }
            else -> {
                val requestConfiguration = this.b as RequestConfiguration
                RequestConfiguration.b(requestConfiguration, p1 as Request.Builder)
            }
}
