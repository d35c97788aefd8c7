package com.elnezo.cuebiqsdk.kotlinfeat

import com.elnezo.cuebiqsdk.kotlinfeat.extension.Tuple2

/**
 * The result of an operation: a value on success or an error on failure.
 */
sealed class QTry<out T, out E> {

    data class Success<out T>(val value: T) : QTry<T, Nothing>()

    data class Failure<out E>(val error: E) : QTry<Nothing, E>()

    fun success(): T? = (this as? Success)?.value

    fun getOrNull(): T? = success()

    fun failure(): E? = (this as? Failure)?.error

    fun <R> map(transform: (T) -> R): QTry<R, E> = when (this) {
        is Success -> Success(transform(value))
        is Failure -> this
    }

    fun <R> flatMap(transform: (T) -> QTry<R, @UnsafeVariance E>): QTry<R, E> = when (this) {
        is Success -> transform(value)
        is Failure -> this
    }

    fun <F> mapError(transform: (E) -> F): QTry<T, F> = when (this) {
        is Success -> this
        is Failure -> Failure(transform(error))
    }

    fun onSuccess(action: (T) -> Unit): QTry<T, E> {
        if (this is Success) action(value)
        return this
    }

    fun onFailure(action: (E) -> Unit): QTry<T, E> {
        if (this is Failure) action(error)
        return this
    }

    fun or(other: () -> QTry<@UnsafeVariance T, @UnsafeVariance E>): QTry<T, E> = when (this) {
        is Success -> this
        is Failure -> other()
    }

    fun filterOr(orHandled: (T) -> @UnsafeVariance E, ifNot: (T) -> Boolean): QTry<T, E> = when (this) {
        is Success -> if (ifNot(value)) this else Failure(orHandled(value))
        is Failure -> this
    }

    fun ignoreSuccessValue(): QTry<Unit, E> = map { }

    companion object {
        fun <T> success(value: T): QTry<T, ElnezoError> = Success(value)

        fun <E> failure(error: E): QTry<Nothing, E> = Failure(error)

        fun <T> catching(block: () -> T): QTry<T, ElnezoError> =
            catching({ ElnezoError.generic(it) }, block)

        fun <T, E> catching(onError: (Exception) -> E, block: () -> T): QTry<T, E> =
            try {
                Success(block())
            } catch (e: Exception) {
                Failure(onError(e))
            }

        fun <A, B, E> zipMerge(first: QTry<A, E>, second: QTry<B, E>, merge: (E, E) -> E): QTry<Tuple2<A, B>, E> =
            when (first) {
                is Success -> when (second) {
                    is Success -> Success(Tuple2(first.value, second.value))
                    is Failure -> second
                }
                is Failure -> when (second) {
                    is Success -> first
                    is Failure -> Failure(merge(first.error, second.error))
                }
            }

        fun <E> zipMerge(vararg tries: QTry<Any?, E>, merge: (E, E) -> E): QTry<List<Any?>, E> {
            val errors = tries.mapNotNull { it.failure() }
            return if (errors.isEmpty()) Success(tries.map { it.success() })
            else Failure(errors.reduce(merge))
        }
    }
}

fun <T, E> QTry<QTry<T, E>, E>.flatten(): QTry<T, E> = flatMap { it }

/** Drops the outcome: the step counts as done whether it succeeded or not. */
fun <E> QTry<*, E>.discardError(): QTry<Unit, E> = QTry.Success(Unit)

fun <T : Any, E> QTry<T?, E>.filterNotNull(error: E): QTry<T, E> =
    flatMap { value -> if (value != null) QTry.Success(value) else QTry.Failure(error) }

fun <T> fromException(exception: Exception): QTry<T, ElnezoError> = QTry.failure(ElnezoError.generic(exception))
