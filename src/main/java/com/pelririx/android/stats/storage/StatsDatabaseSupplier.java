/*
 * A Function0 that builds a DAO over a StatsDatabase_Impl when invoked, with the selector choosing
 * SubEventDao, IapEventDao or EventDao.
 */
package com.pelririx.android.stats.storage;

import kotlin.jvm.functions.Function0;

import stats.db.EventDao;
import stats.db.IapEventDao;
import stats.db.SubEventDao;

public final class StatsDatabaseSupplier implements Function0 {
    public final int selector;
    public final StatsDatabase_Impl database;

    public StatsDatabaseSupplier(StatsDatabase_Impl statsDatabase_Impl, int i) {
        this.selector = i;
        this.database = statsDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        StatsDatabase_Impl statsDatabase_Impl = this.database;
        // Each invoke constructs a new DAO and caches nothing. Any selector other than 0 or 1
        // yields EventDao.
        switch (i) {
            case 0:
                return new SubEventDao(statsDatabase_Impl);
            case 1:
                return new IapEventDao(statsDatabase_Impl);
            default:
                return new EventDao(statsDatabase_Impl);
        }
    }
}
