/*
 * Static helpers that each build a message and throw, so a caller can raise an exception in one
 * call; none of them ever returns normally.
 */
package okio.internal;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class ThrowUtil {
  public static void throwNoSuchElement() {
    throw new NoSuchElementException();
  }

  /**
   * IOException is checked and not declared here; sneakyThrow's type parameter is inferred as
   * RuntimeException, and since the cast is erased at runtime the IOException itself propagates.
   * The message comes first, then the value, with no separator.
   */
  public static void throwIoException(Object value, String message) {
    StringBuilder sb = new StringBuilder(message);
    sb.append(value);
    throw ThrowUtil.<RuntimeException>sneakyThrow(new IOException(sb.toString()));
  }

  public static void throwIllegalArgument(Object first, String message, Object second) {
    StringBuilder sb = new StringBuilder(message);
    sb.append(first);
    sb.append(second);
    throw new IllegalArgumentException(sb.toString());
  }

  public static void throwIndexOutOfBounds(String s) {
    throw new IndexOutOfBoundsException(s);
  }

  public static void throwIllegalArgumentWithThree(String message, Object first, Object second, Object third) {
    StringBuilder stringBuilder = new StringBuilder(message);
    stringBuilder.append(first);
    stringBuilder.append(second);
    stringBuilder.append(third);
    throw new IllegalArgumentException(stringBuilder.toString());
  }

  public static void throwIllegalState(String s, Throwable t) {
    throw new IllegalStateException(s, t);
  }

  /**
   * Appends to the caller's own builder, so that builder still holds the two values after the
   * throw.
   */
  public static void throwIllegalArgumentFromBuilder(StringBuilder stringBuilder, Object first, Object second) {
    stringBuilder.append(first);
    stringBuilder.append(second);
    String s = stringBuilder.toString();
    throw new IllegalArgumentException(s);
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
