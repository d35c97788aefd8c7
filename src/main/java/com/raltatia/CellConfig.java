/*
 * Immutable holder for the two nrarfcn bounds and freshnessMs, compared, hashed and printed field
 * by field.
 */
package com.raltatia;

public final class CellConfig {

    public final long nrCellMinNrarfcn;
    public final long nrCellMaxNrarfcn;
    public final long freshnessMs;

    public CellConfig(long nrCellMinNrarfcn, long nrCellMaxNrarfcn, long freshnessMs) {
        this.nrCellMinNrarfcn = nrCellMinNrarfcn;
        this.nrCellMaxNrarfcn = nrCellMaxNrarfcn;
        this.freshnessMs = freshnessMs;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be a CellConfig with
        // all three longs equal, checked in field order.
        if (this != other) {
            if (other instanceof CellConfig) {
                CellConfig castedVal = (CellConfig)other;
                if (this.nrCellMinNrarfcn == castedVal.nrCellMinNrarfcn) {
                    if (this.nrCellMaxNrarfcn == castedVal.nrCellMaxNrarfcn) {
                        return this.freshnessMs == castedVal.freshnessMs;
                    }
                    else {
                        return false;
                    }
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return "CellConfig(nrCellMinNrarfcn=" + nrCellMinNrarfcn + ", nrCellMaxNrarfcn=" + nrCellMaxNrarfcn + ", freshnessMs=" + freshnessMs + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the three Long hashes with multiplier 31; for (1, 2, 3) it gives (1*31+2)*31+3
        // = 1026, since a small non-negative long hashes to itself.
        int result = Long.hashCode(this.nrCellMinNrarfcn);
        result = result * 31 + Long.hashCode(this.nrCellMaxNrarfcn);
        result = result * 31 + Long.hashCode(this.freshnessMs);
        return result;
    }
}
