/*
 * Static helpers that fold values into running hashes, append values to StringBuilders, log values
 * or combine numbers; none of them keeps state.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import com.pelririx.logging.sdk.ALog;

import java.util.HashMap;

public abstract class Utils2 {

    /**
     * Each hash helper computes (acc + hash(value)) * multiplier, and overflow wraps silently; for
     * example, hashBoolean(0, 31, true) = (0 + 1231) * 31 = 38161.
     */
    public static int hashBoolean(int i, int i2, boolean z) {
        return (i + Boolean.hashCode(z)) * i2;
    }

    /**
     * The buildString helpers append the value and then the separator, and return the whole
     * builder contents, not just the appended part.
     */
    public static String buildStringBoolean(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    public static void logInt(String str, int i, ALog aLog, String str2) {
        aLog.d(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * Evaluates left to right; for example, addSubtract(10, 5, 3, 1) = 13.
     */
    public static int addSubtract(int i, int i2, int i3, int i4) {
        return i + i2 - i3 + i4;
    }

    public static StringBuilder concatWithInt(String str, String str2, String str3, int i, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(i).append(str4);
    }

    /**
     * Computes (f - f2) * f3 + f4; for example, lerp(5, 1, 2, 3) = (4 * 2) + 3 = 11.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Both ints are boxed into the map; if str equals str2, the second put replaces the first and
     * leaves i2.
     */
    public static void putTwoEntries(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    public static StringBuilder concatWithBooleans(String str, boolean z, String str2, boolean z2, String str3) {
        return new StringBuilder(str).append(z).append(str2).append(z2).append(str3);
    }

    public static void appendBooleans(StringBuilder sb, boolean z, String str, boolean z2, String str2) {
        sb.append(z);
        sb.append(str);
        sb.append(z2);
        sb.append(str2);
    }

    public static int hashDouble(double d, int i, int i2) {
        return (i + Double.hashCode(d)) * i2;
    }

    public static int hashFloat(float f, int i, int i2) {
        return (i + Float.hashCode(f)) * i2;
    }

    public static int hashLong(int i, int i2, long j) {
        return (i + Long.hashCode(j)) * i2;
    }

    public static String buildStringFloat(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String buildStringInteger(StringBuilder sb, Integer num, char c) {
        sb.append(num);
        sb.append(c);
        return sb.toString();
    }

    public static String buildStringObject(StringBuilder sb, Object obj, char c) {
        sb.append(obj);
        sb.append(c);
        return sb.toString();
    }

    public static String buildStringWithText(StringBuilder sb, Object obj, String str) {
        sb.append(obj);
        sb.append(str);
        return sb.toString();
    }

    public static void logBoolean(String str, boolean z, ALog aLog, String str2) {
        aLog.d(str2, new StringBuilder(str).append(z).toString());
    }

    public static int sumFive(int i, int i2, int i3, int i4, int i5) {
        return i + i2 + i3 + i4 + i5;
    }

    /**
     * Plain long multiplication, so results beyond the long range wrap.
     */
    public static long multiplyULong(long j, long j2) {
        return j * j2;
    }

    public static int hashTextStyle(int i, int i2, TextStyle textStyle) {
        return (i + textStyle.hashCode()) * i2;
    }

    /**
     * Same arithmetic as hashLong, using the hash of the raw long bits.
     */
    public static int hashULong(int i, int i2, long j) {
        return (i + Long.hashCode(j)) * i2;
    }
}
