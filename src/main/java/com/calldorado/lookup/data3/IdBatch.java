/*
 * Pairs a timestamp with a list of ids; EMPTY holds a static IdBatchCompanion instance.
 */
package com.calldorado.lookup.data3;

import java.util.List;

public final class IdBatch {

    public final long timestamp;

    public final List ids;

    public IdBatch(long timestamp, List ids) {
        this.timestamp = timestamp;
        this.ids = ids;
    }

    public static final IdBatchCompanion EMPTY = new IdBatchCompanion();
}
