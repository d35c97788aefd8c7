package com.pelririx.blocking.db.dao

object Queries {
    const val GET_EXACT_NUMBER = "SELECT * FROM block_exact_number WHERE prefix = :prefix AND phone_number = :phoneNumber LIMIT 1"
    const val COUNT_EXACT_NUMBER = "DELETE FROM block_exact_number WHERE prefix = :prefix AND phone_number = :phoneNumber"
    const val COUNT_EXACT_NUMBER_WITH_EXTRA = "UPDATE block_exact_number SET note = :note WHERE prefix = :prefix AND phone_number = :phoneNumber"
    const val ALL_EXACT_NUMBERS = "SELECT * FROM block_exact_number"
    const val ALL_BEGINS_WITH_NUMBERS = "SELECT * FROM block_number_begins_with"
    const val FIND_PREFIX = "SELECT * FROM block_country WHERE prefix = :blockPrefix LIMIT 1"
    const val DELETE_PREFIX = "DELETE FROM block_country WHERE prefix = :blockPrefix"
    const val FIND_SAFE_LIST_ENTRY = "SELECT * FROM safe_list WHERE prefix = :prefix AND phone_number = :phoneNumber AND block_profile = :blockProfile LIMIT 1"
}
