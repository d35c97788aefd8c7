package androidx.compose.ui.input.key;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Schema-check helpers of the Room open delegates.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Puts the last column and returns the table's (empty) foreign key set.
     */
    public static LinkedHashSet k(LinkedHashMap<String, TableInfo.Column> columns, String name, TableInfo.Column column) {
        columns.put(name, column);
        return new LinkedHashSet();
    }

    public static String f(String expected, Object info, String found, Object existing) {
        return expected + info + found + existing;
    }
}
