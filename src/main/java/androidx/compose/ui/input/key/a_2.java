package androidx.compose.ui.input.key;

import androidx.room.util.StringUtil;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Helpers of the generated Room code: the last column of a table, its empty foreign-key set, the
 * validation message and the placeholder list of an IN clause.
 */
public final class a_2 {
    private a_2() {
    }

    public static LinkedHashSet k(LinkedHashMap columns, String name, TableInfo.Column column) {
        columns.put(name, column);
        return new LinkedHashSet();
    }

    public static HashSet j(HashMap columns, String name, TableInfo.Column column, int foreignKeyCount) {
        columns.put(name, column);
        return new HashSet(foreignKeyCount);
    }

    public static String f(String head, Object expected, String middle, Object found) {
        return head + expected + middle + found;
    }

    /**
     * Appends one placeholder per item, then the closing text.
     */
    public static String i(List items, StringBuilder sb, String closing) {
        StringUtil.appendPlaceholders(sb, items.size());
        sb.append(closing);
        return sb.toString();
    }

    public static boolean C(String value) {
        return StringsKt.isBlank(value);
    }
}
