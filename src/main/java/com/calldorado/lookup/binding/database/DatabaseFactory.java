/*
 * Opens the shared ReminderDb, creating it at most once under ReminderDb.LOCK, and wraps it in a
 * fresh Database2 on each call.
 */
package com.calldorado.lookup.binding.database;

import android.content.Context;

import com.calldorado.lookup.ReminderDb;
import com.calldorado.lookup.ReminderDbFactory;
import com.calldorado.lookup.storage.Database2;
import com.calldorado.lookup.security.keys.errors.KeyException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class DatabaseFactory {

    static public com.calldorado.lookup.storage.Database2 openDatabase(Context context) throws KeyException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Unlocked check first so callers skip the lock once the instance exists.
        ReminderDb r = ReminderDb.instance;
        if (r == null) {
            synchronized(ReminderDb.LOCK){
                // Reread under the lock because another thread may have created the instance
                // between the first check and acquiring the lock.
                r = ReminderDb.instance;
                if (r == null) {
                    r = ReminderDbFactory.create(context, true);
                    ReminderDb.instance = r;
                }
            }
        }
        // A new Database2 is returned per call, but each wraps the same shared ReminderDb.
        return new Database2(r);
    }

}
