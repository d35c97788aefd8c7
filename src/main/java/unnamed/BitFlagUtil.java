/*
 * Static helper returning Utils2.hashBoolean applied to index, the constant 31 and isActive.
 */
package unnamed;

public abstract class BitFlagUtil {
    public static int setBitFlag(int index, boolean isActive) {
        return Utils2.hashBoolean(index, 31, isActive);
    }
}
