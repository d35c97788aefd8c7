/*
 * Holds the app's database wrapper and a lazily built profile store. The database is opened
 * eagerly in the constructor, so key and crypto failures from opening it surface as constructor
 * exceptions; the store is only created on the first getStore call.
 */
package com.calldorado.lookup.binding.database;

import android.content.Context;

import com.calldorado.lookup.storage.Database2;
import com.calldorado.lookup.storage.profile.source.ProfileSource;
import com.calldorado.lookup.security.keys.errors.KeyException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DataRepository {

    public final Context context;

    public final Database2 database;
    public final Lazy storeLazy;

    static {
        // Only constructs a DatabaseFactory instance when the class is loaded; openDatabase itself
        // is static.
        new DatabaseFactory();
    }

    public DataRepository(Context context) throws KeyException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        this.context = context;
        this.database = DatabaseFactory.openDatabase(context);
        // kotlin lazy uses synchronized initialization by default, so concurrent getStore calls
        // run StoreInitializer once and share its result.
        this.storeLazy = ( LazyKt.lazy( new StoreInitializer(this)) );
    }

    public final Database2 getDatabase() {
        return this.database;
    }

    public final ProfileSource getStore() {
        // The first call runs StoreInitializer with this repository; later calls return the same
        // ProfileSource.
        return (ProfileSource)this.storeLazy.getValue();
    }
}
