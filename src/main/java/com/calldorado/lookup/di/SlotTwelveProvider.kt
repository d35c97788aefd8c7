/*
 * Supplies the result of ValueFactory.create with the fixed argument 12.
 */
package com.calldorado.lookup.di

object SlotTwelveProvider : () -> Any? {
    override fun invoke(): Any = ValueFactory.create(12)
}
