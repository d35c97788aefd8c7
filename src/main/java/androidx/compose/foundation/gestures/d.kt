package androidx.compose.foundation.gestures

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.speech.tts.TextToSpeech

import androidx.fragment.app.FragmentActivity
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection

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
      override fun invoke (p0: Any?) : Any? {
		    return when(a) {
		        3-> {
                      val callback = b as ActionCallback
                      callback.invoke()
                      Unit
		        }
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
