/*
 * Static helpers that build strings and StringBuilders by appending pieces in a fixed order, plus
 * a few integer, list and Bundle helpers. Argument order often differs from output order: several
 * methods take numbers first but start the text with a string argument, so callers must follow
 * each signature.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public abstract class UrlJoiner {
    /**
     * Returns the unfinished builder so callers can keep appending, for example with appendFour.
     */
    public static StringBuilder startBuilderFive(String s0, String s1, String s2, String s3, String s4){
        return new StringBuilder(s0).append(s1).append(s2).append(s3).append(s4);
    }
    public static void appendFour(StringBuilder sb, String s0, String s1, String s2, String s3){
        sb.append(s0).append(s1).append(s2).append(s3);
    }
    public static String concatTwo(String s0, String s1){
        return new StringBuilder(s0).append(s1).toString();
    }
    public static String concatThree(String prefix, String mid, String suffix){
        return new StringBuilder(prefix).append(mid).append(suffix).toString();
    }
    /**
     * Integer.hashCode(value) is value itself, so (3, 2, 31) gives (3 + 2) * 31 = 155; large
     * results wrap around on overflow.
     */
    public static int combineHash(int value, int offset, int multiplier){
        return (Integer.hashCode(value) + offset) * multiplier;
    }
    public static int sumFour(int i1, int i2, int i3, int i4){
        return i1+i2+i3+i4;
    }
    /**
     * Same shape using the string's hash; a null text throws NullPointerException.
     */
    public static int hashWithString(int offset, int multiplier, String text){
        return (text.hashCode() + offset) * multiplier;
    }
    public static Bundle singleEntryBundle(String key, String value){
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }
    /**
     * Counts from the end: index 1 gives the last element and index equal to size gives the first;
     * index 0, or any index above size, throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int index, ArrayList list) {
        return list.get(list.size()-index);
    }
    /**
     * Output starts with trailing, not with start: (3, 5, "len ", "/") gives "len 3/5".
     */
    public static String concatIntsAndStrings(int start, int length, String trailing, String separator) {
        return new StringBuilder(trailing).append(start).append(separator).append(length).toString();
    }
    /**
     * The string comes first: (7, "n=") gives "n=7".
     */
    public static String concatIntAndString(int value, String text) {
        return new StringBuilder(text).append(value).toString();
    }
    /**
     * Like the other methods here that take a builder, this changes sb and returns all of its
     * text, including what it held before.
     */
    public static String appendIntAndString(int value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
    public static String concatLongAndString(long value, String text) {
        return new StringBuilder(text).append(value).toString();
    }
    public static String appendLongAndString(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
    /**
     * A null obj appends the text "null", as StringBuilder does.
     */
    public static String concatObjectAndString(Object obj, String text) {
        return new StringBuilder(text).append(obj).toString();
    }
    public static String concatWithChar(String a1, char ch, String a2) {
        return a1 + ch + a2;
    }
    public static String concatStringIntChar(String text, int value, char ch) {
        return new StringBuilder(text).append(value).append(ch).toString();
    }
    public static String concatPlain(String a, String b) {
        return a + b;
    }
    public static String concatWithCharSuffix(String a, String b, char ch) {
        return new StringBuilder(a).append(b).append(ch).toString();
    }
    public static String joinThree(String a, String b, String c) {
        return a + b + c;
    }
    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }
    public static String appendIntAndChar(StringBuilder sb, int value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }
    public static String appendLongAndChar(StringBuilder sb, long value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
    public static String appendFourAndBuild(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }
    /**
     * Output order is s1, p1, s2, p2, s3: (2, "a", 4, "b", "c") gives "a2b4c".
     */
    public static StringBuilder startBuilderMixed(int p1, String s1, int p2, String s2, String s3) {
        return new StringBuilder(s1).append(p1).append(s2).append(p2).append(s3);
    }
    public static StringBuilder startBuilderIntAndString(int p, String s1, String s2) {
        return new StringBuilder(s1).append(p).append(s2);
    }
    /**
     * A null argument gives a builder holding "null", whereas builders started from the
     * constructor, such as startBuilderThree, throw NullPointerException on a null first string.
     */
    public static StringBuilder startBuilderOne(String a) {
        return new StringBuilder().append(a);
    }
    public static StringBuilder startBuilderTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
    public static StringBuilder startBuilderThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
    /**
     * Keeps value within min and max, so (12, 0, 10) gives 10.
     */
    public static int clamp(int value, int min, int max) {
        // If min exceeds max the result is min: (5, 10, 0) gives Math.max(10, 0) = 10.
        return Math.max(min, Math.min(value, max));
    }
}
