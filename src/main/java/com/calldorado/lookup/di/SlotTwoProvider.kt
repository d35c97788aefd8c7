/*
 * Supplies the result of ValueFactory.create with the fixed argument 2.
 */
package com.calldorado.lookup.di

object SlotTwoProvider : () -> Any? {
    override fun invoke(): Any = ValueFactory.create(2)
}
