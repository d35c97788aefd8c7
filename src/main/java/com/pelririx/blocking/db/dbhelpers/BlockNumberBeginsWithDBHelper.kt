/*
 * Decides whether a number is blocked by a begins-with rule. It parses the number, loads every
 * rule and tests the national part against each one, returning at the first match.
 */
package com.pelririx.blocking.db.dbhelpers

import android.content.Context

import com.pelririx.blocking.Utils
import com.pelririx.blocking.db.dao.BlockNumberBeginsWithDao
import com.pelririx.blocking.db.model.BlockingNumberBeginsWithModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BlockNumberBeginsWithDBHelper {

    fun getBlockedNumberBeginsWithEntries(callback: (List<BlockingNumberBeginsWithModel>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {

        }
    }

    suspend fun isNumberBeginsWithBlocked(context: Context, dao: BlockNumberBeginsWithDao, phoneNumber: String): Boolean {
        val numberDetails = Utils.parsePhoneNumber(context, phoneNumber)
        if (numberDetails != null) {
            // The return inside forEach leaves the whole function because forEach is inline, so
            // the scan ends at the first matching rule.
            dao.getAllBeginsWithNumbers().forEach {
                val prefix = it.prefix
                val blockNumberStartsWith = it.blockNumberBeginsWith

                // An empty prefix makes the rule hold for any country; for example, rule "800"
                // blocks national number 8001234 whatever its country code.
                if (prefix.isEmpty()) {
                    if (numberDetails.nationalNumber.toString().startsWith(blockNumberStartsWith))
                        return true
                } else {
                    // Otherwise the rule applies only when the country code matches, e.g. "+1" for
                    // country code 1.
                    if ("+${numberDetails.countryCode}" == it.prefix) {
                        if (numberDetails.nationalNumber.toString().startsWith(blockNumberStartsWith))
                            return true
                    }
                }
            }
        }
        // Reached when parsing fails or no rule matches.
        return false
    }

}
