/*
 * Builds three strings at run time by joining single-letter and underscore constants from
 * StringConstants, so each result depends entirely on those constants' values. The first two
 * methods chain a StringBuilder and finish with UrlJoiner.appendTwo, passing it the builder and
 * two more constants. The third method uses plain string concatenation instead.
 */
package com.calldorado.lookup.core.util;

import com.calldorado.lookup.common.StringConstants;

import unnamed.UrlJoiner;

public abstract class NameBuilder {

    public static String buildSeparatorA() {
        StringConstants instance = StringConstants.INSTANCE;
        // letterE is read once and then used three times: appended twice in the chain and passed
        // again to appendTwo.
        StringBuilder builder = new StringBuilder().append(StringConstants.LETTER_G);
        String letterE = StringConstants.LETTER_E;
        return UrlJoiner.appendTwo(builder.append(letterE).append(StringConstants.LETTER_N).append(letterE).append(StringConstants.LETTER_R).append(StringConstants.LETTER_A), StringConstants.LETTER_T, letterE);
    }

    public static String buildSeparatorB() {
        StringConstants instance = StringConstants.INSTANCE;
        // LETTER_H and LETTER_L are joined with + before the result is appended to the builder.
        StringBuilder builder = new StringBuilder().append(StringConstants.LETTER_H + StringConstants.LETTER_L).append(StringConstants.UNDERSCORE).append(StringConstants.LETTER_P);
        String letterR = StringConstants.LETTER_R;
        return UrlJoiner.appendTwo(builder.append(letterR).append(StringConstants.LETTER_O).append(StringConstants.LETTER_V).append(StringConstants.LETTER_I).append(StringConstants.LETTER_D), StringConstants.LETTER_E, letterR);
    }

    /**
     * Joins head, underscore and tail in that order, with nothing between them except the
     * underscore constant.
     */
    public static String buildPrefix() {
        StringConstants instance = StringConstants.INSTANCE;
        String head = StringConstants.LETTER_H + StringConstants.LETTER_L;
        String underscore = StringConstants.UNDERSCORE;
        String tail = StringConstants.LETTER_D + StringConstants.LETTER_B;
        return head + underscore + tail;
    }
}
