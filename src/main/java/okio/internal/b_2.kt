/*
 * Forwards an (Int, Long) call, together with a buffered source and three shared ObjectRef
 * holders, to one of two okio.internal functions chosen at construction.
 */
package okio.internal

import kotlin.jvm.internal.Ref
import okio.BufferedSource

class b_2 private constructor(
  val a: Int,
  val c: Ref.ObjectRef<*>,
  val b: BufferedSource,
  val d: Ref.ObjectRef<*>,
  val e: Ref.ObjectRef<*>,
) : Function2<Int, Long, Unit> {
  constructor(
    c: Ref.ObjectRef<*>,
    b: BufferedSource,
    d: Ref.ObjectRef<*>,
    e: Ref.ObjectRef<*>,
  ) : this(0, c, b, d, e)

  /**
   * This constructor takes the source first and sets a to 1, so invoke calls okio.internal.a; the
   * other constructor sets a to 0 and routes to okio.internal.c.
   */
  constructor(
    b: BufferedSource,
    c: Ref.ObjectRef<*>,
    d: Ref.ObjectRef<*>,
    e: Ref.ObjectRef<*>,
  ) : this(1, c, b, d, e)

  // a picks which of the two callbacks is run with the same arguments.
  override operator fun invoke(p1: Int, p2: Long) {
    if (a != 0) {
      okio.internal.a(c, b, d, e, p1, p2)
    } else {
      okio.internal.c(c, b, d, e, p1, p2)
    }
  }
}
