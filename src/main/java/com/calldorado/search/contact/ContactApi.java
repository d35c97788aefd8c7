package com.calldorado.search.contact;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.calldorado.search.data_models.Contact;
import com.pelririx.logging.sdk.ALog;

/**
 * Looks a number up in the phone book.
 */
public final class ContactApi {

    private static ContactApi instance;

    public static synchronized ContactApi getInstance() {
        if (instance == null) {
            instance = new ContactApi();
        }
        return instance;
    }

    /**
     * Hands the callback the contact that the number is stored under, or null when there is none
     * or the contacts can't be read.
     */
    public void lookupContact(Context context, String number, ContactCallback callback) {
        callback.onContactFound(findContact(context, number));
    }

    /** The contact that the number is stored under, or null. */
    public Contact findContact(Context context, String number) {
        Contact contact = null;
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                contact = new Contact(cursor.getLong(0), cursor.getString(1));
            }
        } catch (RuntimeException e) {
            ALog.INSTANCE.w("ContactApi", "lookup failed: " + e);
        }
        return contact;
    }

    /** Resets the lookup state; each lookup here runs on its own, so none is kept between calls. */
    public void reset() {
    }
}
