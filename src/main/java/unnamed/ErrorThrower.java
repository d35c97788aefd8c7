/*
 * Collects static helpers that build a message by concatenating a string prefix with the given
 * objects in a fixed order, then throw the matching exception. The kind field is set by the
 * constructor, but no method here reads it.
 */
package unnamed;

import com.facebook.FacebookException;

import java.util.ConcurrentModificationException;

import kotlin.NoWhenBranchMatchedException;

/**
 * The static helpers never return normally and always throw.
 */
public final class ErrorThrower {
    public final int kind;

    public ErrorThrower(int kind) {
        this.kind = kind;
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The int is cast to char and appended last, after the three objects, so 65 ends the message
     * with 'A'.
     */
    public static void throwIllegalArgumentWithChar(int ch, String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3 + ((char) ch));
    }

    /**
     * The string parameter comes last in the signature but is placed first in the message; a null
     * object appears as the text null through concatenation.
     */
    public static void throwIllegalArgumentOf4(Object obj, Object obj2, Object obj3, Object obj4, String str) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3 + obj4);
    }

    public static void throwIllegalStateOf(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    /**
     * The message order is str, obj, obj2, which differs from the parameter order.
     */
    public static void throwIllegalArgumentOf2(Object obj, String str, Object obj2) {
        throw new IllegalArgumentException(str + obj + obj2);
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwIllegalStateOf3(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(str + obj + obj2 + obj3);
    }

    public static void throwIllegalArgumentOf5(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3 + obj4 + obj5);
    }

    public static void throwRuntime(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    /**
     * The caller's StringBuilder is appended to, so it stays mutated after the throw.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder sb, Object obj) {
        sb.append(obj);
        String sb2 = sb.toString();
        throw new IllegalStateException(sb2);
    }

    public static void throwIllegalArgumentFromBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The Throwable becomes the cause, and the message is str followed by obj.
     */
    public static void throwRuntimeOf(Throwable th, Object obj, String str) {
        throw new RuntimeException(str + obj, th);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * Same message layout and exception type as throwIllegalArgumentOf4.
     */
    public static void throwInvalidArgumentOf4(Object obj, Object obj2, Object obj3, Object obj4, String str) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3 + obj4);
    }

    public static void throwIllegalStateOf2(Object obj, String str, Object obj2) {
        throw new IllegalStateException(str + obj + obj2);
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    /**
     * Same message layout and exception type as throwIllegalStateOf2.
     */
    public static void throwInvalidStateOf2(Object obj, String str, Object obj2) {
        throw new IllegalStateException(str + obj + obj2);
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwRuntimeMessage(String str) {
        throw new RuntimeException(str);
    }

    /**
     * FacebookException is unchecked, so no throws clause is needed here.
     */
    public static void throwFacebookException(String str) {
        throw new FacebookException(str);
    }
}
