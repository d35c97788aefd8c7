/*
 * Passes the running result, the constant 31 and the string to UrlJoiner.hashWithString and
 * returns whatever that yields.
 */
package unnamed;

public abstract class HashUtil {
    public static int hash(int result, String str) {
        return UrlJoiner.hashWithString(result, 31, str);
    }
}
