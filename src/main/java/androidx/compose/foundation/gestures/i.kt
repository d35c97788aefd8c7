/*
 * Provides three two-argument scroll callbacks selected by a; each keeps in the ref b how much of
 * a running target has been applied and passes only the remainder to the scope in c. The second
 * argument is ignored.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset

import java.io.Serializable

import kotlin.jvm.internal.Ref

class i(
        @JvmField val b: Serializable,
        @JvmField val c: Any?,
        @JvmField val a: Int
) : Function2<Any?, Any?, Any?> {
      override fun invoke (p0: Any?, p1: Any?) : Any? {
		    return when(a) {
		        0-> {
                      val accumulator = b as Ref.FloatRef
                      val scrollScope = c as ScrollScope
                      val targetPixels = p0 as Float
                      val previous = accumulator.element
                      // Example: with 10 already applied and a new target of 25, d receives 15; if
                      // it consumes 12, the accumulator becomes 22, so the next call asks for the
                      // unconsumed rest.
                      accumulator.element = scrollScope.d(targetPixels - previous) + previous
                      Unit
		        }
		        1-> {
                      val accumulator = b as Ref.LongRef
                      val scrollScope = c as Scroll2DScope
                      val targetPixels = p0 as Offset
                      val previous = accumulator.element
                      // This branch does the same for 2D offsets held as a Long in the ref, using
                      // Offset.e on the target and the accumulator and combining the consumed
                      // result through Offset.f.
                      accumulator.element = Offset.f(previous, scrollScope.a(Offset.e(targetPixels.a, previous)))
                      Unit
		        }
		        else-> {
                      // Any a other than 0 or 1 lands here; this branch differs from branch 1 only
                      // in using a NestedScrollScope.
                      val accumulator = b as Ref.LongRef
                      val scrollScope = c as NestedScrollScope
                      val targetPixels = p0 as Offset
                      val consumed = scrollScope.a(Offset.e(targetPixels.a, accumulator.element))
                      accumulator.element = Offset.f(accumulator.element, consumed)
                      Unit
		        }
		    }
    }

}
