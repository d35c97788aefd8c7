/*
 * Turns a JSON response body into an MmsReport: the root object is parsed once, each named section
 * is read into its own settings object, and the pieces are bundled with the caller's contact,
 * image data and a timestamp. Sections with literal names go through getChildElement, which passes
 * each name through KeyedStringCodec.decode before the lookup. The last two sections use keys
 * concatenated at run time from StringConstants, KeySegments and helper fragments. A missing
 * section or member yields null fields, but a present member of the wrong JSON kind makes the Gson
 * accessor throw and aborts the whole call. No state is kept between calls.
 */
package com.calldorado.lookup.parser;

import androidx.compose.runtime.k;

import com.calldorado.lookup.codec2.KeyedStringCodec;
import com.calldorado.lookup.codec.bearer.BearerData;
import com.calldorado.lookup.codec.flags.ReportSingleMsg;
import com.calldorado.lookup.config3.ConfigFlags;
import com.calldorado.lookup.config.toggle.BoolFlag;
import com.calldorado.lookup.config.SyncConfig;
import com.calldorado.lookup.config.TextUtil;
import com.calldorado.lookup.connectivity.JsonResponseHandler;
import com.calldorado.lookup.contact.ReportContact;
import com.calldorado.lookup.contact.ext.flags.model.AnalyticsData;
import com.calldorado.lookup.core.util.ExtendedData;
import com.calldorado.lookup.core.util.KeySegments;
import com.calldorado.lookup.data.StringConstants;
import com.calldorado.lookup.report.AppConfig;
import com.calldorado.lookup.report.ReportImageInfo;
import com.calldorado.lookup.report.mms.entity.MmsReport;
import com.calldorado.lookup.settings.rpt.ReportRptSettings;
import com.calldorado.lookup.settings.rpt.reader.data.ReaderData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.Unit;

import unnamed.UrlJoiner;

/**
 * Declared abstract and holds only static methods, so it is used through the class name and
 * carries no instance state.
 */
