/*
 * Packs several unrelated one-argument callbacks into one Function1: the constructor captures b, c
 * and d plus a selector a, and invoke picks a branch by a, casts the captured values to the types
 * that branch needs and runs it. Only branches 7 and 8 read the invoke argument, as a
 * TextToSpeech. Every branch returns Unit.
 */
package androidx.compose.foundation.gestures

import android.app.Activity
import android.content.SharedPreferences
import android.speech.tts.TextToSpeech

import androidx.fragment.app.FragmentActivity

import callid.name.announcer.locationpermission.VoicePickerCallback
import callid.name.announcer.utils.VoicePicker


import nl.adaptivity.xmlutil.DomWriter

import unnamed.ActionCallback

class d(
        @JvmField val b: Any?,
        @JvmField val c: Any?,
        @JvmField val a: Int,
        @JvmField val d: Any?
) : Function1<Any?, Any?> {
      override fun invoke (p0: Any?) : Any? {
		    // Any selector other than 3, 7 or 8 falls through to the DomWriter branch, so a wrong
		    // selector shows up as a ClassCastException from the casts rather than as a no-op.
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
                      // p0 must be a TextToSpeech here and in branch 8, or the cast throws.
                      val tts = p0 as TextToSpeech
                      VoicePicker.showVoicePicker(activity, tts, settingsPrefEditor, 2132017926, callback)
                      Unit
		        }
		        8-> {
                      val activity = b as Activity
                      val settingsPrefEditor = c as SharedPreferences
                      val callback = d as VoicePickerCallback
                      val tts = p0 as TextToSpeech
                      // This branch matches branch 7 except for the numeric argument and accepting
                      // any Activity instead of a FragmentActivity.
                      VoicePicker.showVoicePicker(activity, tts, settingsPrefEditor, 2132017198, callback)
                      Unit
		        }
                      else-> {
                      val target = b as DomWriter
                      val target1 = c as String
                      val data = d as String
                      // c is used as the processing-instruction target and d as its data.
                      target.processingInstruction(target1, data)
                      Unit
		         }
		    }
    }

}
