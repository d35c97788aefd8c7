/*
 * Builds its result from five values, each from passing a lookup key through
 * KeyedStringCodec.decode in the listed order; any key missing from the current map makes the
 * whole call throw.
 */
package com.calldorado.lookup.codec.flags;

import com.calldorado.lookup.codec2.KeyedStringCodec;

import kotlin.collections.CollectionsKt;

public abstract class FlagNames {
    public static String getFlagNames() {
        // The decoded values keep this order and go to CollectionsKt.p with "," as its separator
        // argument.
        return CollectionsKt.p(CollectionsKt.listOf(new String[]{KeyedStringCodec.decode("flash_mob"), KeyedStringCodec.decode("font_color_constant"),
                KeyedStringCodec.decode("imperfect"), KeyedStringCodec.decode("file_already_downloaded"), KeyedStringCodec.decode("flash")}), ",", null, null, null, 62);
    }
}
