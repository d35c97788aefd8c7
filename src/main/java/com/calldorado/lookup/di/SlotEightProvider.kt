/*
 * Supplies the result of ValueFactory.create with the fixed argument 8.
 */
package com.calldorado.lookup.di

object SlotEightProvider : () -> Any? {
    override fun invoke(): Any = ValueFactory.create(8)
}
