/*
 * Supplies the result of ValueFactory.create with the fixed argument 7.
 */
package com.calldorado.lookup.di

object SlotSevenProvider : () -> Any? {
    override fun invoke(): Any = ValueFactory.create(7)
}
