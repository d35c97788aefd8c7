package unnamed

import android.content.Context
import com.pelririx.android.stats.CalldoradoStats

/** Shared callback that runs one of several actions on [target], selected by [kind]. */
public class DispatchingFunction public constructor(public val target: Any, public val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * Each kind expects specific types for target and def. A mismatch throws ClassCastException.
     */
    public override fun invoke(def: Any?): Any? {
        return when(kind) {
            2 -> {
                val context = target as Context
                val eventName = def as String
                // The event name is sent exactly as given, with no check for empty text.
                CalldoradoStats.dispatchCDOEvent(context, eventName)
                Unit
            }
            // The other kinds stand in DispatchingFunction.2.kt until their classes are in the build.
            else -> throw UnsupportedOperationException("DispatchingFunction kind $kind")
        }
    }
}
