/*
 * Acts as a one-argument function whose work depends on kind. Kind 0 turns a map entry into a
 * key=value text fragment. The JSON branch turns on pretty printing with a two-space indent and
 * leaves out default values. The no-argument constructor picks the JSON branch; the one taking a
 * formatter picks entry formatting.
 */
package com.pelririx.logging.sdk.format;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonBuilder;

import unnamed.UrlJoiner;

public final class LogEntryFormatter implements Function1 {
    // 0 formats a key/value log entry, 1 configures the JSON builder
    public final int kind;

    public LogEntryFormatter() {
        kind = 1;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) o;
                DefaultLogFormatter.Companion companion = DefaultLogFormatter.Companion;
                String str;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Spaces, equals signs, newlines, carriage returns and tabs in the key become
                // underscores, so the key user id becomes user_id.
                String safeKey = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(key, " ", "_", false), "=", "_", false), "\n", "_", false), "\r", "_", false), "\t", "_", false);
                if (value == null) {
                    str = "null";
                } else {
                    str = value.toString();
                    // A value containing a space, quote, backslash, newline, carriage return or
                    // tab is escaped and wrapped in quotes. Backslashes are doubled first, so the
                    // backslashes added for quotes and control characters are not doubled again.
                    if (StringsKt.contains((CharSequence) str, ' ', false) || StringsKt.contains((CharSequence) str, '\"', false) || StringsKt.contains((CharSequence) str, '\\', false) || StringsKt.contains((CharSequence) str, '\n', false) || StringsKt.contains((CharSequence) str, '\r', false) || StringsKt.contains((CharSequence) str, '\t', false)) {
                        str = UrlJoiner.concatThree("\"", StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "\\", "\\\\", false), "\"", "\\\"", false), "\n", "\\n", false), "\r", "\\r", false), "\t", "\\t", false), "\"");
                    }
                }
                // With key user id, the value a b gives user_id="a b", the value x gives
                // user_id=x, and null gives user_id=null.
                return UrlJoiner.concatThree(safeKey, "=", str);
            }
            default: {
                JsonBuilder builder = (JsonBuilder) o;
                JsonLogFormatter.Companion companion = JsonLogFormatter.Companion;
                builder.setPrettyPrint(true);
                builder.setPrettyPrintIndent("  ");
                builder.setEncodeDefaults(false);
                return Unit.INSTANCE;
            }
        }
    }

    public LogEntryFormatter(DefaultLogFormatter formatter) {
        kind = 0;
    }
}
