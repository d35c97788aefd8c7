package com.calldorado.lookup.connectivity

/**
 * Constant-true supplier written as a single expression; every invocation returns true.
 */
object TrueSupplierAlt : () -> Boolean {

    override fun invoke(): Boolean = true
}
