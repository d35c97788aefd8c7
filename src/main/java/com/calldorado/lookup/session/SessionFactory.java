/*
 * Wires a new SessionState to the stamp stored under the given id, which it reaches through
 * session.stamps.dao. It sets currentStamp before returning, either from the stored entry or from
 * one newly inserted with the current time.
 */
package com.calldorado.lookup.session;

import com.calldorado.lookup.state.app.settings.AppConfig;
import com.calldorado.lookup.cache.entry.CacheEntry;
import com.calldorado.lookup.core4.TimedRecord;

import kotlin.jvm.functions.Function1;

public abstract class SessionFactory {

    // Builds the session and loads its stored entry, inserting a new one if none exists yet.
    public static SessionState create(long dao, long minutes, boolean flag, boolean canAccessCard, AppConfig config, Function1 statusCallback) {
        // SessionState receives canAccessCard before flag, the reverse of this method's parameter
        // order.
        SessionState session = new SessionState(dao, minutes, canAccessCard, flag, config, statusCallback);
        CacheEntry entry = (CacheEntry) session.stamps.dao.getById(dao);
        if (entry == null) {
            // The same millis value is passed for both time arguments, so they start out equal.
            long millis = System.currentTimeMillis();
            entry = new CacheEntry(dao, millis, millis, canAccessCard);
            // The id returned by the insert is not read, so the entry keeps the id it was built
            // with.
            session.stamps.dao.insertStamp((TimedRecord) entry);
        }
        session.currentStamp = entry;
        return session;
    }

}
