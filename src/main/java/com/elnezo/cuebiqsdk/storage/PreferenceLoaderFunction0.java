/*
 * Captures everything needed to load a model and defers the read until invoke. The File
 * constructor sets caseIndex 0, which routes to CacheStorageKt.readFromFileSource; the
 * SharedPreferences constructor sets 1, which routes to SharedPreferenceAccessorKt.readModel. The
 * parser, target class and conversion pass through unchanged in both cases.
 */
package com.elnezo.cuebiqsdk.storage;

import android.content.SharedPreferences;

import com.elnezo.cuebiqsdk.parsing.JsonParser;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that reads a model either from a file (caseIndex 0) or from shared preferences.
 */
public final class PreferenceLoaderFunction0 implements Function0 {
    public final JsonParser parser;
    /**
     * Holds either a File or a SharedPreferences; only caseIndex says which, so invoke casts it
     * without checking.
     */
    public final Object source;
    public final Class type;
    public final int caseIndex;
    /**
     * A String in the file case and a SharedPreferenceKey in the preferences case, fixed by the
     * same constructor that set source.
     */
    public final Object key;
    public final Conversion conversion;

    public PreferenceLoaderFunction0(File file, String key, JsonParser jsonParser, Class type, Conversion conversion) {
        caseIndex = 0;
        source = file;
        this.key = key;
        parser = jsonParser;
        this.type = type;
        this.conversion = conversion;
    }

    public PreferenceLoaderFunction0(SharedPreferences sharedPreferences, SharedPreferenceKey key, Conversion conversion, JsonParser jsonParser, Class cls) {
        caseIndex = 1;
        this.conversion = conversion;
        source = sharedPreferences;
        this.key = key;
        parser = jsonParser;
        type = cls;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return CacheStorageKt.readFromFileSource((File) this.source, (String) this.key, this.parser, this.type, this.conversion);
            default:
                return SharedPreferenceAccessorKt.readModel((SharedPreferences) this.source, (SharedPreferenceKey) this.key, this.conversion, this.parser, this.type);
        }
    }
}
