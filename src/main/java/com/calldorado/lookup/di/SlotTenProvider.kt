/*
 * Supplies the result of ValueFactory.create with the fixed argument 10.
 */
package com.calldorado.lookup.di

object SlotTenProvider : () -> Any? {
    override fun invoke(): Any = ValueFactory.create(10)
}
