package com.pelririx.sdk.appextension.datapartners.outlogic

/**
 * A region whose data rules the lookup core applies.
 */
class Jurisdiction private constructor(@JvmField val name: String, @JvmField val code: Int) {
    override fun toString() = "$name[$code]"

    companion object {
        @JvmField
        val GENERAL = Jurisdiction("GENERAL", 0)

        val allJurisdictions = listOf(GENERAL)

        val activeCodes = allJurisdictions.map { it.code }

        fun byCode(code: Int): Jurisdiction? = allJurisdictions.find { it.code == code }
    }
}
