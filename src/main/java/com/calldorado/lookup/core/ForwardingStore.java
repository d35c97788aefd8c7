/*
 * Decorator over an AbstractRecordLookup: each overridden operation passes its arguments unchanged
 * to the wrapped instance and returns that instance's result. Subclasses get the full store
 * behaviour this way and can add their own queries beside it. Every override is final, so a
 * subclass can add methods but cannot change how these calls are forwarded. The class keeps no
 * state beyond the wrapped reference, and it never reorders, batches or caches calls.
 */
package com.calldorado.lookup.core;

import com.calldorado.lookup.model.cache.CacheEntry;
import com.calldorado.lookup.core4.TimedRecord;
import com.calldorado.lookup.storage2.AbstractRecordLookup;

import java.util.ArrayList;
import java.util.List;

public class ForwardingStore extends AbstractRecordLookup {

    /**
     * The argument is not checked; a null target fails with NullPointerException only on the first
     * forwarded call, not here.
     */
    public ForwardingStore(AbstractRecordLookup abstractRecordLookup) {
        this.abstractRecordLookup = abstractRecordLookup;
    }

    @Override
    public final int deleteById(long id) {
        return abstractRecordLookup.deleteById(id);
    }

    @Override
    public final int deleteUpTo(long upperBound) {
        return abstractRecordLookup.deleteUpTo(upperBound);
    }

    @Override
    public final long insertOrReplaceStamp(TimedRecord receiveFeedback) {
        return abstractRecordLookup.insertOrReplaceStamp(receiveFeedback);
    }

    @Override
    public final TimedRecord getNearest(long timeMs) {
        return abstractRecordLookup.getNearest(timeMs);
    }

    @Override
    public final int updateStamp(CacheEntry receiveFeedback) {
        return abstractRecordLookup.updateStamp(receiveFeedback);
    }

    @Override
    public final List insertAll(List items) {
        return abstractRecordLookup.insertAll(items);
    }

    @Override
    public final TimedRecord getById(long id) {
        return abstractRecordLookup.getById(id);
    }

    @Override
    public final int deleteStamps(ArrayList arrayList) {
        return abstractRecordLookup.deleteStamps(arrayList);
    }

    @Override
    public final List selectLimit(int limit) {
        return abstractRecordLookup.selectLimit(limit);
    }

    @Override
    public final int deleteByIds(List ids) {
        return abstractRecordLookup.deleteByIds(ids);
    }

    @Override
    public final List insertAllOrReplace(List items) {
        return abstractRecordLookup.insertAllOrReplace(items);
    }

    @Override
    public final long insertStamp(TimedRecord receiveFeedback) {
        return abstractRecordLookup.insertStamp(receiveFeedback);
    }

    /**
     * Key and bound are forwarded in the same order; what counts as nearest is decided by the
     * wrapped implementation.
     */
    @Override
    public final TimedRecord getNearestByKey(String key, long upperBound) {
        return abstractRecordLookup.getNearestByKey(key, upperBound);
    }

    @Override
    public final List loadLimited(int limit) {
        return abstractRecordLookup.loadLimited(limit);
    }

    @Override
    public final List getFirstWithKey(int limit, String key) {
        return abstractRecordLookup.getFirstWithKey(limit, key);
    }

    /**
     * The only void operation; any failure comes from the wrapped store as an exception.
     */
    @Override
    public final void deleteAll() {
        abstractRecordLookup.deleteAll();
    }

    /**
     * Target of every forwarded call, set once in the constructor and never replaced, so all calls
     * reach the same store.
     */
    public final AbstractRecordLookup abstractRecordLookup;
}
