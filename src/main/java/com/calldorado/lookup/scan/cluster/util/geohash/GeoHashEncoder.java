/*
 * Encodes a latitude and longitude into a geohash of precis characters by repeatedly halving the
 * coordinate ranges.
 */
package com.calldorado.lookup.scan.cluster.util.geohash;

import unnamed.ErrorThrower;

public abstract class GeoHashEncoder {
    public static String encode(double latitude, double longitude, int precis) {
        // Out-of-range coordinates are rejected through ErrorThrower; a precis of 0 gives an empty
        // string.
        if (!(latitude >= -90.0d && latitude <= 90.0d) || !(longitude >= -180.0d && longitude <= 180.0d)) {
            ErrorThrower.throwIllegalArgument("Failed requirement.");
            return null;
        }
        double[] longBit = {-180.0d, 180.0d};
        double[] latBit = {-90.0d, 90.0d};
        char[] buf = new char[precis];
        for (int i = 0; i < precis; i++) {
            int ch = 0;
            int j = 0;
            // Five bits per character, alternating longitude and latitude
            do {
                int bitIndex = j;
                j++;
                // Even overall bit positions refine longitude and odd ones refine latitude, so the
                // interleaving continues across character boundaries.
                boolean isLon = ((i * 5) + bitIndex) % 2 == 0;
                double coord = isLon ? longitude : latitude;
                double[] bit = isLon ? longBit : latBit;
                double mid = (bit[0] + bit[1]) / 2;
                ch <<= 1;
                // A value exactly at the midpoint takes the lower half; for (0, 0) the first five
                // bits are 00111, so the hash starts with '7'.
                if (coord > mid) {
                    ch++;
                    bit[0] = mid;
                } else {
                    bit[1] = mid;
                }
            } while (j < 5);
            if (ch < 0 || ch >= 32) {
                ErrorThrower.throwIllegalArgument("Failed requirement.");
                return null;
            }
            buf[i] = "0123456789bcdefghjkmnpqrstuvwxyz".charAt(ch);
        }
        return new String(buf);
    }
}