public abstract class ResponseParser {
    /**
     * Works in a fixed sequence: parse the root, read parcel, reader, rpt, single_msg, bearer,
     * loader, support and lookup, then the two sections with assembled keys, and finally hand
     * everything to the MmsReport constructor. The section reads do not depend on one another.
     * reportContact and responseHandler must be non-null, and content must parse to a JSON object.
     */
    public static final MmsReport parse(String content, ReportContact reportContact, ReportImageInfo reportImage, JsonResponseHandler responseHandler) {
        // Dereferencing reportContact here throws NullPointerException before any parsing if it is
        // null. The id is later passed to ReportSingleMsg in both of its branches.
        String requestId = reportContact.requestId;
        // parseString throws JsonSyntaxException on malformed text. getAsJsonObject throws
        // IllegalStateException when the top level is not an object; for example, content "[]"
        // fails here.
        JsonObject rootJson = JsonParser.parseString(content).getAsJsonObject();
        // The result is discarded, so the call's only effect is a NullPointerException when
        // responseHandler is null.
        responseHandler.getClass();
        Unit unit = Unit.INSTANCE;
        // Taken once, before any section is parsed, and passed as the report's second constructor
        // argument, so the timestamp marks the start of parsing.
        long currentTime = System.currentTimeMillis();
        // Each section follows this pattern: getChildElement is called once as a presence test and
        // again to fetch, and the key is decoded on both calls. A present value that is not an
        // object makes getAsJsonObject throw IllegalStateException.
        JsonObject parcelObject = getChildElement(rootJson, "parcel") != null ? getChildElement(rootJson, "parcel").getAsJsonObject() : null;
        // An absent section and an absent member both give BoolFlag a null, so consumers see three
        // states: true, false and unset. For a non-boolean primitive, Gson's getAsBoolean applies
        // Boolean.parseBoolean to its string form, so "TRUE" gives true and the number 1 gives
        // false.
        BoolFlag parcelFlag = parcelObject != null ? new BoolFlag(getChildElement(parcelObject, "drop_table_if_exists_messages") != null ? getChildElement(parcelObject, "drop_table_if_exists_messages").getAsBoolean() : null) : new BoolFlag(null);
        JsonObject readerObject = getChildElement(rootJson, "reader") != null ? getChildElement(rootJson, "reader").getAsJsonObject() : null;
        // The arguments are positional: the shared flag, accepted as an int, extra as a string and
        // error as a long. A missing reader section produces the same four nulls as a section that
        // is present but empty.
        ReaderData readerData = readerObject != null ? new ReaderData(
                getChildElement(readerObject, "drop_table_if_exists_messages") != null ? getChildElement(readerObject, "drop_table_if_exists_messages").getAsBoolean() : null,
                getChildElement(readerObject, "accepted") != null ? getChildElement(readerObject, "accepted").getAsInt() : null,
                getChildElement(readerObject, "extra") != null ? getChildElement(readerObject, "extra").getAsString() : null,
                getChildElement(readerObject, "error") != null ? getChildElement(readerObject, "error").getAsLong() : null
        ) : new ReaderData(null, null, null, null);
        JsonObject rptObject = getChildElement(rootJson, "rpt") != null ? getChildElement(rootJson, "rpt").getAsJsonObject() : null;
        // The 24 arguments are positional, so a new member needs a matching slot in both this call
        // and the all-null call below, which must keep the same count. Example: rpt {"daily": 2}
        // yields Float 2.0 as the sixth argument and null everywhere else. Gson's long conversion
        // truncates, so "error": 12.9 becomes 12.
        ReportRptSettings rptSettings = rptObject != null ? new ReportRptSettings(
                getChildElement(rptObject, "error") != null ? Long.valueOf(getChildElement(rptObject, "error").getAsLong()) : null,
                getChildElement(rptObject, "excision") != null ? Boolean.valueOf(getChildElement(rptObject, "excision").getAsBoolean()) : null,
                getChildElement(rptObject, "capture") != null ? Long.valueOf(getChildElement(rptObject, "capture").getAsLong()) : null,
                getChildElement(rptObject, "conversation") != null ? Long.valueOf(getChildElement(rptObject, "conversation").getAsLong()) : null,
                getChildElement(rptObject, "conversations") != null ? Long.valueOf(getChildElement(rptObject, "conversations").getAsLong()) : null,
                getChildElement(rptObject, "daily") != null ? Float.valueOf(getChildElement(rptObject, "daily").getAsFloat()) : null,
                getChildElement(rptObject, "display") != null ? Integer.valueOf(getChildElement(rptObject, "display").getAsInt()) : null,
                getChildElement(rptObject, "distance") != null ? Long.valueOf(getChildElement(rptObject, "distance").getAsLong()) : null,
                getChildElement(rptObject, "downloaded") != null ? Long.valueOf(getChildElement(rptObject, "downloaded").getAsLong()) : null,
                getChildElement(rptObject, "elemental_rpt") != null ? Integer.valueOf(getChildElement(rptObject, "elemental_rpt").getAsInt()) : null,
                getChildElement(rptObject, "embolden") != null ? Long.valueOf(getChildElement(rptObject, "embolden").getAsLong()) : null,
                getChildElement(rptObject, "endnote") != null ? Long.valueOf(getChildElement(rptObject, "endnote").getAsLong()) : null,
                getChildElement(rptObject, "enigma") != null ? Float.valueOf(getChildElement(rptObject, "enigma").getAsFloat()) : null,
                getChildElement(rptObject, "exegete") != null ? Long.valueOf(getChildElement(rptObject, "exegete").getAsLong()) : null,
                getChildElement(rptObject, "finished") != null ? Float.valueOf(getChildElement(rptObject, "finished").getAsFloat()) : null,
                getChildElement(rptObject, "fire_off") != null ? Long.valueOf(getChildElement(rptObject, "fire_off").getAsLong()) : null,
                getChildElement(rptObject, "locked") != null ? Integer.valueOf(getChildElement(rptObject, "locked").getAsInt()) : null,
                getChildElement(rptObject, "permission") != null ? Boolean.valueOf(getChildElement(rptObject, "permission").getAsBoolean()) : null,
                getChildElement(rptObject, "explicit") != null ? Long.valueOf(getChildElement(rptObject, "explicit").getAsLong()) : null,
                getChildElement(rptObject, "is_blocked") != null ? Long.valueOf(getChildElement(rptObject, "is_blocked").getAsLong()) : null,
                getChildElement(rptObject, "position") != null ? Integer.valueOf(getChildElement(rptObject, "position").getAsInt()) : null,
                getChildElement(rptObject, "positive") != null ? Long.valueOf(getChildElement(rptObject, "positive").getAsLong()) : null,
                getChildElement(rptObject, "drop_table_if_exists_messages") != null ? Boolean.valueOf(getChildElement(rptObject, "drop_table_if_exists_messages").getAsBoolean()) : null,
                getChildElement(rptObject, "decrypt") != null ? Boolean.valueOf(getChildElement(rptObject, "decrypt").getAsBoolean()) : null
        ) : new ReportRptSettings(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null);
        JsonObject singleMsgObject = getChildElement(rootJson, "single_msg") != null ? getChildElement(rootJson, "single_msg").getAsJsonObject() : null;
        // Ten values come from the section, and requestId is always the eleventh, so a response
        // without single_msg still carries the contact's request id. Gson's int conversion falls
        // back to a long and narrows it, so "fence": 3000000000 wraps to -1294967296.
        ReportSingleMsg singleMsg = singleMsgObject != null ? new ReportSingleMsg(
                getChildElement(singleMsgObject, "drop_table_if_exists_messages") != null ? getChildElement(singleMsgObject, "drop_table_if_exists_messages").getAsBoolean() : null,
                getChildElement(singleMsgObject, "addr") != null ? Long.valueOf(getChildElement(singleMsgObject, "addr").getAsLong()) : null,
                getChildElement(singleMsgObject, "alarm") != null ? getChildElement(singleMsgObject, "alarm").getAsLong() : null,
                getChildElement(singleMsgObject, "alarm_msg") != null ? getChildElement(singleMsgObject, "alarm_msg").getAsLong() : null,
                getChildElement(singleMsgObject, "fence") != null ? Integer.valueOf(getChildElement(singleMsgObject, "fence").getAsInt()) : null,
                getChildElement(singleMsgObject, "helper") != null ? getChildElement(singleMsgObject, "helper").getAsLong() : null,
                getChildElement(singleMsgObject, "input") != null ? getChildElement(singleMsgObject, "input").getAsLong() : null,
                getChildElement(singleMsgObject, "language") != null ? Long.valueOf(getChildElement(singleMsgObject, "language").getAsLong()) : null,
                getChildElement(singleMsgObject, "msg_imgage") != null ? getChildElement(singleMsgObject, "msg_imgage").getAsInt() : null,
                getChildElement(singleMsgObject, "impetuoso") != null ? getChildElement(singleMsgObject, "impetuoso").getAsString() : null,
                requestId
        ) : new ReportSingleMsg(null, null, null, null, null, null, null, null, null, null, requestId);
        JsonObject bearerObject = getChildElement(rootJson, "bearer") != null ? getChildElement(rootJson, "bearer").getAsJsonObject() : null;
        // The fourteen values mix booleans, longs, ints, one float and one string. The string
        // member "epexegesis" is read with getAsString, which returns the text of a numeric
        // primitive (5 becomes "5") and throws UnsupportedOperationException for an object.
        BearerData bearerData = bearerObject != null ? new BearerData(
                getChildElement(bearerObject, "drop_table_if_exists_messages") != null ? getChildElement(bearerObject, "drop_table_if_exists_messages").getAsBoolean() : null,
                getChildElement(bearerObject, "beam") != null ? getChildElement(bearerObject, "beam").getAsBoolean() : null,
                getChildElement(bearerObject, "bearer_identifier") != null ? getChildElement(bearerObject, "bearer_identifier").getAsLong() : null,
                getChildElement(bearerObject, "cablegram") != null ? getChildElement(bearerObject, "cablegram").getAsBoolean() : null,
                getChildElement(bearerObject, "bearer_meta") != null ? getChildElement(bearerObject, "bearer_meta").getAsLong() : null,
                getChildElement(bearerObject, "contains_meta") != null ? getChildElement(bearerObject, "contains_meta").getAsLong() : null,
                getChildElement(bearerObject, "biliteral") != null ? getChildElement(bearerObject, "biliteral").getAsLong() : null,
                getChildElement(bearerObject, "blackberry") != null ? getChildElement(bearerObject, "blackberry").getAsInt() : null,
                getChildElement(bearerObject, "blink") != null ? getChildElement(bearerObject, "blink").getAsLong() : null,
                getChildElement(bearerObject, "block") != null ? getChildElement(bearerObject, "block").getAsInt() : null,
                getChildElement(bearerObject, "book") != null ? getChildElement(bearerObject, "book").getAsFloat() : null,
                getChildElement(bearerObject, "box") != null ? getChildElement(bearerObject, "box").getAsLong() : null,
                getChildElement(bearerObject, "epexegesis") != null ? getChildElement(bearerObject, "epexegesis").getAsString() : null,
                getChildElement(bearerObject, "figurative") != null ? getChildElement(bearerObject, "figurative").getAsLong() : null
        ) : new BearerData(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        JsonObject loaderObject = getChildElement(rootJson, "loader") != null ? getChildElement(rootJson, "loader").getAsJsonObject() : null;
        // Three positional values: the shared flag and two longs. The null branch passes three
        // nulls to match.
        ConfigFlags loaderFlags = loaderObject != null ? new ConfigFlags(
                getChildElement(loaderObject, "drop_table_if_exists_messages") != null ? getChildElement(loaderObject, "drop_table_if_exists_messages").getAsBoolean() : null,
                getChildElement(loaderObject, "delimiters") != null ? getChildElement(loaderObject, "delimiters").getAsLong() : null,
                getChildElement(loaderObject, "loader_file") != null ? getChildElement(loaderObject, "loader_file").getAsLong() : null
        ) : new ConfigFlags(null, null, null);
        JsonObject supportObject = getChildElement(rootJson, "support") != null ? getChildElement(rootJson, "support").getAsJsonObject() : null;
        // Seven positional values of mixed boolean, long and int types. The null branch must keep
        // the same count of seven.
        SyncConfig syncConfig = supportObject != null ? new SyncConfig(
                getChildElement(supportObject, "drop_table_if_exists_messages") != null ? getChildElement(supportObject, "drop_table_if_exists_messages").getAsBoolean() : null,
                getChildElement(supportObject, "calendar") != null ? getChildElement(supportObject, "calendar").getAsLong() : null,
                getChildElement(supportObject, "resources") != null ? getChildElement(supportObject, "resources").getAsBoolean() : null,
                getChildElement(supportObject, "reminders") != null ? getChildElement(supportObject, "reminders").getAsInt() : null,
                getChildElement(supportObject, "reply") != null ? getChildElement(supportObject, "reply").getAsLong() : null,
                getChildElement(supportObject, "runnable") != null ? getChildElement(supportObject, "runnable").getAsBoolean() : null,
                getChildElement(supportObject, "send_for_sb") != null ? getChildElement(supportObject, "send_for_sb").getAsBoolean() : null
        ) : new SyncConfig(null, null, null, null, null, null, null);
        JsonObject lookupObject = getChildElement(rootJson, "lookup") != null ? getChildElement(rootJson, "lookup").getAsJsonObject() : null;
        // Eighteen positional values: mostly longs, two booleans and a final string. The all-null
        // call below repeats the count, so adding a member means updating both calls.
        AppConfig appConfig = lookupObject != null ? new AppConfig(
                getChildElement(lookupObject, "drop_table_if_exists_messages") != null ? getChildElement(lookupObject, "drop_table_if_exists_messages").getAsBoolean() : null,
                getChildElement(lookupObject, "machine") != null ? getChildElement(lookupObject, "machine").getAsLong() : null,
                getChildElement(lookupObject, "mangle") != null ? getChildElement(lookupObject, "mangle").getAsBoolean() : null,
                getChildElement(lookupObject, "emoji_types") != null ? getChildElement(lookupObject, "emoji_types").getAsLong() : null,
                getChildElement(lookupObject, "lecture") != null ? getChildElement(lookupObject, "lecture").getAsLong() : null,
                getChildElement(lookupObject, "legend") != null ? getChildElement(lookupObject, "legend").getAsLong() : null,
                getChildElement(lookupObject, "letterer") != null ? getChildElement(lookupObject, "letterer").getAsLong() : null,
                getChildElement(lookupObject, "lettering") != null ? getChildElement(lookupObject, "lettering").getAsLong() : null,
                getChildElement(lookupObject, "lineage") != null ? getChildElement(lookupObject, "lineage").getAsLong() : null,
                getChildElement(lookupObject, "lineation") != null ? getChildElement(lookupObject, "lineation").getAsLong() : null,
                getChildElement(lookupObject, "lithograph") != null ? getChildElement(lookupObject, "lithograph").getAsLong() : null,
                getChildElement(lookupObject, "lookup_identifier") != null ? getChildElement(lookupObject, "lookup_identifier").getAsLong() : null,
                getChildElement(lookupObject, "lookup_meta") != null ? getChildElement(lookupObject, "lookup_meta").getAsLong() : null,
                getChildElement(lookupObject, "manual") != null ? getChildElement(lookupObject, "manual").getAsLong() : null,
                getChildElement(lookupObject, "overlay") != null ? getChildElement(lookupObject, "overlay").getAsLong() : null,
                getChildElement(lookupObject, "reason") != null ? getChildElement(lookupObject, "reason").getAsLong() : null,
                getChildElement(lookupObject, "repeat") != null ? getChildElement(lookupObject, "repeat").getAsLong() : null,
                getChildElement(lookupObject, "definitive_limits") != null ? getChildElement(lookupObject, "definitive_limits").getAsString() : null
        ) : new AppConfig(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null);
        // The keys of the two remaining sections are assembled from string fragments and read directly.
        StringConstants instance = StringConstants.INSTANCE;
        // These fragments are read once into locals and reused across both remaining sections.
        // Every key below is the ordered concatenation of fragments, so changing the order of
        // pieces changes which member is read.
        String alpha = StringConstants.ALPHA;
        String bravo = StringConstants.BRAVO;
        String charlie = StringConstants.CHARLIE;
        String delta = StringConstants.DELTA;
        String echo = StringConstants.ECHO;
        String foxtrot = StringConstants.FOXTROT;
        String golf = StringConstants.GOLF;
        String hotel = StringConstants.HOTEL;
        String india = StringConstants.INDIA;
        String juliett = StringConstants.JULIETT;
        String kilo = StringConstants.KILO;
        String lima = StringConstants.LIMA;
        // The six-fragment tail is built on its own and appended after ten leading fragments to
        // form the section key.
        String extendedKeyTail = golf + juliett + bravo + kilo + foxtrot + lima;
        // Unlike getChildElement, this lookup applies no KeyedStringCodec step; rootJson.get
        // returns null when the assembled key is absent, which selects the all-null branch.
        JsonElement extendedElement = rootJson.get(alpha + bravo + alpha + charlie + delta + echo + foxtrot + golf + hotel + india + extendedKeyTail);
        JsonObject extendedObject;
        ExtendedData extendedData;
        // The assignment inside the condition captures the section object. A present value that is
        // not an object throws IllegalStateException from getAsJsonObject instead of falling
        // through to the else branch.
        if (extendedElement != null && (extendedObject = extendedElement.getAsJsonObject()) != null) {
            // Most keys in this block begin with KeySegments.primaryLead() plus india. Later ones
            // begin with KeySegments.secondaryLead(), and the fifthInt and secondDouble keys begin
            // with plain fragments. firstFlag's key mirrors secondFlag's below, with the lead
            // fragment swapped.
            JsonElement firstFlagElement = extendedObject.get(KeySegments.primaryLead() + india + foxtrot + hotel + india + StringConstants.joinedAlpha());
            Boolean firstFlag = firstFlagElement != null ? Boolean.valueOf(firstFlagElement.getAsBoolean()) : null;
            // This key grows in stages. Two nested appendChain calls extend the head, november and
            // india follow, and a separately built tail from UrlJoiner.appendFourAndBuild is
            // appended last. toString runs only after the tail is attached.
            StringBuilder firstIntKey = new StringBuilder().append(KeySegments.primaryLead()).append(india);
            String mike = StringConstants.MIKE;
            StringBuilder firstIntKeyChain = TextUtil.appendChain(TextUtil.appendChain(firstIntKey, mike, alpha, charlie, kilo), india, charlie, foxtrot, kilo);
            String november = StringConstants.NOVEMBER;
            StringBuilder firstIntKeyHead = firstIntKeyChain.append(november).append(india);
            StringBuilder firstIntKeyTail = new StringBuilder();
            String oscar = StringConstants.OSCAR;
            JsonElement firstIntElement = extendedObject.get(firstIntKeyHead.append(UrlJoiner.appendFourAndBuild(firstIntKeyTail, oscar, alpha, delta, hotel)).toString());
            Integer firstInt = firstIntElement != null ? Integer.valueOf(firstIntElement.getAsInt()) : null;
            // thirdInt's key is this key followed by further fragments, so the two name distinct
            // members and a response may carry either or both.
            JsonElement secondIntElement = extendedObject.get(KeySegments.primaryLead() + india + StringConstants.joinedBravo() + india
                    + StringConstants.joinedCharlie() + india + oscar + alpha + delta + hotel);
            Integer secondInt = secondIntElement != null ? Integer.valueOf(secondIntElement.getAsInt()) : null;
            String papa = StringConstants.PAPA;
            String quebec = StringConstants.QUEBEC;
            JsonElement thirdIntElement = extendedObject.get(KeySegments.primaryLead() + india + StringConstants.joinedBravo() + india
                    + StringConstants.joinedCharlie() + india + oscar + alpha + delta + hotel + india + charlie + juliett + papa + india
                    + juliett + quebec + hotel);
            Integer thirdInt = thirdIntElement != null ? Integer.valueOf(thirdIntElement.getAsInt()) : null;
            // The key shares the primaryLead, india and joinedBravo start with its neighbours,
            // then continues with a separate run of fragments.
            JsonElement fourthIntElement = extendedObject.get(KeySegments.primaryLead() + india + StringConstants.joinedBravo() + india
                    + hotel + foxtrot + StringConstants.ROMEO + november + india + StringConstants.SIERRA + quebec);
            Integer fourthInt = fourthIntElement != null ? Integer.valueOf(fourthIntElement.getAsInt()) : null;
            // getAsDouble widens integer JSON numbers, so a value of 3 becomes 3.0.
            JsonElement firstDoubleElement = extendedObject.get(KeySegments.primaryLead() + india + StringConstants.joinedBravo() + india + mike + alpha);
            Double firstDouble = firstDoubleElement != null ? Double.valueOf(firstDoubleElement.getAsDouble()) : null;
            String tango = StringConstants.TANGO;
            // The key ends with tango, foxtrot, charlie, charlie, foxtrot and hotel. Those same
            // fragments, in the same order, close the secondLong key below and the analytics
            // thirdLong and firstLong keys.
            JsonElement firstLongElement = extendedObject.get(KeySegments.primaryLead() + india + StringConstants.joinedBravo() + india
                    + charlie + juliett + golf + india + StringConstants.joinedCharlie() + india
                    + TextUtil.appendChain(new StringBuilder(), tango, foxtrot, charlie, charlie).append(foxtrot).append(hotel).toString());
            Long firstLong = firstLongElement != null ? Long.valueOf(firstLongElement.getAsLong()) : null;
            String uniform = StringConstants.UNIFORM;
            // fifthInt and secondDouble keys share the run mike through india and then diverge:
            // juliett, quebec, hotel here versus victor, golf, echo there. sixthInt and
            // thirdDouble below differ by that same swap.
            JsonElement fifthIntElement = extendedObject.get(mike + charlie + india + bravo + november + echo + india + tango + foxtrot + bravo
                    + india + juliett + quebec + hotel + india
                    + UrlJoiner.appendFourAndBuild(new StringBuilder().append(oscar).append(november).append(golf).append(juliett), uniform, alpha, echo, november));
            Integer fifthInt = fifthIntElement != null ? Integer.valueOf(fifthIntElement.getAsInt()) : null;
            String victor = StringConstants.VICTOR;
            // The tail receives direct appends and then appendFour into the same builder. november
            // is appended only inside the lookup expression, so the tail is complete only at that
            // toString.
            StringBuilder secondDoubleKeyTail = new StringBuilder();
            secondDoubleKeyTail.append(oscar);
            secondDoubleKeyTail.append(november);
            secondDoubleKeyTail.append(golf);
            UrlJoiner.appendFour(secondDoubleKeyTail, juliett, uniform, alpha, echo);
            JsonElement secondDoubleElement = extendedObject.get(mike + charlie + india + bravo + november + echo + india + tango + foxtrot + bravo
                    + india + victor + golf + echo + india + secondDoubleKeyTail.append(november).toString());
            Double secondDouble = secondDoubleElement != null ? Double.valueOf(secondDoubleElement.getAsDouble()) : null;
            // Same shape as firstFlag's key, but led by KeySegments.secondaryLead() instead of
            // primaryLead().
            JsonElement secondFlagElement = extendedObject.get(KeySegments.secondaryLead() + india + foxtrot + hotel + india + StringConstants.joinedAlpha());
            Boolean secondFlag = secondFlagElement != null ? Boolean.valueOf(secondFlagElement.getAsBoolean()) : null;
            JsonElement sixthIntElement = extendedObject.get(KeySegments.secondaryLead() + india + tango + foxtrot + bravo + india + juliett + quebec
                    + hotel + india + KeySegments.closing());
            Integer sixthInt = sixthIntElement != null ? Integer.valueOf(sixthIntElement.getAsInt()) : null;
            JsonElement thirdDoubleElement = extendedObject.get(KeySegments.secondaryLead() + india + tango + foxtrot + bravo + india + victor + golf
                    + echo + india + KeySegments.closing());
            Double thirdDouble = thirdDoubleElement != null ? Double.valueOf(thirdDoubleElement.getAsDouble()) : null;
            // Built in one fluent chain that mixes appendChain, plain appends and a nested
            // appendFourAndBuild result, so every piece lands in the order written.
            JsonElement fourthDoubleElement = extendedObject.get(TextUtil.appendChain(new StringBuilder().append(KeySegments.secondaryLead()).append(india)
                    .append(StringConstants.joinedBravo()).append(india).append(alpha).append(charlie).append(charlie), juliett, papa, november, oscar)
                    .append(india).append(alpha).append(StringConstants.WHISKEY).append(lima).append(india)
                    .append(UrlJoiner.appendFourAndBuild(new StringBuilder().append(hotel), victor, november, november, oscar)).toString());
            Double fourthDouble = fourthDoubleElement != null ? Double.valueOf(fourthDoubleElement.getAsDouble()) : null;
            // Built by plain append plus appendFour and finished with hotel inside the lookup
            // expression. The tail is placed after KeySegments.closing() and india.
            StringBuilder secondLongKeyTail = new StringBuilder();
            secondLongKeyTail.append(tango);
            UrlJoiner.appendFour(secondLongKeyTail, foxtrot, charlie, charlie, foxtrot);
            JsonElement secondLongElement = extendedObject.get(KeySegments.secondaryLead() + india + tango + foxtrot + bravo + india
                    + StringConstants.joinedDelta() + india + KeySegments.closing() + india + secondLongKeyTail.append(hotel).toString());
            Long secondLong = secondLongElement != null ? Long.valueOf(secondLongElement.getAsLong()) : null;
            // Arguments follow read order; ExtendedData is positional, so the fourteen here and
            // the fourteen nulls in the else branch must stay aligned.
            extendedData = new ExtendedData(firstFlag, firstInt, secondInt, thirdInt, fourthInt, firstDouble, firstLong, fifthInt, secondDouble,
                    secondFlag, sixthInt, thirdDouble, fourthDouble, secondLong);
        } else {
            // Reached only when the section key is absent, never when it holds a non-object.
            extendedData = new ExtendedData(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // The november and quebec locals are declared again here because the earlier declarations
        // were scoped inside the extended-data branch.
        StringBuilder analyticsKey = UrlJoiner.startBuilderOne(lima);
        String november = StringConstants.NOVEMBER;
        k.z(analyticsKey, november, juliett, india);
        String quebec = StringConstants.QUEBEC;
        // The section key comes from nested appendChain calls finished by appendFourAndBuild. As
        // above, an absent key selects all-null AnalyticsData.
        JsonElement analyticsElement = rootJson.get(UrlJoiner.appendFourAndBuild(TextUtil.appendChain(TextUtil.appendChain(analyticsKey, quebec, charlie, juliett, golf),
                StringConstants.SIERRA, india, golf, juliett), bravo, kilo, foxtrot, lima));
        JsonObject analyticsObject;
        AnalyticsData analyticsData;
        if (analyticsElement != null && (analyticsObject = analyticsElement.getAsJsonObject()) != null) {
            // Only this member uses the decoded literal lookup; every other analytics member uses
            // an assembled key.
            JsonElement flagElement = getChildElement(analyticsObject, "drop_table_if_exists_messages");
            Boolean flag = flagElement != null ? Boolean.valueOf(flagElement.getAsBoolean()) : null;
            // Key order: quebec, alpha, echo, golf, then mike, india, hotel, foxtrot through
            // appendChain, and finally ROMEO and november.
            StringBuilder firstIntKey = new StringBuilder().append(quebec).append(alpha).append(echo).append(golf);
            String mike = StringConstants.MIKE;
            JsonElement firstIntElement = analyticsObject.get(TextUtil.appendChain(firstIntKey, mike, india, hotel, foxtrot).append(StringConstants.ROMEO)
                    .append(november).toString());
            Integer firstInt = firstIntElement != null ? Integer.valueOf(firstIntElement.getAsInt()) : null;
            StringBuilder firstLongKey = new StringBuilder();
            String xray = StringConstants.XRAY;
            // This key starts with xray and VICTOR, grows through two appendChain calls and india,
            // and gets its closing fragments inside the lookup.
            StringBuilder firstLongKeyHead = firstLongKey.append(xray).append(StringConstants.VICTOR);
            String oscar = StringConstants.OSCAR;
            StringBuilder firstLongKeyChain = TextUtil.appendChain(TextUtil.appendChain(firstLongKeyHead, oscar, alpha, echo, november), oscar, india, alpha, echo)
                    .append(india);
            String tango = StringConstants.TANGO;
            JsonElement firstLongElement = analyticsObject.get(TextUtil.appendChain(firstLongKeyChain, tango, foxtrot, charlie, charlie).append(foxtrot)
                    .append(hotel).toString());
            Long firstLong = firstLongElement != null ? Long.valueOf(firstLongElement.getAsLong()) : null;
            // secondLong's and secondInt's keys share the joinedBravo, india, kilo, alpha,
            // foxtrot, charlie, xray, uniform, november run. After that, this key adds india and
            // joinedCharlie, while the next one adds only hotel.
            String secondLongKeyLead = StringConstants.joinedBravo();
            String uniform = StringConstants.UNIFORM;
            JsonElement secondLongElement = analyticsObject.get(secondLongKeyLead + india + kilo + alpha + foxtrot + charlie + xray + uniform + november
                    + india + StringConstants.joinedCharlie());
            Long secondLong = secondLongElement != null ? Long.valueOf(secondLongElement.getAsLong()) : null;
            JsonElement secondIntElement = analyticsObject.get(TextUtil.appendChain(new StringBuilder().append(StringConstants.joinedBravo()).append(india)
                    .append(kilo).append(alpha).append(foxtrot), charlie, xray, uniform, november).append(hotel).toString());
            Integer secondInt = secondIntElement != null ? Integer.valueOf(secondIntElement.getAsInt()) : null;
            // The lookup reads doubleKey itself, and the later appendChain call appends to
            // doubleKey directly. The pieces added through doubleKeyChain reach the key only
            // because they extend that same builder.
            StringBuilder doubleKey = new StringBuilder();
            StringBuilder doubleKeyChain = TextUtil.appendChain(doubleKey, charlie, juliett, golf, india);
            k.z(doubleKeyChain, quebec, quebec, juliett);
            String yankee = StringConstants.YANKEE;
            UrlJoiner.appendFour(TextUtil.appendChain(TextUtil.appendChain(TextUtil.appendChain(doubleKeyChain, yankee, india, golf, alpha), golf, mike,
                    november, india), uniform, alpha, oscar, foxtrot), xray, hotel, india, tango);
            TextUtil.appendChain(doubleKey, november, echo, november, uniform).append(hotel);
            JsonElement doubleElement = analyticsObject.get(doubleKey.toString());
            Double doubleValue = doubleElement != null ? Double.valueOf(doubleElement.getAsDouble()) : null;
            // The key starts from the builder returned by k.q and grows through two appendChain
            // calls and plain appends. It then takes the same tango, foxtrot, charlie, charlie,
            // foxtrot, hotel tail used by the extended secondLong key.
            StringBuilder thirdLongKey = TextUtil.appendChain(TextUtil.appendChain(k.q(charlie, juliett, golf, india, quebec), quebec, juliett, yankee, india),
                    golf, alpha, golf, mike).append(november).append(india).append(StringConstants.joinedCharlie()).append(india);
            StringBuilder thirdLongKeyTail = new StringBuilder();
            thirdLongKeyTail.append(tango);
            UrlJoiner.appendFour(thirdLongKeyTail, foxtrot, charlie, charlie, foxtrot);
            JsonElement thirdLongElement = analyticsObject.get(thirdLongKey.append(thirdLongKeyTail.append(hotel).toString()).toString());
            Long thirdLong = thirdLongElement != null ? Long.valueOf(thirdLongElement.getAsLong()) : null;
            // Seven positional values in read order: flag, firstInt, firstLong, secondLong,
            // secondInt, doubleValue, thirdLong. The null branch repeats the count.
            analyticsData = new AnalyticsData(flag, firstInt, firstLong, secondLong, secondInt, doubleValue, thirdLong);
        } else {
            analyticsData = new AnalyticsData(null, null, null, null, null, null, null);
        }
        // Takes a fixed first argument of 3939 and the parse-start timestamp. The sections follow
        // in an order that differs from the parse order: singleMsg comes before rptSettings, and
        // syncConfig before loaderFlags. reportImage is passed through unchanged between appConfig
        // and extendedData.
        return new MmsReport(
                3939L,
                currentTime,
                reportContact,
                parcelFlag,
                readerData,
                singleMsg,
                rptSettings,
                bearerData,
                syncConfig,
                loaderFlags,
                appConfig,
                reportImage,
                extendedData,
                analyticsData
        );
    }

    /**
     * Returns null only when the decoded name is absent. A member holding JSON null counts as
     * present and comes back as JsonNull, so a later getAsBoolean or getAsLong on it throws
     * UnsupportedOperationException.
     */
    public static final JsonElement getChildElement(JsonObject jsonObject, String obfuscatedKey) {
        // The key is decoded on every call, and parse calls this twice per member. Callers must
        // pass the form KeyedStringCodec.decode expects, as the literals in parse do.
        String key = KeyedStringCodec.decode(obfuscatedKey);
        return jsonObject.has(key) ? jsonObject.get(key) : null;
    }
}
