/*
 * Final unchecked exception declaring no members beyond those of RuntimeException.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {
}
