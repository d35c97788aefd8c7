package unnamed

import android.content.Context
import com.calldorado.util.LegislationUtil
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
            1 -> {
                val sheet = target as LegislationBottomSheet
                val state = def as LegislationUtil.UsaStates
                // The selection is applied directly, with no check against the current value.
                sheet.selectedState = state
                // Side-effect branches return Unit so every branch yields a value.
                Unit
            }
            // Kinds 0 and 3 stand in DispatchingFunction.2.kt until their classes are in the build.
            else -> {
                // def is taken as a position into adapter.states.
                val adapter = target as StateListAdapter
                val position = def as Int
                val previous = adapter.checkedPosition
                adapter.checkedPosition = position
                // -1 means nothing was selected before, so there is no old row to redraw.
                if (previous != -1) {
                    adapter.notifyItemChanged(previous)
                }
                // position is not range-checked. An out-of-range index throws here after
                // checkedPosition has already been changed.
                adapter.listener.invoke(adapter.states.get(position))
                Unit
            }
        }
    }
}
