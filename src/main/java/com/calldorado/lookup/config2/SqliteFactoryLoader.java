/*
 * Assembles class names from StringConstants pieces and uses them to probe for, and reflectively
 * construct, an optional SupportSQLiteOpenHelper.Factory. Dotted names come from joining parts:
 * buildPackagePrefix combines the base, suffix and qualified parts, primaryClassName adds one
 * class name to that prefix, and secondaryClassName joins five parts in a different order.
 * hasSqliteException, instantiateFactory and instantiateFallbackFactory each catch every
 * Throwable, so a missing library never throws out of them. The two instantiate methods return a
 * Kotlin Result as Object, which the caller must unwrap.
 */
package com.calldorado.lookup.config2;

import androidx.compose.runtime.k;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calldorado.lookup.data.StringConstants;

import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import unnamed.UrlJoiner;

/**
 * Builds class names piece by piece and loads an optional
 * {@link SupportSQLiteOpenHelper.Factory} implementation by reflection.
 */
public abstract class SqliteFactoryLoader {
    public static final String primaryClassName() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        String packagePrefix = buildPackagePrefix();
        Locale locale = Locale.ROOT;
        // Selected pieces are upper-cased with Locale.ROOT so the class name does not depend on
        // the device locale; under a locale such as Turkish, upper-casing can give a different
        // letter and Class.forName would then miss the class.
        StringBuilder builder = k.q(stringConstants.getLetterS().toUpperCase(locale), stringConstants.getLetterU(), stringConstants.getLetterP(), stringConstants.getLetterP(), stringConstants.getLetterO());
        UrlJoiner.appendFour(builder, stringConstants.getLetterR(), stringConstants.getLetterT(), stringConstants.getLetterF().toUpperCase(locale), stringConstants.getLetterA());
        UrlJoiner.appendFour(builder, stringConstants.getLetterC(), stringConstants.getLetterT(), stringConstants.getLetterO(), stringConstants.getLetterR());
        String factoryName = builder.append(stringConstants.getLetterY()).toString();
        return CollectionsKt.p(CollectionsKt.listOf(new String[]{packagePrefix, factoryName}), ".", null, null, null, 62);
    }

    public static final String buildQualifiedName() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        return k.n(k.q(stringConstants.getLetterD(), stringConstants.getLetterA(), stringConstants.getLetterT(), stringConstants.getLetterA(), stringConstants.getLetterB()), stringConstants.getLetterA(), stringConstants.getLetterS(), stringConstants.getLetterE());
    }

    public static final String secondaryClassName() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        String baseName = buildBaseName();
        String fallbackName = buildFallbackName();
        String qualifiedName = buildQualifiedName();
        String suffixName = buildSuffixName();
        Locale locale = Locale.ROOT;
        StringBuilder builder = k.q(stringConstants.getLetterS().toUpperCase(locale), stringConstants.getLetterU(), stringConstants.getLetterP(), stringConstants.getLetterP(), stringConstants.getLetterO());
        UrlJoiner.appendFour(builder, stringConstants.getLetterR(), stringConstants.getLetterT(), stringConstants.getLetterO().toUpperCase(locale), stringConstants.getLetterP());
        UrlJoiner.appendFour(builder, stringConstants.getLetterE(), stringConstants.getLetterN(), stringConstants.getLetterH().toUpperCase(locale), stringConstants.getLetterE());
        UrlJoiner.appendFour(builder, stringConstants.getLetterL(), stringConstants.getLetterP(), stringConstants.getLetterE(), stringConstants.getLetterR());
        UrlJoiner.appendFour(builder, stringConstants.getLetterF().toUpperCase(locale), stringConstants.getLetterA(), stringConstants.getLetterC(), stringConstants.getLetterT());
        String helperFactoryName = k.n(builder, stringConstants.getLetterO(), stringConstants.getLetterR(), stringConstants.getLetterY());
        // Part order here is base, fallback, qualified, suffix, so this name is not built on
        // buildPackagePrefix and changing that prefix leaves it untouched.
        return CollectionsKt.p(CollectionsKt.listOf(new String[]{baseName, fallbackName, qualifiedName, suffixName, helperFactoryName}), ".", null, null, null, 62);
    }

    public static final String buildBaseName() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        return UrlJoiner.concatThree(stringConstants.getLetterN(), stringConstants.getLetterE(), stringConstants.getLetterT());
    }

    public static final String buildPackagePrefix() {
        // Serves as the package both for primaryClassName and for the exception probe, so changing
        // it moves both lookups.
        return CollectionsKt.p(CollectionsKt.listOf(new String[]{buildBaseName(), buildSuffixName(), buildQualifiedName()}), ".", null, null, null, 62);
    }

    public static final String buildSuffixName() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        return UrlJoiner.appendFourAndBuild(k.q(stringConstants.getLetterS(), stringConstants.getAltLetterB(), stringConstants.getLetterL(), stringConstants.getLetterC(), stringConstants.getLetterI()), stringConstants.getLetterP(), stringConstants.getLetterH(), stringConstants.getLetterE(), stringConstants.getLetterR());
    }

    /** Checks whether an SQLiteException class exists under the built package prefix. */
    public static final boolean hasSqliteException() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Class.forName also runs the class's static initializer; errors from it, like
            // ClassNotFoundException, end in the catch below.
            result = Result.constructor_impl(Class.forName(buildPackagePrefix() + ".SQLiteException"));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // Catching Throwable rather than Exception also swallows linkage errors such as
            // NoClassDefFoundError.
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // Class.forName never returns null, so this is true exactly when the class loaded and
        // false for any failure.
        return (Result.isFailure_impl(result) ? null : result) != null;
    }

    public static final String buildFallbackName() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        return UrlJoiner.appendTwo(k.q(stringConstants.getLetterZ(), stringConstants.getLetterE(), stringConstants.getLetterT(), stringConstants.getLetterE(), stringConstants.getLetterT()), stringConstants.getLetterI(), stringConstants.getLetterC());
    }

    public static final Object instantiateFactory(byte[] bArr) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Needs a public constructor taking a single byte[], and the array is passed as given.
            // A missing class, a missing constructor or a throwing constructor all end in the
            // catch.
            Object newInstance = Class.forName(primaryClassName()).getConstructor(byte[].class).newInstance(new Object[]{bArr});
            // An object that loads but is not a SupportSQLiteOpenHelper.Factory yields a
            // successful Result holding null, so callers must check for both failure and null.
            result = Result.constructor_impl(newInstance instanceof SupportSQLiteOpenHelper.Factory ? (SupportSQLiteOpenHelper.Factory) newInstance : null);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // Returned as Object because Result is an inline class; callers unwrap it with the Result
        // helpers.
        return result;
    }

    public static final Object instantiateFallbackFactory(byte[] bArr) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Same contract as instantiateFactory, differing only in the class name looked up.
            Object newInstance = Class.forName(secondaryClassName()).getConstructor(byte[].class).newInstance(new Object[]{bArr});
            result = Result.constructor_impl(newInstance instanceof SupportSQLiteOpenHelper.Factory ? (SupportSQLiteOpenHelper.Factory) newInstance : null);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        return result;
    }
}
