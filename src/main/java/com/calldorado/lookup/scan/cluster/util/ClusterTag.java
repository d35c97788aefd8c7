/*
 * Returns the shared ClusterConstants.TAG string for cluster code.
 */
package com.calldorado.lookup.scan.cluster.util;

public abstract class ClusterTag {
    public static String getTag() {
        return ClusterConstants.TAG;
    }
}
