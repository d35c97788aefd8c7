package com.elnezo.cuebiqsdk.usecase.init.migration.oldmodel

sealed class OldCoverage {
    data class Known(val checked: Boolean, val isGdprCountry: Boolean) : OldCoverage()
    data object Unknown : OldCoverage()

    companion object {
        fun known(checked: Boolean, isGdprCountry: Boolean): OldCoverage = Known(checked, isGdprCountry)
        fun unknown(): OldCoverage = Unknown
    }
}
