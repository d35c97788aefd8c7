/*
 * Identity function on nullable strings; it returns its argument unchanged, including null.
 */
package com.calldorado.lookup.core2

 object StringCastLambda : Function1<String?, String?> {
    override fun invoke(s: String?): String? {
        return s

    }
}
