/*
 * Supplies the result of ValueFactory.create with the fixed argument 3.
 */
package com.calldorado.lookup.di

object SlotThreeProvider : () -> Any? {
    override fun invoke(): Any = ValueFactory.create(3)
}
