/*
 * Reads a JSON object string and pulls out sixteen optional settings, each stored under a key that
 * is concatenated at call time from StringConstants fragments and separators, then passes them
 * positionally into a ParsedConfig. parseConfig builds each key in turn and reads it either
 * through a JsonHelper getter or through an inline has/get/JsonNull check. The four public
 * build*Key helpers each assemble one of those keys into a fresh builder and return it. No state
 * is kept between calls, so every call rebuilds every key.
 */
package com.calldorado.lookup.config;

import androidx.compose.runtime.k;

import com.calldorado.lookup.data.StringConstants;
import com.calldorado.lookup.parser.json.JsonHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import unnamed.UrlJoiner;

/**
 * Parses a JSON configuration string into a {@link ParsedConfig}.
 *
 * <p>The keys are assembled at runtime from string fragments held in
 * {@link StringConstants}; missing or JSON-null values become null.</p>
 */

public abstract class ConfigJsonParser {

    /**
     * Throws rather than returning null for bad input: Gson's parseString rejects malformed JSON,
     * and getAsJsonObject throws IllegalStateException when the top level is an array or
     * primitive. Nothing here catches exceptions, so they reach the caller.
     */
    public static final ParsedConfig parseConfig(String jsonString) {
        JsonObject json = JsonParser.parseString(jsonString).getAsJsonObject();

        StringConstants constants = StringConstants.INSTANCE;
        String alpha = StringConstants.ALPHA;
        String beta = StringConstants.BETA;
        String separator = StringConstants.SEPARATOR;

        String enabledKey = alpha + beta + separator + StringConstants.buildTag();
        // A missing key and an explicit JSON null both end up as a null element here, so each
        // leads to a null Boolean instead of an exception.
        JsonElement enabledEl = (json.has(enabledKey) ? json.get(enabledKey) : null);
        if (enabledEl instanceof JsonNull) enabledEl = null;
        // Any conversion failure inside Gson's getAsBoolean propagates out of parseConfig.
        Boolean enabled = (enabledEl != null ? enabledEl.getAsBoolean() : null);

        String gamma = StringConstants.GAMMA;
        String delta = StringConstants.DELTA;
        String timeoutKey = gamma + delta;
        // The timeout, priority and signature keys all begin with gamma + delta + separator, so
        // they differ only in what follows the first separator.
        Long timeout = JsonHelper.getLong(json, timeoutKey + separator + StringConstants.buildWord());

        // The builder's text grows over several calls, and only its text after eta and THETA are
        // appended is used as the key. Reordering these steps changes the key.
        StringBuilder priorityKey = new StringBuilder();
        priorityKey.append(gamma + delta);
        priorityKey.append(separator);
        String epsilon = StringConstants.EPSILON;
        k.z(priorityKey, epsilon, delta, alpha);
        String zeta = StringConstants.ZETA;
        k.z(priorityKey, zeta, delta, alpha);
        String eta = StringConstants.ETA;
        Integer priority = JsonHelper.getInt(json, priorityKey.append(eta).append(StringConstants.THETA).toString());

        // The signature key comes from buildSignatureKey, so that method and this lookup always
        // use the same string.
        String sigKey = buildSignatureKey();
        JsonElement sigEl = (json.has(sigKey) ? json.get(sigKey) : null);
        if (sigEl instanceof JsonNull) sigEl = null;
        Float signatureWindow = (sigEl != null ? sigEl.getAsFloat() : null);

        // The age key ends with buildSequence, separator and buildSuffix. The sequence-limit key
        // below ends the same way.
        StringBuilder ageKey = UrlJoiner.startBuilderOne(gamma);
        String iota = StringConstants.IOTA;
        Long maxAge = JsonHelper.getLong(json,
                ageKey.append(iota).append(beta).append(eta).toString() + separator +
                        constants.buildQualifier() + separator +
                        StringConstants.buildSequence() + separator +
                        StringConstants.buildSuffix());

        StringBuilder distanceKey = new StringBuilder();
        String kappa = StringConstants.KAPPA;
        StringBuilder headPart = UrlJoiner.startBuilderTwo(eta, alpha).append(kappa);
        String lambda = StringConstants.LAMBDA;
        // TextUtil.appendParts returns the builder it was given, so distanceBuilder and
        // distanceKey are the same object. The mu and buildWord appends below continue that one
        // key.
        StringBuilder distanceBuilder = TextUtil.appendParts(
                distanceKey.append(headPart.append(lambda).toString()).append(separator).append(lambda),
                gamma, iota, epsilon, beta).append(lambda);
        String mu = StringConstants.MU;
        Long maxDistance = JsonHelper.getLong(json,
                distanceBuilder.append(mu).append(separator).append(StringConstants.buildWord()).toString());

        String nu = StringConstants.NU;
        // changeThreshold, distanceThreshold and changeLimit all end with separator +
        // buildPrefix(). The latter two also start with beta + lambda + nu + mu and a separator.
        String changeHead = UrlJoiner.startBuilderTwo(beta, lambda).append(nu).append(mu).toString();
        String qualifier = constants.buildQualifier();
        StringBuilder changeTail = new StringBuilder();
        String xi = StringConstants.XI;
        changeTail.append(xi);
        String omicron = StringConstants.OMICRON;
        k.z(changeTail, omicron, iota, nu);
        String pi = StringConstants.PI;
        Long changeThreshold = JsonHelper.getLong(json,
                changeHead + separator + qualifier + separator +
                        changeTail.append(pi).append(lambda).toString() + separator +
                        StringConstants.buildPrefix());

        // The inner appendParts returns its own builder, and the outer one appends to that same
        // builder. The finished key is therefore one left-to-right concatenation.
        Long distanceThreshold = JsonHelper.getLong(json,
                TextUtil.appendParts(TextUtil.appendParts(new StringBuilder().append(beta + lambda + nu + mu).append(separator)
                                .append(eta + alpha + kappa + lambda), separator, lambda, gamma, iota), epsilon, beta, lambda, mu)
                        .append(separator).append(StringConstants.buildPrefix()).toString());

        Long changeLimit = JsonHelper.getLong(json,
                TextUtil.appendParts(new StringBuilder().append(beta + lambda + nu + mu).append(separator),
                                StringConstants.RHO, epsilon, nu, separator)
                        .append(k.q(xi, omicron, iota, nu, pi).append(lambda).toString())
                        .append(separator).append(StringConstants.buildPrefix()).toString());

        // The header and counter keys come from their public builders, so callers can produce the
        // same strings these lookups use.
        String headerKey = buildHeaderKey();
        Long headerThreshold = JsonHelper.getLong(json, headerKey);

        String counterKey = buildCounterKey();
        Long counterThreshold = JsonHelper.getLong(json, counterKey);

        // This key shares its pi + omicron + separator + buildSequence() + separator start with
        // the success key below. Only the last fragment tells them apart.
        Long sequenceLimit = JsonHelper.getLong(json, pi + omicron + separator
                + StringConstants.buildSequence() + separator + StringConstants.buildSuffix());

        Long wordLimit = JsonHelper.getLong(json,
                k.q(pi, omicron, separator, iota, epsilon).append(alpha).append(separator)
                        .append(StringConstants.buildWord()).toString());

        // The success and secondary ratio keys share the tail separator + buildSequence() +
        // separator + omicron + iota. Only their heads differ: pi + omicron here and gamma + zeta
        // + xi there.
        String successKey = pi + omicron + separator + StringConstants.buildSequence() + separator + omicron + iota;
        JsonElement successEl = (json.has(successKey) ? json.get(successKey) : null);
        if (successEl instanceof JsonNull) successEl = null;
        // This follows the same null handling as the enabled flag: a missing or JSON-null key
        // gives a null Float.
        Float successRatio = (successEl != null ? successEl.getAsFloat() : null);

        Long offsetLimit = JsonHelper.getLong(json, buildOffsetKey());

        String secondaryKey = gamma + zeta + xi + separator + StringConstants.buildSequence() + separator + omicron + iota;
        JsonElement secondaryEl = (json.has(secondaryKey) ? json.get(secondaryKey) : null);
        if (secondaryEl instanceof JsonNull) secondaryEl = null;
        Float secondaryRatio = (secondaryEl != null ? secondaryEl.getAsFloat() : null);


        // The arguments are positional, so their order must match ParsedConfig's constructor. All
        // sixteen are boxed, so each one may be null.
        return new ParsedConfig(
                enabled, timeout, priority, signatureWindow,
                maxAge, maxDistance, changeThreshold,
                distanceThreshold, changeLimit, headerThreshold,
                counterThreshold, sequenceLimit, wordLimit,
                successRatio, offsetLimit, secondaryRatio
        );
    }

