/*
 * Immutable bundle of two DAO references, a timeout, a ratio and a ClusterMerger; every field is
 * final and set once in the constructor.
 */
package com.calldorado.lookup.core4;

import com.calldorado.lookup.audio.dao.AudioNameLookupDao;
import com.calldorado.lookup.scan.ClusterMerger;
import com.calldorado.lookup.storage.TypeDao;

public final class SessionState implements LocationDataSource {
    public final AudioNameLookupDao config;
    public final ClusterMerger buffer;

    public final TypeDao source;
    public final long timeoutMillis;
    public final float ratio;

    public SessionState(AudioNameLookupDao audioNameLookupDao, TypeDao typeDao, long timeoutMillis, float ratio, int size) {
        this.config = audioNameLookupDao;
        this.source = typeDao;
        this.timeoutMillis = timeoutMillis;
        this.ratio = ratio;
        // The buffer is created here from size, and size itself is not kept.
        this.buffer = new ClusterMerger(size);
    }
}
