/*
 * Decides, on the IO dispatcher, whether a number's country calling code is stored as a blocked
 * prefix, returning false when parsing yields no number.
 */
package com.pelririx.blocking.db.dbhelpers

import android.content.Context
import com.pelririx.blocking.Utils
import com.pelririx.blocking.db.dao.BlockPrefixDao
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BlockPrefixDBHelper {

    @SuppressWarnings("kotlin:S6508")
    suspend fun isPrefixInTheBlockedPrefixList(context: Context, blockPrefixesDao: BlockPrefixDao, number: String): Boolean {
        return withContext(Dispatchers.IO) {
            val parsedPhoneNumber: PhoneNumber? = Utils.parsePhoneNumber(context, number)
            parsedPhoneNumber?.let {
                // Only the country code is compared, prefixed with a plus: a parsed number with
                // country code 44 is looked up as "+44", so every number from that country
                // matches.
                return@withContext blockPrefixesDao.findPrefix("+" + parsedPhoneNumber.countryCode) != null
            }
            return@withContext false
        }
    }
}