    /**
     * Builds the key into a fresh builder on each call. Both appendParts calls return sb, so every
     * fragment lands in that one builder, and eta is appended last.
     */
    public static final String buildCounterKey() {
        String gamma = StringConstants.GAMMA;
        String iota = StringConstants.IOTA;
        String beta = StringConstants.BETA;
        String eta = StringConstants.ETA;
        String separator = StringConstants.SEPARATOR;
        String mu = StringConstants.MU;
        String zeta = StringConstants.ZETA;
        StringBuilder sb = new StringBuilder()
                .append(gamma + iota + beta + eta)
                .append(separator)
                .append(mu);
        return TextUtil.appendParts(
                TextUtil.appendParts(sb.append(zeta).append(StringConstants.TAU), StringConstants.NU, gamma, zeta, iota).append(mu),
                StringConstants.LAMBDA, mu, separator, iota)
                .append(eta)
                .toString();
    }

    /**
     * Concatenates the fragments in a fixed order into a new builder, with separators around
     * buildSequence(). The same string is produced wherever parseConfig reads offsetLimit.
     */
    public static final String buildOffsetKey() {
        StringConstants constants = StringConstants.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append(StringConstants.PI);
        sb.append(StringConstants.OMICRON);
        String separator = StringConstants.SEPARATOR;
        sb.append(separator);
        String eta = StringConstants.ETA;
        sb.append(eta);
        sb.append(StringConstants.IOTA);
        String upsilon = StringConstants.UPSILON;
        sb.append(upsilon);
        sb.append(StringConstants.GAMMA);
        String lambda = StringConstants.LAMBDA;
        sb.append(lambda);
        sb.append(separator);
        sb.append(StringConstants.buildSequence());
        sb.append(separator);
        sb.append(upsilon);
        k.z(sb, StringConstants.THETA, eta, lambda);
        return sb.append(StringConstants.BETA).toString();
    }

