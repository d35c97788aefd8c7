/*
 * Checks, on the IO dispatcher, whether a parsed phone number has a safe-list entry of the given
 * list type; an unparseable number counts as not listed.
 */
package com.pelririx.blocking.db.dbhelpers

import android.content.Context
import com.pelririx.blocking.Utils
import com.pelririx.blocking.db.dao.SafeListDao
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SafeListDBHelper {

    @SuppressWarnings("kotlin:S6508")
    suspend fun isNumberInSafeList(context: Context, safeListDao: SafeListDao, listType: Int?, number: String): Boolean {
        return withContext(Dispatchers.IO) {
            val parsedPhoneNumber: PhoneNumber? = Utils.parsePhoneNumber(context, number)
            parsedPhoneNumber?.let {
                // The entry is matched on two strings built from the parsed number: country code 1
                // and national number 2025550100 become "1" and "2025550100". The listType is
                // forwarded unchanged, even when null.
                return@withContext safeListDao.findSafeListEntry(
                    parsedPhoneNumber.countryCode.toString(),
                    parsedPhoneNumber.nationalNumber.toString(),
                    listType
                ) != null
            }
            return@withContext false
        }
    }
}
