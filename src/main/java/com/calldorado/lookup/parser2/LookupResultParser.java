/*
 * Turns a JSON text into an ItemList of LookupEntry objects. parseLookupResult finds an array
 * under the key from buildKeyXi, then reads from each element one string, four doubles, five longs
 * and a second string, under keys from the buildKey methods plus one key built inline. Any element
 * missing one of these is dropped. Every key is assembled at run time from StringConstants letter
 * and underscore getters; the builders keep no state and can be called in any order.
 */
package com.calldorado.lookup.parser2;

import androidx.compose.runtime.k;

import com.calldorado.lookup.config.TextUtil;
import com.calldorado.lookup.data.StringConstants;
import com.calldorado.lookup.model.LookupEntry;
import com.calldorado.lookup.model.ItemList;
import com.calldorado.lookup.parser.json.JsonHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.UrlJoiner;

/**
 * Declared abstract, so it cannot be instantiated directly and serves only its static methods.
 */
public abstract class LookupResultParser {
    /**
     * Returns null when the parsed text is not an object or has no array under the buildKeyXi key,
     * going by JsonHelper's null results; otherwise returns an ItemList, which may be empty.
     */
    public static final ItemList parseLookupResult(String str) {
        ArrayList arrayList;
        LookupEntry lookupEntry;
        // JsonParser.parseString throws JsonSyntaxException on malformed text, and nothing here
        // catches it.
        JsonObject jsonObject = JsonHelper.asObjectOrNull(JsonParser.parseString(str));
        ItemList itemList = null;
        if (jsonObject != null) {
            // If this key does not match the incoming JSON, the whole result is null rather than
            // an empty list.
            JsonArray jsonArray = JsonHelper.getArrayOrNull(jsonObject, buildKeyXi());
            if (jsonArray != null) {
                // These keys are built once per call, before the loop; the buildKeyEpsilon and
                // buildKeyMu keys are instead rebuilt for every element.
                String buildKeyLambda = buildKeyLambda();
                String buildKeyTheta = buildKeyTheta();
                String buildKeyDelta = buildKeyDelta();
                String buildKeyIota = buildKeyIota();
                String buildKeyKappa = buildKeyKappa();
                String buildKeyEta = buildKeyEta();
                String buildKeyAlpha = buildKeyAlpha();
                String buildKeyBeta = buildKeyBeta();
                StringConstants stringConstants = StringConstants.INSTANCE;
                String letterD = StringConstants.LETTER_D;
                String letterA = StringConstants.LETTER_A;
                String letterT = StringConstants.LETTER_T;
                String underscore = StringConstants.UNDERSCORE;
                // This key is assembled inline through TextUtil.appendParts and k.z rather than by
                // a buildKey method, and its part order is what has to match the JSON, so edits
                // must keep the sequence.
                StringBuilder keyBuilder = TextUtil.appendParts(new StringBuilder().append(StringConstants.LETTER_U).append(StringConstants.LETTER_P).append(letterD).append(letterA).append(letterT).append(StringConstants.LETTER_E).append(letterD), underscore, letterA, letterT, underscore);
                keyBuilder.append(StringConstants.LETTER_M);
                String letterI = StringConstants.LETTER_I;
                keyBuilder.append(letterI);
                String letterL = StringConstants.LETTER_L;
                k.z(keyBuilder, letterL, letterL, letterI);
                // Becomes the key of the ninth required field, which is read as a long.
                String sb = keyBuilder.append(StringConstants.LETTER_S).toString();
                // arrayList is set to this same list in every branch, so the add after the chain
                // always lands here.
                ArrayList arrayList2 = new ArrayList();
                Iterator it = jsonArray.iterator();
                while (it.hasNext()) {
                    // Array elements that are not objects, such as numbers or strings, produce a
                    // null entry and are skipped without error.
                    JsonObject entryObject = JsonHelper.asObjectOrNull((JsonElement) it.next());
                    if (entryObject == null) {
                        arrayList = arrayList2;
                        lookupEntry = null;
                    } else {
                        // Each field is read in turn and the first missing key ends the chain; an
                        // element with every key but the buildKeyKappa one is dropped, and the
                        // loop moves on.
                        JsonElement jsonElement = entryObject.get(buildKeyLambda);
                        // A key present with a JSON null holds Gson's JsonNull, not Java null, so
                        // getAsString throws UnsupportedOperationException out of the method
                        // instead of skipping the element.
                        String asString = jsonElement == null ? null : jsonElement.getAsString();
                        if (asString == null) {
                            lookupEntry = null;
                            arrayList = arrayList2;
                        } else {
                            JsonElement jsonElement2 = entryObject.get(buildKeyTheta);
                            // Gson's getAsDouble also accepts a numeric string such as "1.5"; a
                            // non-numeric string throws NumberFormatException.
                            Double valueOf = jsonElement2 == null ? null : Double.valueOf(jsonElement2.getAsDouble());
                            if (valueOf == null) {
                                lookupEntry = null;
                                arrayList = arrayList2;
                            } else {
                                JsonElement jsonElement3 = entryObject.get(buildKeyDelta);
                                Double valueOf2 = jsonElement3 == null ? null : Double.valueOf(jsonElement3.getAsDouble());
                                if (valueOf2 == null) {
                                    lookupEntry = null;
                                    arrayList = arrayList2;
                                } else {
                                    JsonElement jsonElement4 = entryObject.get(buildKeyIota);
                                    Double valueOf3 = jsonElement4 == null ? null : Double.valueOf(jsonElement4.getAsDouble());
                                    if (valueOf3 == null) {
                                        lookupEntry = null;
                                        arrayList = arrayList2;
                                    } else {
                                        JsonElement jsonElement5 = entryObject.get(buildKeyKappa);
                                        Double valueOf4 = jsonElement5 == null ? null : Double.valueOf(jsonElement5.getAsDouble());
                                        if (valueOf4 == null) {
                                            lookupEntry = null;
                                            arrayList = arrayList2;
                                        } else {
                                            JsonElement jsonElement6 = entryObject.get(buildKeyEta);
                                            // getAsLong truncates a fractional number: 3.7 yields
                                            // 3.
                                            Long valueOf5 = jsonElement6 == null ? null : Long.valueOf(jsonElement6.getAsLong());
                                            if (valueOf5 == null) {
                                                lookupEntry = null;
                                                arrayList = arrayList2;
                                            } else {
                                                JsonElement jsonElement7 = entryObject.get(buildKeyAlpha);
                                                Long valueOf6 = jsonElement7 == null ? null : Long.valueOf(jsonElement7.getAsLong());
                                                if (valueOf6 == null) {
                                                    lookupEntry = null;
                                                    arrayList = arrayList2;
                                                } else {
                                                    JsonElement jsonElement8 = entryObject.get(buildKeyBeta);
                                                    Long valueOf7 = jsonElement8 == null ? null : Long.valueOf(jsonElement8.getAsLong());
                                                    if (valueOf7 == null) {
                                                        lookupEntry = null;
                                                        arrayList = arrayList2;
                                                    } else {
                                                        JsonElement jsonElement9 = entryObject.get(sb);
                                                        Long valueOf8 = jsonElement9 == null ? null : Long.valueOf(jsonElement9.getAsLong());
                                                        if (valueOf8 == null) {
                                                            lookupEntry = null;
                                                            arrayList = arrayList2;
                                                        } else {
                                                            // Like the next key, built anew for every element
                                                            // rather than once before the loop.
                                                            JsonElement jsonElement10 = entryObject.get(buildKeyEpsilon());
                                                            Long valueOf9 = jsonElement10 == null ? null : Long.valueOf(jsonElement10.getAsLong());
                                                            if (valueOf9 == null) {
                                                                lookupEntry = null;
                                                                arrayList = arrayList2;
                                                            } else {
                                                                JsonElement jsonElement11 = entryObject.get(buildKeyMu());
                                                                String asString2 = jsonElement11 == null ? null : jsonElement11.getAsString();
                                                                if (asString2 == null) {
                                                                    lookupEntry = null;
                                                                    arrayList = arrayList2;
                                                                } else {
                                                                    arrayList = arrayList2;
                                                                    // Built from the first string and the four doubles
                                                                    // in reading order: the Theta, Delta, Iota and Kappa
                                                                    // keys.
                                                                    lookupEntry = new LookupEntry(asString, valueOf.doubleValue(), valueOf2.doubleValue(), valueOf3.doubleValue(), valueOf4.doubleValue());
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A null entry here marks an element that failed one of the checks above.
                    if (lookupEntry != null) {
                        arrayList.add(lookupEntry);
                    }
                    arrayList2 = arrayList;
                }
                // Kept elements stay in array order; an empty array gives an ItemList over an
                // empty list.
                itemList = new ItemList(arrayList2);
            }
        }
        // Null comes only from the two checks before the loop.
        return itemList;
    }

    /**
     * Shares its first five getters with buildKeyEta and differs after them, so the two keys stay
     * distinct.
     */
    public static final String buildKeyAlpha() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        StringBuilder builder = k.q(stringConstants.getLetterE(), stringConstants.getLetterP(), stringConstants.getLetterO(), stringConstants.getLetterC(), stringConstants.getLetterH());
        return UrlJoiner.appendFourAndBuild(builder, StringConstants.getUnderscore(), stringConstants.getLetterE(), stringConstants.getLetterN(), stringConstants.getLetterD());
    }

    /**
     * The longest key: seventeen parts, added in one k.q call and three UrlJoiner calls.
     */
    public static final String buildKeyBeta() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        StringBuilder builder = k.q(stringConstants.getLetterC(), stringConstants.getLetterR(), stringConstants.getLetterE(), stringConstants.getLetterA(), stringConstants.getLetterT());
        UrlJoiner.appendFour(builder, stringConstants.getLetterE(), stringConstants.getLetterD(), StringConstants.getUnderscore(), stringConstants.getLetterA());
        UrlJoiner.appendFour(builder, stringConstants.getLetterT(), StringConstants.getUnderscore(), stringConstants.getLetterM(), stringConstants.getLetterI());
        return UrlJoiner.appendFourAndBuild(builder, stringConstants.getLetterL(), stringConstants.getLetterL(), stringConstants.getLetterI(), stringConstants.getLetterS());
    }

    /**
     * Nine parts: five through k.q and four through UrlJoiner.appendFourAndBuild.
     */
    public static final String buildKeyGamma() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        StringBuilder builder = k.q(stringConstants.getLetterG(), stringConstants.getLetterE(), stringConstants.getLetterO(), stringConstants.getLetterH(), stringConstants.getLetterA());
        return UrlJoiner.appendFourAndBuild(builder, stringConstants.getLetterS(), stringConstants.getLetterH(), stringConstants.getLetterE(), stringConstants.getLetterS());
    }

    /**
     * Differs from buildKeyTheta only in its second and third getters; the parser reads both as
     * separate doubles, so the two keys must not become equal.
     */
    public static final String buildKeyDelta() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        StringBuilder builder = k.q(stringConstants.getLetterM(), stringConstants.getLetterI(), stringConstants.getLetterN(), StringConstants.getUnderscore(), stringConstants.getLetterL());
        UrlJoiner.appendFour(builder, stringConstants.getLetterA(), stringConstants.getLetterT(), stringConstants.getLetterI(), stringConstants.getLetterT());
        return k.n(builder, stringConstants.getLetterU(), stringConstants.getLetterD(), stringConstants.getLetterE());
    }

    /**
     * Two parts joined by UrlJoiner.concatTwo, with no StringBuilder.
     */
    public static final String buildKeyEpsilon() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        return UrlJoiner.concatTwo(stringConstants.getLetterI(), stringConstants.getLetterD());
    }

    /**
     * The last part comes from the static getLetterX and is appended directly, not through
     * UrlJoiner.
     */
    public static final String buildKeyZeta() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        StringBuilder builder = k.q(stringConstants.getLetterL(), stringConstants.getLetterA(), stringConstants.getLetterS(), stringConstants.getLetterT(), StringConstants.getUnderscore());
        UrlJoiner.appendFour(builder, stringConstants.getLetterI(), stringConstants.getLetterN(), stringConstants.getLetterD(), stringConstants.getLetterE());
        return builder.append(StringConstants.getLetterX()).toString();
    }

    /**
     * Eleven parts; the first five match buildKeyAlpha.
     */
    public static final String buildKeyEta() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        StringBuilder builder = k.q(stringConstants.getLetterE(), stringConstants.getLetterP(), stringConstants.getLetterO(), stringConstants.getLetterC(), stringConstants.getLetterH());
        UrlJoiner.appendFour(builder, StringConstants.getUnderscore(), stringConstants.getLetterS(), stringConstants.getLetterT(), stringConstants.getLetterA());
        return UrlJoiner.appendTwo(builder, stringConstants.getLetterR(), stringConstants.getLetterT());
    }

    /**
     * Read by the parser as the first of the four doubles given to LookupEntry.
     */
    public static final String buildKeyTheta() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        StringBuilder builder = k.q(stringConstants.getLetterM(), stringConstants.getLetterA(), StringConstants.getLetterX(), StringConstants.getUnderscore(), stringConstants.getLetterL());
        UrlJoiner.appendFour(builder, stringConstants.getLetterA(), stringConstants.getLetterT(), stringConstants.getLetterI(), stringConstants.getLetterT());
        return k.n(builder, stringConstants.getLetterU(), stringConstants.getLetterD(), stringConstants.getLetterE());
    }

    /**
     * Differs from buildKeyKappa only in its second and third getters, and both are read as
     * separate doubles.
     */
    public static final String buildKeyIota() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        StringBuilder builder = k.q(stringConstants.getLetterM(), stringConstants.getLetterA(), StringConstants.getLetterX(), StringConstants.getUnderscore(), stringConstants.getLetterL());
        UrlJoiner.appendFour(builder, stringConstants.getLetterO(), stringConstants.getLetterN(), stringConstants.getLetterG(), stringConstants.getLetterI());
        return UrlJoiner.appendFourAndBuild(builder, stringConstants.getLetterT(), stringConstants.getLetterU(), stringConstants.getLetterD(), stringConstants.getLetterE());
    }

    /**
     * Thirteen parts in the same layout as buildKeyIota.
     */
    public static final String buildKeyKappa() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        StringBuilder builder = k.q(stringConstants.getLetterM(), stringConstants.getLetterI(), stringConstants.getLetterN(), StringConstants.getUnderscore(), stringConstants.getLetterL());
        UrlJoiner.appendFour(builder, stringConstants.getLetterO(), stringConstants.getLetterN(), stringConstants.getLetterG(), stringConstants.getLetterI());
        return UrlJoiner.appendFourAndBuild(builder, stringConstants.getLetterT(), stringConstants.getLetterU(), stringConstants.getLetterD(), stringConstants.getLetterE());
    }

    /**
     * The only builder that uses getLambdaKeyLetter, as the fourteenth of its fifteen parts; the
     * parser uses this key for the first string of every entry.
     */
    public static final String buildKeyLambda() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        StringBuilder builder = k.q(stringConstants.getLetterR(), stringConstants.getLetterE(), stringConstants.getLetterG(), stringConstants.getLetterI(), stringConstants.getLetterO());
        UrlJoiner.appendFour(builder, stringConstants.getLetterN(), StringConstants.getUnderscore(), stringConstants.getLetterC(), stringConstants.getLetterH());
        UrlJoiner.appendFour(builder, stringConstants.getLetterE(), stringConstants.getLetterC(), stringConstants.getLambdaKeyLetter(), stringConstants.getLetterS());
        return UrlJoiner.appendTwo(builder, stringConstants.getLetterU(), stringConstants.getLetterM());
    }

    /**
     * Four parts passed in a single k.k call.
     */
    public static final String buildKeyMu() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        return k.k(stringConstants.getLetterN(), stringConstants.getLetterA(), stringConstants.getLetterM(), stringConstants.getLetterE());
    }