    /**
     * Builds the key that parseConfig uses for signatureWindow. Like that method's other keys, it
     * starts with gamma + delta + separator.
     */
    public static final String buildSignatureKey() {
        StringConstants constants = StringConstants.INSTANCE;
        StringBuilder sb = new StringBuilder();
        String gamma = StringConstants.GAMMA;
        sb.append(gamma + StringConstants.DELTA);
        String separator = StringConstants.SEPARATOR;
        sb.append(separator);
        String beta = StringConstants.BETA;
        sb.append(beta);
        String kappa = StringConstants.KAPPA;
        sb.append(kappa);
        String iota = StringConstants.IOTA;
        k.z(sb, iota, gamma, gamma);
        String lambda = StringConstants.LAMBDA;
        sb.append(lambda);
        sb.append(beta);
        String eta = StringConstants.ETA;
        sb.append(eta);
        sb.append(separator);
        sb.append(StringConstants.MU);
        sb.append(StringConstants.ALPHA);
        sb.append(beta);
        k.z(sb, StringConstants.EPSILON, gamma, iota);
        // The builder returned by appendParts is sb itself, so the NU and eta appends extend the
        // key that sb.toString returns.
        TextUtil.appendParts(sb, StringConstants.XI, lambda, kappa, lambda).append(StringConstants.NU).append(eta);
        return sb.toString();
    }

    /**
     * Builds the header key from SIGMA onward, with a separator after OMICRON and another before
     * the buildWord() suffix.
     */
    public static final String buildHeaderKey() {
        StringConstants constants = StringConstants.INSTANCE;
        StringBuilder sb = new StringBuilder().append(StringConstants.SIGMA);
        String lambda = StringConstants.LAMBDA;
        sb.append(lambda);
        String eta = StringConstants.ETA;
        sb.append(eta).append(StringConstants.XI).append(StringConstants.OMICRON);
        String separator = StringConstants.SEPARATOR;
        sb.append(separator);
        String beta = StringConstants.BETA;
        return TextUtil.appendParts(sb, beta, lambda, eta, eta)
                .append(StringConstants.ALPHA)
                .append(StringConstants.NU)
                .append(StringConstants.PI)
                .append(beta)
                .append(separator)
                .append(StringConstants.buildWord())
                .toString();
    }
}
