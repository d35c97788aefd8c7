/*
 * Wraps another SQLite open-helper factory so that every helper it creates gets a rebuilt
 * configuration whose c member is a TableClearingCallback around the original c. The other
 * configuration members are copied unchanged before delegating creation.
 */
package com.calldorado.lookup.storage.sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calldorado.lookup.storage.TableClearingCallback;

import kotlin.collections.SetsKt;

public final class FilteringOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public final SupportSQLiteOpenHelper.Factory delegate;

    public FilteringOpenHelperFactory(SupportSQLiteOpenHelper.Factory factory) {
        this.delegate = factory;
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // A new builder is needed because the incoming configuration is not changed in place; the
        // copied members keep the delegate's helper otherwise identical.
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(configuration.a);
        builder.b = configuration.b;
        builder.d = configuration.d;
        builder.e = configuration.e;
        // The callback receives a fixed set of seventeen table names plus the original c, so the
        // original value is kept inside the callback instead of being dropped.
        builder.c = new TableClearingCallback(SetsKt.setOf((Object[]) new String[]{"types", "comment", "caller", "settings", "internal", "frame", "multimedia", "networking", "recent_actions", "original_sender", "receive_stamp", "emendate", "mms_report", "photo_meta", "poster", "audio_name", "edit"}), configuration.c);
        return this.delegate.create(builder.a());
    }
}
