/*
 * Builds one string by concatenating StringConstants fragments in a fixed order, reusing several
 * fragments more than once.
 */
package com.calldorado.lookup.storage.shared.config;

import com.calldorado.lookup.config.TextUtil;
import com.calldorado.lookup.data.StringConstants;

public abstract class FragmentAssembler {
    static public final String assemble() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        StringBuilder stringBuilder = new StringBuilder();
        String alpha = StringConstants.FRAGMENT_ALPHA;
        // Order so far: ALPHA, BETA, then GAMMA and ALPHA again, then DELTA.
        StringBuilder sb = stringBuilder.append(alpha).append(StringConstants.FRAGMENT_BETA);
        String gamma = StringConstants.FRAGMENT_GAMMA;
        sb=sb.append(gamma).append(alpha);
        String delta = StringConstants.FRAGMENT_DELTA;
        sb=sb.append(delta);
        String epsilon = StringConstants.FRAGMENT_EPSILON;
        // EPSILON, ZETA and ETA are appended, then TextUtil.appendAll receives THETA, EPSILON,
        // GAMMA and DELTA, and IOTA and KAPPA close the string; reordering any step changes the
        // result.
        return (TextUtil.appendAll(sb.append(epsilon).append(StringConstants.FRAGMENT_ZETA).append(StringConstants.FRAGMENT_ETA),
                StringConstants.FRAGMENT_THETA, epsilon, gamma, delta).append(StringConstants.FRAGMENT_IOTA)
                .append(StringConstants.FRAGMENT_KAPPA).toString());
    }
}
