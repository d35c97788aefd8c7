/*
 * Groups stateless one-line helpers for integer arithmetic, string building, filling maps and
 * sets, Kotlin property references, two logger lookups and calls on a Google measurement logger;
 * no method keeps state or calls another.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page

import com.elnezo.cuebiqsdk.current
import com.elnezo.cuebiqsdk.currentContextual
import com.google.android.gms.internal.measurement.zzlm
import com.google.android.gms.measurement.internal.zzic
import java.util.HashMap
import java.util.HashSet
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.math.max
import kotlin.reflect.KProperty1

object SdkHelpers {

    fun lengthSum(first: Int, second: Int, value: String): Int =
        value.length + first + second

    fun sizeSum(value: Int, secondSize: Int, thirdSize: Int): Int =
        zzlm.zzz(value) + secondSize + thirdSize

    fun getBetaTestModeLogger2(): Any? =
        currentContextual.betaTestModeLogger.invoke()

    fun getInternalLogger2(): Any? =
        current.internalLogger.invoke()

    fun logError(logger: zzic, message: String): Unit =
        logger.zzaV().zze().zza(message)

    fun logInfo(logger: zzic, message: String): Unit =
        logger.zzaV().zzb().zza(message)

    /**
     * Integer division truncates before d is added: a=3, b=5, c=2, d=1 gives 15/2=7, plus 1 is 8,
     * and with max 10 the result is 10; a c of zero throws ArithmeticException.
     */
    fun scaledMax(a: Int, b: Int, c: Int, d: Int, max: Int): Int =
        max(a * b / c + d, max)

    /**
     * Returns the builder's whole content, so any text already in sb comes before prefix.
     */
    fun appendPairWithInts(first: Int, second: Int, prefix: String, separator: String, sb: StringBuilder): String =
        sb.append(prefix).append(first).append(separator).append(second).toString()

    /**
     * A minus sign counts toward the length: -42 with extra 1 gives 4.
     */
    fun digitCountOffset(value: Int, extra: Int): Int =
        value.toString().length + extra

    /**
     * If key1 equals key2, value2 overwrites value1.
     */
    fun putTwoEntries(value1: Int, map: HashMap<String, Int>, key1: String, value2: Int, key2: String) {
        map[key1] = value1
        map[key2] = value2
    }

    fun addAllFour(set: HashSet<String>, a: String, b: String, c: String, d: String) {
        set.add(a)
        set.add(b)
        set.add(c)
        set.add(d)
    }

    fun createProperty1(clazz: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> =
        Reflection.property1(PropertyReference1Impl(clazz, name, signature, flags))

    /**
     * Each quotient truncates on its own, so value=7, divisor=4, increment=0 gives 1+1=2, not
     * 14/4=3.
     */
    fun doubleQuotientPlus(value: Int, divisor: Int, increment: Int): Int =
        value / divisor + value / divisor + increment

    fun concatWithBuilder(prefix: String, builder: StringBuilder): String =
        StringBuilder(prefix).append(builder).toString()

    fun appendTriple(sb: StringBuilder, prefix: String, value: Int, suffix: String): String =
        sb.append(prefix).append(value).append(suffix).toString()
}
