/*
 * getByKey calls getFirstWithKey with the arguments swapped to (type, key) and returns the first
 * element, or null when the result is empty.
 */
package com.calldorado.lookup.storage2;

import com.calldorado.lookup.core4.TimedRecord;
import com.calldorado.lookup.db.ReceiveStampDao;

import kotlin.collections.CollectionsKt;

public abstract class AbstractRecordLookup implements ReceiveStampDao {
    @Override
    public TimedRecord getByKey(String key, int type) {
        return (TimedRecord) CollectionsKt.firstOrNull(getFirstWithKey(type, key));
    }
}
