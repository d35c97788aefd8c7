/*
 * Creates six ComposableLambdaImpl singletons once, on first access of the object. Each wraps a
 * ComposeLambda built with an index from 0 to 5, together with false and its own fixed integer
 * constant.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableLambdas {
  /**
   * The index given to ComposeLambda is the only thing that distinguishes its wrapped body; the
   * integer constant differs for each of the six instances.
   */
  val composableLambda0: ComposableLambdaImpl = ComposableLambdaImpl(ComposeLambda(0), false, 1325821007)

  val composableLambda1: ComposableLambdaImpl = ComposableLambdaImpl(ComposeLambda(1), false, 2030930616)

  val composableLambda2: ComposableLambdaImpl = ComposableLambdaImpl(ComposeLambda(2), false, 454705879)

  val composableLambda3: ComposableLambdaImpl = ComposableLambdaImpl(ComposeLambda(3), false, -1121518858)

  val composableLambda4: ComposableLambdaImpl = ComposableLambdaImpl(ComposeLambda(4), false, -1727081403)

  val composableLambda5: ComposableLambdaImpl = ComposableLambdaImpl(ComposeLambda(5), false, -1309418869)
}
