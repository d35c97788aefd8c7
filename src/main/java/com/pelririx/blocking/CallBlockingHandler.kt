/*
 * Decides whether an incoming call should be blocked, returning true to block and false to let it
 * through. isNumberBlocked reads the blocking state and flags from the shared preferences held by
 * PreferencesManager and checks the call-log permission. It then runs ordered checks, and the
 * first one that matches returns: block-all, hidden numbers, and, once blocking is ENABLED, either
 * a contacts-aware path that queries the device contacts or a path that checks international
 * numbers and the prefix, begins-with and exact-number lists in BlockingDataBase. It suspends only
 * for the contact lookup, which runs on the IO dispatcher.
 */
package com.pelririx.blocking

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract.PhoneLookup
import androidx.core.content.ContextCompat
import com.pelririx.blocking.db.BlockingDataBase
import com.pelririx.blocking.db.dbhelpers.BlockExactNumberDBHelper
import com.pelririx.blocking.db.dbhelpers.BlockNumberBeginsWithDBHelper
import com.pelririx.blocking.db.dbhelpers.BlockPrefixDBHelper
import com.pelririx.blocking.db.dbhelpers.SafeListDBHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CallBlockingHandler {
    /**
     * Must be called from a coroutine; numberIsPrivate together with a null or empty number marks
     * a hidden caller.
     */
    suspend fun isNumberBlocked(
        context: Context,
        preferencesManager: PreferencesManager,
        number: String?,
        db: BlockingDataBase,
        numberIsPrivate: Boolean,
    ): Boolean {

        /* State of Blocking (enabled or disabled) */
        val blockingState =
            preferencesManager.getString("blockingState", "DISABLED") // default value in case the key do not exist
        val prefs: SharedPreferences = preferencesManager.prefs
        // Maps the stored name to a BlockingState constant; a name that matches no constant gives
        // null, which makes the method return false below.
        val state = BlockingState.values().find { it.name == blockingState } // converts it into object

        val readCallLog = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CALL_LOG
        ) == PackageManager.PERMISSION_GRANTED

        // Without READ_CALL_LOG, or with an unrecognized state, nothing is blocked, and no
        // blocking flag is read.
        if (!readCallLog || state == null) {
            return false
        }

        // Every flag defaults to false when its key is missing, so an unset flag never causes a
        // block by itself.
        val shouldBlockContacts = prefs.getBoolean("shouldBlockContacts", false)
        val shouldBlockHidden = prefs.getBoolean("shouldBlockHidden", false)
        val shouldBlockAllExceptContacts =
            prefs.getBoolean("shouldBlockAllExceptContacts", false)
        val shouldBlockInternationalNr =
            prefs.getBoolean("shouldBlockInternationalNr", false)

        /* --- All blocking pre-checks --- */
        /* BlockAll */
        val shouldBlockAll = prefs.getBoolean("shouldBlockAll", false)
        // The block-all and hidden-number checks run before the ENABLED test below, so they apply
        // in any recognized state, not only ENABLED.
        if (shouldBlockAll) {
            return true
        }

        /* Hidden Numbers */
        if (shouldBlockHidden && numberIsPrivate && (number == null || number.isEmpty())) {
            // A hidden caller is blocked only when it is marked private and no digits came with
            // the call.
            BlockLog.logSafely("PRIVATE NUMBER: This number was hidden, so blocked")
            return true
        }

        // From here on number is non-null, so the contact and list lookups can use it; any state
        // other than ENABLED stops here with false.
        if (number == null || state != BlockingState.ENABLED) {
            return false
        }

        // Splits the number by parsing it against the SIM country; for example, +49301234567 gives
        // prefix +49 and phoneNumber 301234567.
        val splitNumber = Utils.splitNumber(context, number)
        BlockLog.logSafely("This is the full number: $number")
        BlockLog.logSafely("So we are finally handling the number, here we go. Prefix: ${splitNumber.prefix}, Phone Number: ${splitNumber.phoneNumber}")

        if (shouldBlockContacts || shouldBlockAllExceptContacts) {
            // The PhoneLookup filter URI matches the number against stored contact numbers;
            // moveToFirst is true when at least one row comes back, a null cursor counts as not a
            // contact, and use closes the cursor either way.
            val isContact = withContext(Dispatchers.IO) {
                val phoneLookupUri =
                    Uri.withAppendedPath(
                        PhoneLookup.CONTENT_FILTER_URI,
                        Uri.encode(number)
                    )
                val projection = arrayOf(
                    PhoneLookup._ID,
                    PhoneLookup.NUMBER,
                    PhoneLookup.DISPLAY_NAME
                )

                val cursor = context.contentResolver.query(phoneLookupUri, projection, null, null, null)
                cursor?.use {
                    return@use it.moveToFirst()
                } ?: false
            }

            if (isContact) {

                // Contact should always be blocked
                if (shouldBlockContacts) {
                    BlockLog.logSafely("CONTACT: The caller was a contact, and was therefore blocked.")
                    return true
                }

                // Contact should be checked if blocked --> and not currently blocked --> therefore he is is allowed to call
                else {
                    // Contact should be blocked if number/prefix is in db
                    if (BlockPrefixDBHelper.isPrefixInTheBlockedPrefixList(context, db.getBlockPrefixDao(), number)) {
                        BlockLog.logSafely("Contact: This contact prefix has been blocked.")
                        return true
                    }

                    if (BlockExactNumberDBHelper.isExactNumberBlocked(context, db.getBlockExactNumberDao(), number)) {
                        BlockLog.logSafely("Contact: This contact prefix has been blocked.")
                        return true
                    }

                    // The begins-with list is matched against the national part from splitNumber,
                    // while the prefix and exact checks above get the number as received.
                    if (BlockNumberBeginsWithDBHelper.isNumberBeginsWithBlocked(
                            context,
                            db.getBlockNumberBeginsWithDao(),
                            splitNumber.phoneNumber
                        )
                    ) {
                        BlockLog.logSafely("Contact: This contact prefix has been blocked.")
                        return true
                    }

                    // A contact that matches none of the three lists is let through.
                    BlockLog.logSafely("CONTACT: The caller was a contact, and was therefore not blocked.")
                    return false
                }
            } else {
                // All calls except contacts are blocked
                if (shouldBlockAllExceptContacts) {
                    // Reached only when the caller is not a contact; with
                    // block-all-except-contacts set, any such caller is blocked.
                    BlockLog.logSafely("CONTACT: The caller was not a contact, and was therefore blocked.")
                    return true
                } else {
                    // Number/Prefix is blocked and therefore prevented
                    if (BlockPrefixDBHelper.isPrefixInTheBlockedPrefixList(
                            context,
                            db.getBlockPrefixDao(),
                            number
                        )
                    ) {
                        BlockLog.logSafely("Blocked: This number is either a prefix, number begins with or exact number in the db and has been blocked.")
                        return true
                    }
                    // This non-contact path runs only when shouldBlockContacts is set, and it
                    // applies the same prefix, exact and begins-with lists as the contact path.
                    if (BlockExactNumberDBHelper.isExactNumberBlocked(
                            context,
                            db.getBlockExactNumberDao(),
                            number
                        )
                    ) {
                        BlockLog.logSafely("Blocked: This number is either a prefix, number begins with or exact number in the db and has been blocked.")
                        return true
                    }
                    if (BlockNumberBeginsWithDBHelper.isNumberBeginsWithBlocked(
                            context,
                            db.getBlockNumberBeginsWithDao(),
                            splitNumber.phoneNumber
                        )
                    ) {
                        BlockLog.logSafely("Blocked: This number is either a prefix, number begins with or exact number in the db and has been blocked.")
                        return true
                    }

                    BlockLog.logSafely("CONTACT: The caller was a contact, and was therefore not blocked.")
                    return false
                }
            }
        } else {
            /*
             * So you don't block contacts (priority)
             * -) You can enable a blockInternationalNumbers which blocks all international numbers i.e +49
             * -) Then if that's not the case, you want to block specific country code internationally, so we check the blocked prefix list
             * -) Then we check whether the number starts with a number that you have added to the blocked list  (Number Begins with)
             * -) Then we check whether the exact number has been added to the blocked list
             * -) If you have a whitelist the active profile should be checked
             */


            BlockLog.logSafely("This is your prefix: ${Utils.getCountryPrefix(context)}")
            // A number counts as international when it starts with + or 00 and does not start with
            // the SIM's own prefix; with prefix +49, +44207946 is blocked and +4930123 is not.
            if (shouldBlockInternationalNr && (number.startsWith("+") || number.startsWith("00")) && !number.startsWith(
                    Utils.getCountryPrefix(context)
                )
            ) {
                BlockLog.logSafely("INTERNATIONAL: International numbers are blocked.")
                return true
            }

            // From here the list checks all receive the number as received, and the first match
            // blocks.
            if (BlockPrefixDBHelper.isPrefixInTheBlockedPrefixList(context, db.getBlockPrefixDao(), number)) {
                BlockLog.logSafely("COUNTRY: This country prefix has been blocked.")
                return true
            }

            if (BlockNumberBeginsWithDBHelper.isNumberBeginsWithBlocked(
                    context,
                    db.getBlockNumberBeginsWithDao(),
                    number
                )
            ) {
                BlockLog.logSafely("NUMBERBEGINSWITH: This number matched a starting with number.")
                return true
            }

            if (BlockExactNumberDBHelper.isExactNumberBlocked(context, db.getBlockExactNumberDao(), number)) {
                BlockLog.logSafely("EXACTNUMBER: This number matched an exact blocked number")
                return true
            }

            // If the user has a safe list and the number is in that
            val activeProfile = preferencesManager.prefs.getInt("whitelistActiveProfile", 0)
            // The safe list for the active profile (default 0) is checked only after every block
            // list, so it cannot let through a number already matched above; both outcomes here
            // return false.
            if (SafeListDBHelper.isNumberInSafeList(context, db.getSafeListDao(), activeProfile, number)) {
                BlockLog.logSafely("SAFELIST: Number was found in the safe list, there not blocked.")
                return false
            }

            return false
        }
    }
}
