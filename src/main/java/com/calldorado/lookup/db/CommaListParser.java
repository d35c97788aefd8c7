/*
 * Reads the text of a BearerData value and returns its comma-separated entries as a list of
 * strings, with surrounding whitespace removed.
 */
package com.calldorado.lookup.db;

import com.calldorado.lookup.codec2.model.BearerData;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

// Splits the comma-separated text into trimmed, non-blank parts.
public abstract class CommaListParser {

    public static final ArrayList parseCommaList(BearerData data) {
        String text = data.text;
        Iterable split = StringsKt.X(text, new String [] {","},0,6);

        // Sized from the split result, or 10 when its size cannot be known in advance.
        ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(split, 10));
        for (String part : (Iterable<String>)split) {
            trimmed.add(StringsKt.trim(part).toString());
        }

        // Filtering runs after trimming, so a part made only of spaces is trimmed to empty and
        // then dropped. An empty input therefore gives an empty list.
        ArrayList result = new ArrayList();
        for(Object obj : trimmed) {
            if(!StringsKt.isBlank((String)obj)) {
                result.add(obj);
            }
        }

        return result;
    }
}
