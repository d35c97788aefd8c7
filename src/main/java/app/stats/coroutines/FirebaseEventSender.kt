/*
 * Starts a stats request, then sends one analytics event named after the key's name, carrying the
 * parameter map converted into an Android Bundle. Each parameter is copied with the typed put
 * method that matches its runtime type.
 */
package app.stats.coroutines

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.InternalEventKey
import java.io.Serializable

class FirebaseEventSender(
    private val context: Context,
    private val eventKey: InternalEventKey,
    private val params: Map<String, Any?>?,
) {

    suspend operator fun invoke() {
        // The stats request is started before the event is built, so it happens even when params
        // is null or empty.
        StatsUtils.sendStatsRequest(context)

        val event = eventKey.name
        val bundle = generateBundleFromWebEvent(params)
        PelririxStats.sendFirebaseEvent(event, bundle)
    }

    /**
     * Builds a fresh Bundle, and a null map yields an empty one; a value whose type matches no
     * branch is skipped without error.
     */
    private fun generateBundleFromWebEvent(params: Map<String, Any?>?): Bundle {
        val bundle = Bundle()
        params?.forEach { (key, value) ->
            key ?: return@forEach
            // Branches are tried in order, so String is matched before CharSequence and Bundle
            // before Parcelable, and the narrower put method wins; for example, an Int 5 goes
            // through putInt.
            when (value) {
                // A null value is still recorded under its key, as a null String.
                null -> bundle.putString(key, null)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Short -> bundle.putShort(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is String -> bundle.putString(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                is Array<*> -> when {
                    value.isArrayOf<String>() -> bundle.putStringArray(
                        key,
                        value as Array<String>,
                    )

                    value.isArrayOf<Parcelable>() -> bundle.putParcelableArray(
                        key,
                        value as Array<Parcelable>,
                    )

                    value.isArrayOf<CharSequence>() -> bundle.putCharSequenceArray(
                        key,
                        value as Array<CharSequence>,
                    )
                }

                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
            }
        }
        return bundle
    }
}
