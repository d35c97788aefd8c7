package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.util.ListUtilsKt;

import com.pelririx.logging.sdk.ALog;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.KotlinNothingValueException;
import kotlin.ULong;
import kotlin.jvm.functions.Function2;

/**
 * Shared helpers for composition, string building and hash accumulation.
 */
public abstract class Utils2 {
    public static void emitGroupImpl(int i, ComposerImpl composer, int i2, Function2 function2) {
        composer.q(i);
        composer.a(i2, function2);
    }

    /**
     * One step of hash accumulation, e.g. (1 + Boolean.hashCode(true)) * 31 = (1 + 1231) * 31 =
     * 38192. Overflow wraps silently.
     */
    public static int hashBoolean(int i, int i2, boolean z) {
        return (i + Boolean.hashCode(z)) * i2;
    }

    /**
     * The measured result is added to the list before i + i2 is returned; the sum does not depend
     * on the measurement.
     */
    public static int addMeasurement(Measurable measurable, long j, ArrayList arrayList, int i, int i2) {
        arrayList.add(measurable.E(j));
        return i + i2;
    }

    /**
     * Returns the whole builder contents, including anything appended before this call, and the
     * builder keeps the new text.
     */
    public static String buildStringBoolean(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    public static void emitGroup(int i, Composer composer, int i2, Function2 function2) {
        composer.q(i);
        composer.a(i2, function2);
    }

    public static void logInt(String str, int i, ALog aLog, String str2) {
        aLog.d(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * Evaluated left to right with wrapping int arithmetic, e.g. 5 + 3 - 2 + 1 = 7.
     */
    public static int addSubtract(int i, int i2, int i3, int i4) {
        return i + i2 - i3 + i4;
    }

    public static StringBuilder concatWithInt(String str, String str2, String str3, int i, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(i).append(str4);
    }

    public static void drawWithTransform(CanvasDrawScope$drawContext$1 drawContext, long j) {
        drawContext.a().h();
        drawContext.h(j);
    }

    /**
     * Computes (f - f2) * f3 + f4, e.g. (5 - 1) * 2 + 10 = 18.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * If both keys are equal, the second value replaces the first.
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

    public static void appendColor(long j, String str, StringBuilder sb) {
        sb.append((Object) Color.h(j));
        sb.append(str);
    }

    /**
     * Order matters: the lambda runs first, then z and z2 are passed to U in that order.
     */
    public static void invokeAndEndFlags(int i, Function2 function2, ComposerImpl composer, boolean z, boolean z2) {
        function2.invoke(composer, Integer.valueOf(i));
        composer.U(z);
        composer.U(z2);
    }

    public static void appendDp(float f, String str, StringBuilder sb) {
        sb.append((Object) Dp.d(f));
        sb.append(str);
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
     * Returns a new exception after passing the message on; the message is not attached to the
     * returned exception.
     */
    public static KotlinNothingValueException throwInvalid(String str) {
        ListUtilsKt.c(str);
        return new KotlinNothingValueException();
    }

    public static KotlinNothingValueException throwUnknown(String str) {
        InlineClassHelperKt.c(str);
        return new KotlinNothingValueException();
    }

    /**
     * Long multiplication wraps modulo 2^64, which gives the same bits as the unsigned product.
     */
    public static long multiplyULong(long j, long j2) {
        return ULong.constructor_impl(ULong.constructor_impl(j) * j2);
    }

    /**
     * A null style throws NullPointerException.
     */
    public static int hashTextStyle(int i, int i2, TextStyle textStyle) {
        return (i + textStyle.hashCode()) * i2;
    }

    public static int hashULong(int i, int i2, long j) {
        return (i + ULong.hashCode_impl(j)) * i2;
    }
}
