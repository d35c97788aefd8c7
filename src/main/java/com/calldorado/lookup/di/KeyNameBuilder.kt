/*
 * Calls owner.keyName() twice and joins the results with an underscore, so "x" gives "x_x".
 */
package com.calldorado.lookup.di

internal class KeyNameBuilder(private val owner: ServiceRegistry) : () -> String {
    override fun invoke(): String {
        return "${owner.keyName()}_${owner.keyName()}"
    }
}
