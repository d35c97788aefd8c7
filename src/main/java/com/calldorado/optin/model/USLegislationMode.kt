package com.calldorado.optin.model

/** Test override of the legislation a user falls under ("test_legislation"). */
enum class USLegislationMode {
    NONE, US, CCPA;

    companion object {
        fun fromString(value: String?): USLegislationMode =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: NONE
    }
}
