/*
 * Lists every prefix of a string from length two up to the whole string.
 */
package com.calldorado.lookup.util;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public abstract class PrefixUtils {
    public static final ArrayList prefixes(String str) {
        // Inclusive range, so "abcd" yields "ab", "abc", "abcd"; a string shorter than two gives
        // an empty range and an empty list.
        IntRange intRange = new IntRange(2, str.length());
        // Capacity is the range size, one slot per prefix.
        ArrayList arrayList = new ArrayList( CollectionsKt.collectionSizeOrDefault(intRange, 10));
        Iterator iterator = intRange.iterator();
        while (iterator.hasNext()) {
            arrayList.add( ( ( StringsKt.take( str, ((IntIterator) iterator).nextInt())) ));
        }
        return arrayList;
    }
}
