/*
 * Reads and changes exactly blocked numbers through a BlockExactNumberDao that each call receives
 * as a parameter. Listing runs on an IO coroutine and hands the entries to a callback, adding
 * contact names when the app may read contacts. Lookups and changes are suspend functions. They
 * first turn the raw number into a prefix and the rest of the number, then query by that pair.
 */
package com.pelririx.blocking.db.dbhelpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.pelririx.blocking.ModifyDBOperations
import com.pelririx.blocking.Utils
import com.pelririx.blocking.db.dao.BlockExactNumberDao
import com.pelririx.blocking.db.model.BlockingExactNumberModel
import com.pelririx.blocking.db.model.BlockingReason

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BlockExactNumberDBHelper {

    fun getExactNumberEntries(
            activity: Context,
            dao: BlockExactNumberDao,
            callback: (List<BlockingExactNumberModel>) -> Unit
    ){
        // The callback runs on an IO worker thread, not the main thread, so any UI work inside it
        // must switch threads.
        CoroutineScope(Dispatchers.IO).launch {
            val permissionResult = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                callback(dao.getAllExactNumbers())
            } else {
                val exactNumberEntries = dao.getAllExactNumbers()
                val contacts = Utils.getContacts(activity)
                // Fill in the contact name for blocked numbers found in the contacts
                exactNumberEntries.forEachIndexed { index, blockExactNumberModel ->
                    contacts.forEach {
                        // This is plain string equality, so the stored number must match the
                        // contact's number text exactly; if several contacts match, the last one's
                        // name is kept.
                        if (blockExactNumberModel.phoneNumber == it.number) {
                            exactNumberEntries[index].contactName = it.name
                        }
                    }
                }
                // toList hands the caller a read-only copy rather than the DAO's ArrayList.
                callback(exactNumberEntries.toList())
            }
        }
    }

    suspend fun isExactNumberBlocked(context: Context,dao: BlockExactNumberDao,phoneNumber: String):Boolean {
        // An unparseable number yields null and is reported as not blocked.
        val numberDetails = Utils.parsePhoneNumber(context, phoneNumber)
        return if(numberDetails != null ){
            // Stored prefixes start with the plus sign, e.g. country code 44 gives "+44".
            val countryCodeWithPlus = "+${numberDetails.countryCode}"
            val phoneNumberWithoutCountryCode = numberDetails.nationalNumber.toString()
             return (dao.findExactNumber(countryCodeWithPlus,phoneNumberWithoutCountryCode) != null)
        }else{
            false
        }
    }

    suspend fun modifyExactNumberEntry(
        context: Context,
        phoneNumber: String,
        contactName: String,
        blockingReason: BlockingReason,
        dao: BlockExactNumberDao,
        dbOperation: ModifyDBOperations
    ):Boolean
    {

        val splitNumber = Utils.splitNumber(context,phoneNumber)
        val blockingModel = BlockingExactNumberModel(splitNumber.prefix,splitNumber.phoneNumber,contactName,blockingReason,"")
        return when(dbOperation){
            ModifyDBOperations.INSERT -> {
                // INSERT first looks for the same prefix and number and returns false for a
                // duplicate, so REPLACE never overwrites an existing entry; otherwise success
                // means a positive row ID.
                val entry = dao.findExactNumber(blockingModel.prefix,blockingModel.phoneNumber)
                if(entry == null )
                    (dao.insert(blockingModel) > 0)
                else
                    false
            }
            ModifyDBOperations.UPDATE -> {
                val rows = dao.countExactNumberWithExtra(blockingModel.prefix,blockingModel.phoneNumber,blockingModel.note)
                (rows > 0)
            }
            ModifyDBOperations.DELETE ->{
                val rowCount = dao.countExactNumber(blockingModel.prefix,blockingModel.phoneNumber)
                (rowCount > 0)
            }
        }
    }

}
