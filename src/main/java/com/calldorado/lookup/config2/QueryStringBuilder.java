/*
 * Rebuilds three fixed strings on every call by feeding StringConstants getter values, in a fixed
 * order, into a StringBuilder chain. The three methods share no state and take no input, so each
 * returns the same text for the same constants.
 */
package com.calldorado.lookup.config2;

import androidx.compose.runtime.k;

import com.calldorado.lookup.data.StringConstants;

import unnamed.UrlJoiner;

public abstract class QueryStringBuilder {
    public static final String buildInsertString() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        // Argument order is output order, so swapping two getters changes the resulting string.
        StringBuilder builder = k.q(stringConstants.getLetterB(), stringConstants.getLetterA(), stringConstants.getLetterT(), stringConstants.getLetterC(), stringConstants.getLetterH());
        // The return value is dropped, so these four pieces reach the result only through builder
        // itself.
        UrlJoiner.appendFour(builder, StringConstants.getUnderscore(), stringConstants.getLetterS(), stringConstants.getLetterI(), stringConstants.getLetterZ());
        return builder.append(stringConstants.getLetterE()).toString();
    }

    public static final String buildSelectString() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        return k.n(k.q(stringConstants.getLetterC(), stringConstants.getLetterH(), stringConstants.getLetterE(), stringConstants.getLetterC(), stringConstants.getLetterK()), stringConstants.getLetterS(), stringConstants.getLetterU(), stringConstants.getLetterM());
    }

    public static final String buildUpdateString() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        StringBuilder builder = k.q(stringConstants.getLetterS(), stringConstants.getLetterT(), stringConstants.getLetterA(), stringConstants.getLetterR(), stringConstants.getLetterT());
        UrlJoiner.appendFour(builder, StringConstants.getUnderscore(), stringConstants.getLetterI(), stringConstants.getLetterN(), stringConstants.getLetterD());
        // Unlike the call above, this helper's return value is the method's result.
        return UrlJoiner.appendTwo(builder, stringConstants.getLetterE(), StringConstants.getLetterX());
    }
}
