package androidx.compose.foundation.gestures

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.speech.tts.TextToSpeech

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.BadgeKt
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.RoomRawQuery
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

import callid.name.announcer.locationpermission.VoicePickerCallback
import callid.name.announcer.utils.VoicePicker

import com.pelririx.android.stats.StatsUtils
import com.elnezo.cuebiqsdk.parsing.ElnezoGsonParser
import com.pelmelix.m2sdk.database.daos.BadSignalsDao_Impl
import com.pelmelix.m2sdk.database.daos.LocationDao_Impl
import com.pelmelix.m2sdk.database.daos.MNSIDao_Impl
import com.pelmelix.m2sdk.database.daos.NDTDao_Impl
import com.pelmelix.m2sdk.database.daos.NoSignalMNSIDao_Impl
import com.pelmelix.m2sdk.database.daos.WifiDao_Impl

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

import nl.adaptivity.xmlutil.DomWriter

import unnamed.ActionCallback

/**
 * Dispatches on a to one of several lambda bodies. b, c and d hold that body's captured values and
 * p0 is its argument, so each branch casts them to the types it expects, and a mismatch throws
 * ClassCastException.
 */
class d(
        @JvmField val b: Any?,
        @JvmField val c: Any?,
        @JvmField val a: Int,
        @JvmField val d: Any?
) : Function1<Any?, Any?> {
      /**
       * Builds branch 0. The state argument is accepted but never stored.
       */
      constructor (node: ContentInViewNode, state: UpdatableAnimationState, job: Job, it: NestedScrollScope) : this(
              node,
              job,
              0,
              it
      )
      /**
       * Builds branch 1, with b as the running consumed total, c as the scroll scope and d as the
       * previous value.
       */
      constructor (consumedDelta: Ref.FloatRef, scrollScope: ScrollScope, previousValue: Ref.FloatRef, scrollDeltaFunction: DefaultFlingBehavior) : this(
              consumedDelta,
              scrollScope,
              1,
              previousValue
      )
      override fun invoke (p0: Any?) : Any? {
		    return when(a) {
		        0-> {
                      val node = b as ContentInViewNode
                      val job = c as Job
                      val it = d as NestedScrollScope
                      val availableDelta = p0 as Float
                      // The delta is multiplied by sign before it is handed on and again
                      // afterwards, so consumedByScroll is in the caller's direction. For example,
                      // with sign -1 and availableDelta 10, scrollPixels is -10.
                      val sign = if (node.q) 1f else -1f
                      val scrollPixels = sign * availableDelta
                      val logic = node.p
                      val consumedByScroll = logic.i(logic.g(it.a(logic.g(logic.j(scrollPixels))))) * sign

                      // Cancel the job if the scroll was not fully consumed.
                      if (Math.abs(consumedByScroll) < Math.abs(availableDelta)) {
                          job.cancel(
                              CancellationException(
                                  "Scroll animation cancelled because scroll was " +
                                          "not consumed ($consumedByScroll < $availableDelta)",
                                  null
                              )
                          )
                      }
                      Unit
		        }
		        1-> {
                      val consumedDelta = b as Ref.FloatRef
                      val scrollScope = c as ScrollScope
                      val previousValue = d as Ref.FloatRef
                      val animationState = p0 as AnimationScope<Float, AnimationVector1D>
                      // animationState.e.value is a running total, so subtracting what was already
                      // applied leaves only this frame's step. For example, a total of 30 after 18
                      // was applied scrolls 12.
                      val deltaForIteration = (animationState.e.value as Number).toFloat() - consumedDelta.element
                      val consumed = scrollScope.d(deltaForIteration)
                      // Stores the full total rather than adding consumed, so an unconsumed
                      // remainder is never retried on a later frame. The 0.5f check below ends the
                      // animation instead.
                      consumedDelta.element = (animationState.e.value as Number).toFloat()
                      previousValue.element = (animationState.a.b().invoke(animationState.f) as Number).toFloat()
                      // stop if anything is unconsumed
                      if (Math.abs(deltaForIteration - consumed) > 0.5f) animationState.a()
                      Unit
		        }
		        2-> {
                      c as TextFieldSelectionState
                      throw NullPointerException()
		        }
		        3-> {
                      val callback = b as ActionCallback
                      callback.invoke()
                      Unit
		        }
		        4-> {
                      val bg = b as Placeable
                      val icon = c as MeasureScope
                      val end = d as Placeable
                      val scope = p0 as Placeable.PlacementScope
                      // The BadgeKt.b padding is used only when bg is wider than twice BadgeKt.a
                      // in pixels.
                      val padding = if (bg.a > icon.G0(BadgeKt.a) * 2) BadgeKt.b else BadgeKt.c
                      Placeable.PlacementScope.m(scope, end, 0, 0)
                      val endWidth = end.a
                      // end sits at the origin, and bg sits to its right by padding plus end's
                      // width, raised by half its own height. For example, with end width 20,
                      // padding 4 and bg height 16, bg lands at (24, -8).
                      Placeable.PlacementScope.m(scope, bg, icon.G0(padding) + endWidth, -bg.b / 2)
                      Unit
		        }
		        5-> {
                      val navigator = b as FragmentNavigator
                      val fragment = c as Fragment
                      val entry = d as NavBackStackEntry
                      val owner = p0 as LifecycleOwner?
                      val isPending = navigator.g.any { (it as Pair<*, *>).first == fragment.tag }
                      if (owner != null && !isPending) {
                          val lifecycle = fragment.viewLifecycleOwner.lifecycle
                          // The observer is added only after the view lifecycle's state passes
                          // this check against CREATED.
                          if (lifecycle.b().a(Lifecycle.State.CREATED)) {
                              lifecycle.a(navigator.i.invoke(entry) as LifecycleObserver)
                          }
                      }
                      Unit
		        }
		        6-> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f(
                      b as String,
                      c as String,
                      d as Array<Any?>,
                      p0 as SupportSQLiteDatabase
                )
		        7-> {
                      val activity = b as FragmentActivity
                      val settingsPrefEditor = c as SharedPreferences
                      val callback = d as VoicePickerCallback
                      val tts = p0 as TextToSpeech
                      // The two voice-picker branches differ only in the activity type they accept
                      // and the resource id they pass.
                      VoicePicker.showVoicePicker(activity, tts, settingsPrefEditor, 2132017926, callback)
                      Unit
		        }
		        8-> {
                      val activity = b as Activity
                      val settingsPrefEditor = c as SharedPreferences
                      val callback = d as VoicePickerCallback
                      val tts = p0 as TextToSpeech
                      VoicePicker.showVoicePicker(activity, tts, settingsPrefEditor, 2132017198, callback)
                      Unit
		        }
		        // The DAO branches below all pass the SQL string, raw query, DAO and connection
		        // through in that order.
		        9-> StatsUtils.l(b as Context, c as String, d as String, p0 as String)
		        10-> ElnezoGsonParser.f(b as ElnezoGsonParser, c as String, d as Class<*>, p0 as String)
		        11-> BadSignalsDao_Impl.d(b as String, c as RoomRawQuery, d as BadSignalsDao_Impl, p0 as SQLiteConnection)
		        12-> LocationDao_Impl.f(b as String, c as RoomRawQuery, d as LocationDao_Impl, p0 as SQLiteConnection)
		        13-> MNSIDao_Impl.k(b as String, c as RoomRawQuery, d as MNSIDao_Impl, p0 as SQLiteConnection)
		        14-> NDTDao_Impl.a(b as String, c as RoomRawQuery, d as NDTDao_Impl, p0 as SQLiteConnection)
		        15-> NoSignalMNSIDao_Impl.j(b as String, c as RoomRawQuery, d as NoSignalMNSIDao_Impl, p0 as SQLiteConnection)
                16-> WifiDao_Impl.g(b as String, c as RoomRawQuery, d as WifiDao_Impl, p0 as SQLiteConnection)
                      else-> {
                      val target = b as DomWriter
                      val target1 = c as String
                      val data = d as String
                      target.processingInstruction(target1, data)
                      Unit
		         }
		    }
    }

}