    /**
     * Its first five getters match buildKeyLambda and the rest differ.
     */
    public static final String buildKeyNu() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        StringBuilder builder = k.q(stringConstants.getLetterR(), stringConstants.getLetterE(), stringConstants.getLetterG(), stringConstants.getLetterI(), stringConstants.getLetterO());
        UrlJoiner.appendFour(builder, stringConstants.getLetterN(), StringConstants.getUnderscore(), stringConstants.getLetterS(), stringConstants.getLetterI());
        return UrlJoiner.appendTwo(builder, stringConstants.getLetterZ(), stringConstants.getLetterE());
    }

    /**
     * The key under which the parser looks for the array of entries.
     */
    public static final String buildKeyXi() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        StringBuilder builder = k.q(stringConstants.getLetterB(), stringConstants.getLetterO(), stringConstants.getLetterU(), stringConstants.getLetterN(), stringConstants.getLetterD());
        UrlJoiner.appendFour(builder, stringConstants.getLetterI(), stringConstants.getLetterN(), stringConstants.getLetterG(), StringConstants.getUnderscore());
        UrlJoiner.appendFour(builder, stringConstants.getLetterB(), stringConstants.getLetterO(), StringConstants.getLetterX(), stringConstants.getLetterE());
        return builder.append(stringConstants.getLetterS()).toString();
    }
}
