/*
 * Keeps text out of the code as numeric lookup keys. decode turns a key into its byte values,
 * finds the matching entry in the map that mapProvider supplies, and rebuilds the text from the
 * decimal byte values inside that entry. buildEncodingMap produces entries of that shape from a
 * JsonObject, so a map it builds is what decode expects to read. charRange and separator serve
 * both directions and must match between encoding and decoding, or stored entries no longer split
 * back into the right bytes.
 */
package com.calldorado.lookup.codec2;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.ranges.CharRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class KeyedStringCodec {
    /**
     * Invoked on every decode call. It is volatile, so a provider replaced on one thread is seen
     * by other threads without locking.
     */
    public static volatile Function0 mapProvider = DefaultStringMapProvider.INSTANCE;
    /**
     * Pad characters are drawn from this range. Being lazy, its provider runs once, on first use.
     */
    public static final Lazy charRange = LazyKt.lazy(CharRangeProvider.INSTANCE);
    public static final Lazy separator = LazyKt.lazy(SeparatorProvider.INSTANCE);

    // Encodes every entry: the key becomes its joined byte values, the value its byte values
    // joined by the separator, prefixed and interleaved with random characters.
    public static final LinkedHashMap buildEncodingMap(JsonObject object) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (String key : object.keySet()) {
            byte[] keyBytes = key.getBytes(Charsets.UTF_8);
            ArrayList keyCodes = new ArrayList<>(keyBytes.length);
            for (byte b : keyBytes) {
                // Bytes are signed, so a non-ASCII character yields negative codes and the key
                // text holds '-' signs; for example, "é" in UTF-8 gives -61 then -87.
                keyCodes.add(Integer.valueOf(b));
            }
            // decodeWithMap builds its lookup key from the input bytes through the same p and V
            // calls, so both sides must stay in step.
            String encodedKey = StringsKt.V(CollectionsKt.p(keyCodes, "", null, null, null, 62)).toString();
            byte[] valueBytes = object.get(key).getAsString().getBytes(Charsets.UTF_8);
            Iterable chars = CollectionsKt.toList((CharRange) charRange.getValue());
            ArrayList candidates = new ArrayList<>();
            for (Object c : chars) {
                // The prefix is drawn from charRange minus the separator character.
                if (((Character) c).charValue() != ((Character) separator.getValue()).charValue()) {
                    candidates.add(c);
                }
            }
            Character prefix = (Character) CollectionsKt.u(candidates, Random.Default);
            List prefixList = CollectionsKt.listOf(prefix);
            ArrayList codes = new ArrayList<>(valueBytes.length);
            int index = 0;
            for (byte b : valueBytes) {
                int next = index + 1;
                Object suffix;
                // Every byte but the last gets a trailing separator; bytes 72 and 105 with
                // separator S yield "72S" and "105".
                if (index != ArraysKt.getLastIndex(valueBytes)) {
                    suffix = (Character) separator.getValue();
                } else {
                    suffix = "";
                }
                codes.add("" + (int) b + suffix);
                index = next;
            }
            ArrayList padded = new ArrayList<>();
            Iterator iterator = codes.iterator();
            while (iterator.hasNext()) {
                // Each code is paired with one random character from the full charRange, which may
                // equal the separator; decodeWithMap later drops the empty parts this can create.
                CollectionsKt.c(padded,
                        CollectionsKt.listOf(new Object[]{(String) iterator.next(),
                        Character.valueOf(RangesKt.random((CharRange) charRange.getValue(), Random.Default))}));
            }
            map.put(encodedKey, CollectionsKt.p(CollectionsKt.plus(prefixList, padded), "", null, null, null, 62));
        }
        return map;
    }

    public static final String decode(String value) {
        return decodeWithMap(value, (Map) mapProvider.invoke());
    }

    public static final String decodeWithMap(String value, Map map) {
        try {
            byte[] bytes = value.getBytes(Charsets.UTF_8);
            ArrayList codes = new ArrayList<>(bytes.length);
            for (byte b : bytes) {
                codes.add(Integer.valueOf(b));
            }
            // The lookup key comes from the value's bytes, exactly as buildEncodingMap builds
            // encodedKey.
            String encoded = (String) map.get(StringsKt.V(CollectionsKt.p(codes, "", null, null, null, 62)).toString());
            if (encoded != null) {
                StringBuilder builder = new StringBuilder();
                int length = encoded.length();
                for (int i = 0; i < length; i++) {
                    char c = encoded.charAt(i);
                    // only digits, separators and minus signs carry data; the rest is padding
                    if (Character.isDigit(c) || c == ((Character) separator.getValue()).charValue() || c == '-') {
                        builder.append(c);
                    }
                }
                // Splitting on the separator can produce empty parts, for instance from two
                // separators in a row; those are dropped next.
                Iterable parts = StringsKt.Y(builder.toString(), new char[]{(Character) separator.getValue()});
                ArrayList<String> nonEmpty = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        nonEmpty.add((String) part);
                    }
                }
                ArrayList decodedBytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmpty, 10));
                for (String part : nonEmpty) {
                    // Each part is parsed as an int and then narrowed to a byte, so "-61" becomes
                    // byte -61. A part that is not a number throws NumberFormatException, which is
                    // rethrown below.
                    decodedBytes.add(Byte.valueOf((byte) Integer.parseInt(part)));
                }
                // Worked example: parts "72" and "105" give bytes 72 and 105, which decode as
                // UTF-8 to "Hi".
                String decoded = StringsKt.decodeToString(CollectionsKt.toByteArray(decodedBytes));
                if (decoded != null) {
                    return decoded;
                }
            }
            // Reached only when the key has no entry or the decoded bytes give null; the unmatched
            // value becomes the Throwable's message.
            throw new Throwable(value);
        } catch (Throwable thrown) {
            // rethrow lets the caught Throwable, checked or not, leave this method unchanged
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    public static final int decodeInt(int value) {
        Map map = (Map) mapProvider.invoke();
        // The int's decimal text is the lookup key, and the decoded text must itself be a valid
        // int, or parseInt throws.
        return Integer.parseInt(decodeWithMap(String.valueOf(value), map));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
