package androidx.compose.foundation.content

import android.app.job.JobInfo
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.content.internal.DragAndDropRequestPermission_androidKt
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.e
import androidx.room.AmbiguousColumnResolver
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.WorkQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.j
import androidx.work.impl.utils.StatusRunnable

import app.network.JsonBuilder2

import callid.name.announcer.databinding.ActivitySettingsBinding
import callid.name.announcer.geofence.receiver.GeoFenceHelper
import callid.name.announcer.geofence.ui.Event
import callid.name.announcer.geofence.ui.SilentLocationsActivity
import callid.name.announcer.presentation.aftercall.settings.ui.AfterCallSettingsActivity
import callid.name.announcer.presentation.aftercall.settings.viewmodel.AfterCallSettingsState
import callid.name.announcer.presentation.aftercall.settings.viewmodel.AfterCallSettingsUiState
import callid.name.announcer.presentation.settings.ui.SettingsFragment
import callid.name.announcer.presentation.settings.viewmodel.SettingsState
import callid.name.announcer.presentation.settings.viewmodel.SettingsUiState

import com.pelririx.android.stats.PelririxStats
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.aftercall.kS7
import com.calldorado.ui.settings.SettingsActivity
import com.calldorado.util.CustomizationUtil
import com.calldorado.util.third_party.ThirdPartyListener
import com.elnezo.cuebiqsdk.Contextual
import com.elnezo.cuebiqsdk.api.generic.HttpAction
import com.elnezo.cuebiqsdk.api.generic.RequestConfiguration
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import java.util.Locale
import java.util.UUID
import java.util.concurrent.Callable

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt

import okhttp3.HttpUrl
import okhttp3.Request

import org.json.JSONObject

/**
 * Single-argument function whose body is selected by [a]; [b] holds the captured value.
 */
class a_2(@JvmField val b: Any?, @JvmField val a: Int) : (Any?) -> Any? {

    /**
     * The two floats are not stored, and this form always selects branch 5.
     */
    constructor(f: Float, f1: Float, b: Shape) : this(b, 5)

