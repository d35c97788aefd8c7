/*
 * Connects the blocking screen to its repository by exposing the repository's settings and sending
 * list reads and add, delete or edit requests to the prefix or exact-number DAO. An entry with a
 * blank number and a non-blank prefix goes to the prefix table, and every other entry goes to the
 * exact-number table. Each write starts a new IO coroutine, so the method returns before the
 * database work finishes, and the boolean outcome stays inside that coroutine.
 */
package com.pelririx.blocking.activity

import androidx.lifecycle.ViewModel
import com.pelririx.blocking.BlockLog
import com.pelririx.blocking.ModifyDBOperations
import com.pelririx.blocking.Utils
import com.pelririx.blocking.db.dbhelpers.BlockExactNumberDBHelper
import com.pelririx.blocking.db.model.BlockingExactNumberModel
import com.pelririx.blocking.db.model.BlockingPrefixModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BlockingActivityViewModel (
    val repository: BlockingActivityRepository
) : ViewModel() {
    /**
     * These three values are taken from the repository once, when the view model is built.
     */
    val exactMatchEnabled = repository.exactMatchEnabled
    val prefixMatchEnabled = repository.prefixMatchEnabled
    val defaultCountryCode = repository.defaultCountryCode

    /**
     * Results arrive through the callback instead of a return value, using the repository's
     * context and exact-number DAO.
     */
    fun getBlockedList(callback: (List<BlockingExactNumberModel>) -> Unit) {
        BlockExactNumberDBHelper.getExactNumberEntries(repository.context, repository.blockExactNumberDao, callback)
    }


    /**
     * Adds, removes or edits a blocked prefix (when only a prefix is given) or a blocked exact number.
     */
    fun addOrDeleteBlockedNumberOrPrefix(blockingNumberModel: BlockingExactNumberModel,
                                          operationType: ModifyDBOperations
    ) {
        val phoneNumber = blockingNumberModel.phoneNumber
        val prefix = blockingNumberModel.prefix
        // For example, an empty number with prefix "44" is stored as a prefix, but an empty number
        // with a null prefix takes the exact-number branch.
        if (phoneNumber.isBlank() && !prefix.isNullOrBlank()) {
            try {
                CoroutineScope(Dispatchers.IO).launch {
                    val blockPrefixModel = BlockingPrefixModel(blockingNumberModel.prefix)
                    val blockPrefixDao = repository.blockPrefixDao
                    // The continuation resumes within its own block with whether the DAO reported
                    // a value above zero, and UPDATE falls to the else branch here.
                    suspendCoroutine<Boolean> { continuation ->
                        when (operationType) {
                            ModifyDBOperations.INSERT -> {
                                continuation.resume(blockPrefixDao.insert(blockPrefixModel) > 0)
                            }
                            ModifyDBOperations.DELETE -> {
                                continuation.resume(blockPrefixDao.delete(blockPrefixModel.blockPrefix) > 0)
                            }
                            else -> {
                                // no op
                                continuation.resume(false)
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                // Only errors raised while starting the coroutine reach this handler, because the
                // launched body runs later on an IO thread.
                BlockLog.logSafely("addOrDeleteBlockedNumberOrPrefix: $ex")
            }
        } else {
            if (prefix?.isBlank() == true) {
                // the parsed number is read here, but the result is not used
                val contactLibPhoneNumber = Utils.parsePhoneNumber(repository.context, phoneNumber)?.countryCode?.toString()
            }
            CoroutineScope(Dispatchers.IO).launch {
                val blockExactNumberDao = repository.blockExactNumberDao
                suspendCoroutine<Boolean> { continuation ->
                    when (operationType) {
                        ModifyDBOperations.INSERT -> {
                            //check if exists before inserting
                            val exists = blockExactNumberDao.findExactNumber(prefix, phoneNumber)
                            if (exists == null) {
                                continuation.resume(blockExactNumberDao.insert(blockingNumberModel) > 0)
                            } else {
                                continuation.resume(false)
                            }
                        }
                        ModifyDBOperations.DELETE -> {
                            continuation.resume(blockExactNumberDao.countExactNumber(prefix, phoneNumber) > 0)
                        }
                        // Unlike the prefix branch, edits here also pass the model's note along
                        // with the prefix and number.
                        ModifyDBOperations.UPDATE -> {
                            continuation.resume(
                                blockExactNumberDao.countExactNumberWithExtra(prefix, phoneNumber, blockingNumberModel.note) > 0
                            )
                        }
                    }
                }
            }
        }
    }
}
