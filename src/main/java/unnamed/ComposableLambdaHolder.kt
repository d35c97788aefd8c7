/*
 * Holds five ComposableLambdaImpl instances, each created once from a b_2 value, a false flag and
 * an integer constant, so every caller shares the same objects.
 */
package unnamed

import androidx.compose.foundation.contextmenu.b_2
import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableLambdaHolder {
    @JvmField
    val firstLambda = ComposableLambdaImpl(b_2(13), false, -1737019371)
    @JvmField
    val secondLambda = ComposableLambdaImpl(b_2(14), false, -304757890)
    @JvmField
    val thirdLambda = ComposableLambdaImpl(b_2(15), false, 1805933469)
    @JvmField
    val fourthLambda = ComposableLambdaImpl(b_2(16), false, -378342468)
    @JvmField
    val fifthLambda = ComposableLambdaImpl(b_2(17), false, 1732348891)
}