    /**
     * Each branch casts b and p1 to its own types, so a value that doesn't match the selector
     * fails with ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.a) {
            0 -> {
                DragAndDropRequestPermission_androidKt.a(this.b as ReceiveContentNode, p1 as DragAndDropEvent)
                Unit
            }
            1 -> {
                p1 as InspectorInfo
                throw NullPointerException()
            }
            2 -> {
                val state = this.b as LazyStaggeredGridState
                // The delta is negated here and the result is negated again on return, so the
                // caller gets back the same sign it passed in.
                var r0 = -(p1 as Float)
                var consumed = 0.0f
                var measureResult: LazyStaggeredGridMeasureResult? = null
                val measureResultState = state.d
                // A negative delta goes ahead only when state.d() is true and a positive one only
                // when state.b() is true; otherwise nothing is consumed and zero is returned.
                if ((!(r0 < 0.0f) || state.d()) && (!(r0 > 0.0f) || state.b())) {
                    if (!(abs(state.m_2) <= 0.5f)) {
                        InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                    }
                    // The delta is added to the pending scroll, and a measure pass runs only once
                    // the total magnitude exceeds half a pixel.
                    state.m_2 += r0
                    if (abs(state.m_2) > 0.5f) {
                        val pendingScrollPx = state.m_2
                        // Only whole pixels can be applied, so a pending 2.7f becomes 3 and the
                        // rest is settled through m_2 afterwards.
                        val scrollToBeConsumed = pendingScrollPx.roundToInt()
                        val measureResult6 = (measureResultState.value as LazyStaggeredGridMeasureResult)
                            .a(scrollToBeConsumed, !state.a)
                        if (measureResult6 != null) {
                            val approachResult = state.b
                            // When state.b is set, both results must accept the same pixel scroll;
                            // if either returns null, measureResult stays null and a full
                            // remeasure is requested.
                            if (approachResult != null) {
                                val measureResult3 = approachResult.a(scrollToBeConsumed, true)
                                if (measureResult3 != null) {
                                    state.b = measureResult3
                                    measureResult = measureResult6
                                }
                            } else {
                                measureResult = measureResult6
                            }
                        }
                        if (measureResult == null) {
                            val remeasurement: Remeasurement? = state.h
                            remeasurement?.f()
                            state.f(pendingScrollPx - state.m_2, measureResultState.value as LazyStaggeredGridMeasureResult)
                        } else {
                            val lookingAhead = state.a
                            if (!lookingAhead && lookingAhead) {
                                state.b = measureResult
                            } else {
                                if (lookingAhead) {
                                    state.a = true
                                }
                                val changePx = state.m_2
                                val scrolledBy = measureResult.c
                                val firstVisibleIndices = measureResult.a
                                val lastVisibleIndices = measureResult.b
                                // The part the measure result actually scrolled is removed from
                                // the pending value. For example, 3.0f pending with 3 scrolled
                                // leaves 0.
                                state.m_2 = changePx - scrolledBy
                                measureResultState.value = measureResult
                                val scrollPosition = state.c
                                scrollPosition.d = lastVisibleIndices
                                scrollPosition.e.intValue = LazyStaggeredGridScrollPosition.b(scrollPosition.b, lastVisibleIndices)
                                state.g.value = firstVisibleIndices[0] != 0 || lastVisibleIndices[0] > 0
                                state.f.value = measureResult.f
                                if (lookingAhead) {
                                    state.s.a(measureResult.e, measureResult.k, measureResult.t)
                                }
                            }
                            ObservableScopeInvalidator.b(state.q)
                            // The amount reported is the pending value before the pass minus what
                            // is left, which is the scroll actually applied.
                            state.f(pendingScrollPx - state.m_2, measureResult)
                        }
                    }
                    // Whatever could not be consumed is dropped from the pending scroll
                    if (!(abs(state.m_2) <= 0.5f)) {
                        // For example, a delta of 10f with 4f left over makes consumed 6f.
                        r0 -= state.m_2
                        state.m_2 = 0.0f
                    }
                    consumed = r0
                }
                -consumed
            }
            3 -> {
                val drawable = this.b as Drawable
                val scope = p1 as DrawScope
                // Drawing goes straight to the platform canvas, so this branch works only when the
                // scope's canvas is an AndroidCanvas.
                val canvas: Canvas = scope.P1().a()
                // The packed size holds the width in the upper and the height in the lower 32 bits
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.e() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.e() and 0xffffffffL).toInt()).toInt()
                )
                // The float size is truncated toward zero, so 100.7 by 50.2 gives bounds of 100 by
                // 50.
                drawable.draw((canvas as AndroidCanvas).a)
                Unit
            }
            4 -> {
                val basicTextContextMenuProvider = this.b as BasicTextContextMenuProvider
                val disposableEffectScope = p1 as DisposableEffectScope
                // Cancelling is deferred to disposal of the effect, so the provider stays active
                // while the effect is in composition.
                disposableEffectScope.onDispose { basicTextContextMenuProvider.cancel() }
            }
            5 -> {
                p1 as GraphicsLayerScope
                throw NullPointerException()
            }
            6 -> {
                val percent = this.b as FloatProducer
                val receiver = p1 as SemanticsPropertyReceiver
                // The producer is read twice, so the value reported may differ from the one
                // tested. Nothing is set when the value is zero or negative, and the reported
                // range is fixed at 0 to 1.
                if (percent.invoke() > 0.0f) {
                    val value = ProgressBarRangeInfo(percent.invoke(), 0.0f..1.0f)
                    receiver.a(SemanticsProperties.c, value)
                }
                Unit
            }
            7 -> {
                val resolver = this.b as FontFamilyResolverImpl
                val request = p1 as TypefaceRequest
                // The lookup uses a copy of the request with its first field replaced by null and
                // all other fields kept.
                resolver.b(TypefaceRequest(null, request.b, request.c, request.d, request.e)).value
            }
            8 -> {
                val f = this.b as FragmentNavigator
                val navBackStackEntry = p1 as NavBackStackEntry
                e(f, navBackStackEntry)
            }
            9 -> {
                val bundle = this.b as Bundle
                // This returns true when the bundle lacks the key.
                bundle.containsKey(p1 as String).not()
            }
            10 -> {
                val objectRef = this.b as Ref.ObjectRef<*>
                AmbiguousColumnResolver.c(objectRef, p1 as List<*>)
            }
            11 -> {
                val callable = this.b as Callable<*>
                CoroutinesRoom.Companion.a(callable, p1 as SQLiteConnection)
            }
            12 -> {
                val query = this.b as RoomSQLiteQuery
                RoomSQLiteQuery.a(query, p1 as SQLiteStatement)
            }
            13 -> {
                val locale = this.b as Locale
                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d(locale, p1 as SupportSQLiteDatabase)
            }
            14 -> {
                val uuid = this.b as UUID
                StatusRunnable.f(uuid, p1 as WorkDatabase)
            }
            15 -> {
                val workQuery = this.b as WorkQuery
                StatusRunnable.c(workQuery, p1 as WorkDatabase)
            }
            16 -> {
                val list = this.b as List<*>
                StatusRunnable.d(list, p1 as WorkDatabase)
            }
            17 -> {
                val silentLocationsActivity = this.b as SilentLocationsActivity
                val event = p1 as Event
                SilentLocationsActivity.handleViewModelCommand(silentLocationsActivity, event)
            }
            18 -> {
                val timeWindow = this.b as GeoFenceHelper.TimeWindow
                SilentLocationsActivity.matchesTimeWindow(timeWindow, p1 as GeoFenceHelper.TimeWindow)
            }
            19 -> {
                val thirdPartyListener = this.b as ThirdPartyListener
                // A Boolean selects between the two callbacks, so exactly one of them runs per
                // call.
                if (p1 as Boolean) {
                    thirdPartyListener.onAllDone()
                } else {
                    thirdPartyListener.onAllFail()
                }
                Unit
            }
            20 -> {
                val afterCallSettingsActivity = this.b as AfterCallSettingsActivity
                val afterCallSettingsUiState = p1 as AfterCallSettingsUiState?
                afterCallSettingsUiState?.let {
                    it.settingsState.let {
                        if (it is AfterCallSettingsState.Ready) {
                            val binding: ActivitySettingsBinding = afterCallSettingsActivity.binding
                            if (it.showCMPOptionInMenu) {
                                // Visibility 0 shows the option and 8 removes it from the layout.
                                // A null UI state or one that is not Ready leaves the menu and the
                                // ad setting untouched.
                                binding.includedLayout.cmpOption.setVisibility(0)
                            } else {
                                binding.includedLayout.cmpOption.setVisibility(8)
                            }
                            Calldorado.d(afterCallSettingsActivity, it.allowPersonalisedAds)
                        }
                    }
                }
                Unit
            }
            21 -> {
                val settingsFragment = this.b as SettingsFragment
                val settingsUiState = p1 as SettingsUiState?
                settingsUiState?.let {
                    it.settingsState.let {
                        if (it is SettingsState.Ready) {
                            val binding: ActivitySettingsBinding = settingsFragment.binding
                            if (it.showCMPOptionInMenu) {
                                // This mirrors branch 20, but the context is taken from the
                                // fragment, so it must be attached when this runs.
                                binding.includedLayout.cmpOption.setVisibility(0)
                            } else {
                                binding.includedLayout.cmpOption.setVisibility(8)
                            }
                            Calldorado.d(settingsFragment.requireContext(), it.allowPersonalisedAds)
                        }
                    }
                }
                Unit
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
    }
}
