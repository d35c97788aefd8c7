/*
 * Binds a storage target, key, parser, conversion and class so that a later single-argument call
 * either parses a file record or encodes and stores a model. The File constructor fixes caseIndex
 * 0, and invoke hands the argument to CacheStorageKt.parseRecord; the SharedPreferences
 * constructor fixes 1, and invoke passes it to SharedPreferenceAccessorKt.encodeAndStoreModel.
 */
package com.elnezo.cuebiqsdk.storage;

import android.content.SharedPreferences;

import com.elnezo.cuebiqsdk.parsing.JsonParser;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that either parses a file record (caseIndex 0) or stores a model in shared preferences.
 */
public final class PreferenceParserFunction1 implements Function1 {
    public final JsonParser parser;
    /**
     * Either a File or a SharedPreferences, matched to the key's type by the constructor that set
     * caseIndex; invoke casts both without checking.
     */
    public final Object source;
    public final Class type;
    public final int caseIndex;
    public final Object key;
    public final Conversion conversion;

    public PreferenceParserFunction1(File file, String key, JsonParser jsonParser, Class type, Conversion conversion) {
        caseIndex = 0;
        source = file;
        this.key = key;
        parser = jsonParser;
        this.conversion = conversion;
        this.type = type;
    }

    public PreferenceParserFunction1(SharedPreferences sharedPreferences, SharedPreferenceKey key, Conversion conversion, JsonParser jsonParser, Class cls) {
        caseIndex = 1;
        parser = jsonParser;
        this.conversion = conversion;
        type = cls;
        source = sharedPreferences;
        this.key = key;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                return CacheStorageKt.parseRecord((File) this.source, (String) this.key, this.parser, this.conversion, this.type, arg);
            default:
                return SharedPreferenceAccessorKt.encodeAndStoreModel(this.parser, this.conversion, this.type, (SharedPreferences) this.source, (SharedPreferenceKey) this.key, arg);
        }
    }
}
