/*
 * Runs one mouse-wheel scroll step: a pending delta from a.e is merged into the running delta in b
 * and applied through d, the consumed pixels go to c, and e records a test on their difference
 * from the input.
 */
package androidx.compose.foundation.gestures

import kotlin.jvm.internal.Ref

class h(
	@JvmField val a: MouseWheelScrollingLogic,
	@JvmField val b: Ref.ObjectRef<MouseWheelScrollingLogic.MouseWheelScrollDelta>,
	@JvmField val c: Ref.FloatRef,
	@JvmField val d: ScrollingLogic,
	@JvmField val e: Ref.BooleanRef
) :
        Function1<Any?, Any?> {
      override fun invoke (p0: Any?) : Any? {
            val floatValue = p0 as Float
            val previousDelta = MouseWheelScrollingLogic.e(a.e)
            if (previousDelta != null) {
                a.f(previousDelta)
                val combined = b.element.a(previousDelta)
                b.element = combined
                val consumedPixels = d.k(d.g(combined.a))
                c.element = consumedPixels
                e.element = !MouseWheelScrollableKt.a(consumedPixels - floatValue)
            }
            // Returns false, leaving every ref untouched, when no delta was pending.
            return previousDelta != null
    }

}
