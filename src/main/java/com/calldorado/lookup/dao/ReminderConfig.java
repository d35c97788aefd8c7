/*
 * AppConfig implementation that holds an Android Context, an enabled switch and two optional
 * Boolean flags. It builds a DataRepository from the context and exposes that repository's
 * database and profile store through getStore and getKeyStore. A helper is created lazily from
 * this instance. clearOlderThan prunes old records across a fixed group of record types through
 * the store's per-type DAOs.
 */
package com.calldorado.lookup.dao;

import android.content.Context;

import com.calldorado.lookup.binding.database.DataRepository;
import com.calldorado.lookup.model.CallStateEvent;
import com.calldorado.lookup.model.ConnectedEvent;
import com.calldorado.lookup.model.RequestResult;
import com.calldorado.lookup.model.TimedRecordItem;
import com.calldorado.lookup.model.event.CallDetailsEvent;
import com.calldorado.lookup.connectivity.cell.info.CellInfo2;
import com.calldorado.lookup.core3.CarrierInfo;
import com.calldorado.lookup.core3.MultimediaEntity;
import com.calldorado.lookup.core3.internal.InternalEntity;
import com.calldorado.lookup.core3.internal.event.ActiveEvent;
import com.calldorado.lookup.core3.internal.event.ReceiveStamp;
import com.calldorado.lookup.core4.LocationSample;
import com.calldorado.lookup.database.bluetooth.BluetoothRecord;
import com.calldorado.lookup.config2.error.KeyException;
import com.calldorado.lookup.parser.profile.record.data.ProfileRecord;
import com.calldorado.lookup.state.app.config.AppConfig;
import com.calldorado.lookup.storage.Database2;
import com.calldorado.lookup.storage.local.profile.ProfileSource;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;

public final class ReminderConfig implements AppConfig {

    public final DataRepository prefsHelper;
    public final ProfileSource keyStore;
    public final Database2 store;
    public final Context context;
    public final boolean enabled;
    /**
     * May be null, unlike the primitive enabled.
     */
    public final Boolean flagA;
    public final Boolean flagB;
    /**
     * Built on first access by a LazyHelperInitializer that holds this instance.
     */
    public final Lazy lazyHelper;
    public final Object lock;
    /**
     * Marked volatile, so a value written by one thread is visible to other threads without
     * locking.
     */
    public volatile String cachedKey;

    static {
        new CacheCleanupUtils();
    }

    /**
     * Construction can throw key and cipher exceptions, which callers must handle.
     */
    public ReminderConfig(final Context context, final boolean enabled, final Boolean flagA, final Boolean flagB) throws KeyException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        super();
        this.context = context;
        this.enabled = enabled;
        this.flagA = flagA;
        this.flagB = flagB;
        this.prefsHelper = new DataRepository(context);
        // store and keyStore are read once here from the same repository, and the getters return
        // them unchanged.
        this.store = this.prefsHelper.getDatabase();
        this.keyStore = this.prefsHelper.getStore();
        this.lazyHelper = LazyKt.lazy(new LazyHelperInitializer(this));
        this.lock = new Object();
    }

    public final void clearOlderThan(final long n, final Set set) {
        // Builds a set of 13 record type items and combines it with the given set through
        // SetsKt.a. For each item in the result, clearOlderThan(n) is called on the DAO the store
        // returns for that type. The given set must hold TimedRecordItem values.
        for (final TimedRecordItem timedRecordItem : (Set<TimedRecordItem>) SetsKt.a(SetsKt.setOf(new TimedRecordItem[]{LocationSample.ITEM, BluetoothRecord.ITEM, ActiveEvent.ITEM, MultimediaEntity.ITEM, InternalEntity.ITEM, CarrierInfo.ITEM, RequestResult.ITEM, CallDetailsEvent.ITEM, ConnectedEvent.ITEM, ProfileRecord.ITEM, ReceiveStamp.ITEM, CellInfo2.ITEM, CallStateEvent.ITEM}), (Set) set)) {
            this.store.daoFor(timedRecordItem).clearOlderThan(n);
        }
    }

    @Override
    public final ProfileSource getKeyStore() {
        return this.keyStore;
    }

    @Override
    public final Database2 getStore() {
        return this.store;
    }
}
