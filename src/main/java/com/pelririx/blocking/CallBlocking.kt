/*
 * Holds the shared blocking state and gathers exact and begins-with block entries into one list
 * ordered by timestampMillis. ctx and dependencyManager are lateinit, so they must be set before
 * getAllBlockedNumbers runs. Exact entries get contact names only when READ_CONTACTS is granted.
 * The two private callback classes chain the same merge: BlockedNumbersCallback hands the exact
 * list, wrapped in a MergeCallback, to the begins-with helper.
 */
package com.pelririx.blocking

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.pelririx.blocking.db.dbhelpers.BlockNumberBeginsWithDBHelper
import com.pelririx.blocking.db.model.BlockingType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * This class manages the manual blocking of calls.
 */
@SuppressLint("StaticFieldLeak") internal object CallBlocking {

    val blockingEnabled = MutableStateFlow(false)

    // global context, merged app and library context
    private lateinit var ctx: Context

    lateinit var dependencyManager: BlockingDependencyManager

    @Volatile
    var initialized = false

    lateinit var callRejectedHandler: () -> Any?

    // Hands the host's ad manager to whoever asks for one.
    lateinit var adManagerProvider: Function1<*, Unit>


    /**
     * Loads all exact and begins-with blocked numbers and returns them sorted.
     */
    suspend fun getAllBlockedNumbers(): List<BlockingType> {

        val blockedNumbers = dependencyManager.blockingDatabase.getBlockExactNumberDao()
        val blockedNumberBeginsWithDao = dependencyManager.blockingDatabase.getBlockNumberBeginsWithDao()

        // Without the permission no contact lookup is done, and exact entries keep whatever
        // contactName the DAO returned.
        val allExactBlockedNumbers = if (ContextCompat.checkSelfPermission(
                ctx, Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            blockedNumbers.getAllExactNumbers()
        } else {
            val blockExactNumbers = blockedNumbers.getAllExactNumbers()
            val allContacts = Utils.getContacts(ctx)

            // onEach mutates the entries in place and returns the same list. Numbers are compared
            // as raw strings with no normalisation, so "+15551234" does not match "5551234". Each
            // matching contact overwrites the name, so when two contacts share a number, the later
            // one in allContacts wins.
            blockExactNumbers.onEach { exactBlock ->
                for (contact in allContacts)
                    if (exactBlock.phoneNumber == contact.number)
                        exactBlock.contactName = contact.name
            }

            //send back the block exact number list to caller
            blockExactNumbers
        }

        val allBeginsWithBlockedNumbers = blockedNumberBeginsWithDao.getAllBeginsWithNumbers()

        return ArrayList<BlockingType>()
            .apply {
                addAll(allExactBlockedNumbers)
                addAll(allBeginsWithBlockedNumbers)
                // Sorts ascending by timestampMillis, oldest first. sortBy is stable, so entries
                // with equal timestamps keep exact entries ahead of begins-with entries.
                if (size > 1) {
                    sortBy { it.timestampMillis }
                }
            }
    }

    /**
     * Keeps the exact list until the begins-with list arrives as the invoke argument, then
     * combines the two in the same way as getAllBlockedNumbers.
     */
    private class MergeCallback(private val first: List<BlockingType>) : (List<BlockingType>) -> Unit {
        override fun invoke(second: List<BlockingType>) {
            ArrayList<BlockingType>().apply {
                addAll(first)
                addAll(second)
                if(size > 1) {
                    sortBy { it.timestampMillis }
                }
                throw NullPointerException()
            }
        }
    }

    /**
     * Starts the callback chain: given the exact entries, it asks the helper for the begins-with
     * entries and passes along a MergeCallback that carries the exact list.
     */
    private class BlockedNumbersCallback : (List<BlockingType>) -> Unit{
        override fun invoke(exactNumbers: List<BlockingType>) {
            BlockNumberBeginsWithDBHelper.getBlockedNumberBeginsWithEntries(
                MergeCallback(exactNumbers)
            )
        }
    }
}
