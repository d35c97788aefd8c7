package com.elnezo.cuebiqsdk.kotlinfeat.extension

import java.util.TimeZone
import kotlin.reflect.KClass

val UTC: TimeZone = TimeZone.getTimeZone("UTC")

data class Tuple2<out A, out B>(val value1: A, val value2: B)

fun <A : Any, B : Any> zip(first: A?, second: B?): Tuple2<A, B>? =
    if (first != null && second != null) Tuple2(first, second) else null

fun <A : Any, B : Any> A.zip(other: B?): Pair<A, B>? = other?.let { this to it }

inline fun <T> maybe(condition: Boolean, block: () -> T?): T? = if (condition) block() else null

inline fun <T> nullableCatching(block: () -> T?): T? =
    try {
        block()
    } catch (e: Exception) {
        null
    }

@Suppress("UNCHECKED_CAST")
fun <T : Any> Any?.filterIsInstanceOf(clazz: KClass<T>): T? = if (clazz.isInstance(this)) this as T else null
