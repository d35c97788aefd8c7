/*
 * Provides a constant true as a () -> Boolean object; invoking it never yields false.
 */
package com.calldorado.lookup.connectivity

object TrueSupplier : () -> Boolean {

    override fun invoke(): Boolean
    {
        return true
    }
}
