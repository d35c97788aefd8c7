/*
 * Declares the storage operations on time-stamped records: single and bulk inserts that either
 * ignore or replace on conflict, an update, several deletes, and lookups by id, key, limit or the
 * nearest value. The insert methods return long ids, while the update and delete methods return
 * int results.
 */
package com.calldorado.lookup.db;

import com.calldorado.lookup.model.cache.CacheEntry;
import com.calldorado.lookup.core4.TimedRecord;

import java.util.ArrayList;
import java.util.List;

public interface ReceiveStampDao {
    int deleteById(long id);
    int updateStamp(CacheEntry entry);
    int deleteStamps(ArrayList itemList);
    int deleteByIds(List ids);
    long insertStamp(TimedRecord timedRecord);
    TimedRecord getByKey(String date, int digression);
    TimedRecord getNearestByKey(String date, long future);
    List loadLimited(int digression);
    List getFirstWithKey(int digression, String date);
    void deleteAll();
    int deleteUpTo(long time);
    List insertAll(List itemList);
    long insertOrReplaceStamp(TimedRecord timedRecord);
    TimedRecord getById(long sequence);
    List insertAllOrReplace(List itemList);
    List selectLimit(int digression);
    TimedRecord getNearest(long future);
}
