/*
 * Maps any list argument to an empty set, ignoring its contents.
 */
package com.calldorado.lookup.connectivity

internal object EmptySetLambda : (List<Any>) -> Set<Any> {
    override fun invoke(it: List<Any>): Set<Any> = emptySet()
}
