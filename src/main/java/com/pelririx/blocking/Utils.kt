package com.pelririx.blocking

import android.content.Context
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import com.pelririx.blocking.db.model.Contact
import com.pelririx.blocking.db.model.SplitNumber
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.util.Locale

object Utils {
    /**
     *  TODO: Catch sql errors
     */
    fun getContacts(context: Context): ArrayList<Contact>{
        val contacts = arrayListOf<Contact>()

        /* Loop through all contact phone entries and collect each name with its national number */
        val cursor = context.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null)
        if (cursor != null && cursor.count > 0){
            while (cursor.moveToNext()) {
                val contactName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                var phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                val parsedPhoneNr = parsePhoneNumber(context, phoneNumber)
                // If parsing fails, the raw stored string is passed to splitNumber unchanged.
                if (parsedPhoneNr != null) {
                    phoneNumber = parsedPhoneNr.nationalNumber.toString()
                }
                // Only phoneNumber from the split is kept; prefix is dropped.
                val finalNumber = splitNumber(context, phoneNumber)

                        contacts.add(
                    Contact(
                        name = contactName,
                        number = finalNumber.phoneNumber
                    )
                )
            }
        }
        cursor?.close()

        return contacts
    }

    /**
     * Gets the country calling code prefix according to your SIM country <br>
     * @return i.e DE -> +49
     */
    fun getCountryPrefix(context: Context): String {
        val phoneUtil = PhoneNumberUtil.createInstance(context)
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

        return "+" + phoneUtil.getCountryCodeForRegion(telephonyManager?.simCountryIso?.uppercase(Locale.ROOT))
    }

    /**
     * Parses a phone number and returns the raw phone number object or null,
     * based on the global Number Utils class
     */
    fun parsePhoneNumber(context: Context, number: String?) : Phonenumber.PhoneNumber? {
        val phoneNumberUtil = PhoneNumberUtil.createInstance(context)

        // Any exception raised while parsing makes this return null.
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // The ISO code is upper-cased, e.g. "de" -> "DE". Locale.ROOT keeps this independent
            // of the device language.
            val countryIso = telephonyManager?.simCountryIso?.uppercase(Locale.ROOT)
            return phoneNumberUtil.parse(number, countryIso)
        } catch (ex: Exception) {
            return null
        }
    }


    /**
     * Splits a number using the PhoneNumber Util class into country prefix and number
     */
    fun splitNumber(context: Context, rawNumberString: String?): SplitNumber {
        // If parsing fails, the SplitNumber is returned with its default fields.
        var splitNumber = SplitNumber()

        val parsedPhoneNr = parsePhoneNumber(context, rawNumberString)
        if (parsedPhoneNr != null) {
            // prefix always starts with "+".
            val dial = "+" + parsedPhoneNr.countryCode
            val number = parsedPhoneNr.nationalNumber.toString()
            splitNumber.prefix = dial
            splitNumber.phoneNumber = number
        }

        return splitNumber
    }

    /**
     * Prefixes the number with "+" unless it already starts with it;
     * a null number becomes an empty string.
     */
    fun ensurePlusPrefix(number: String?): String {
        if (number == null) {
            return ""
        }

        return if (!number.startsWith("+")) {
            "+$number"
        } else {
            number
        }
    }

}
