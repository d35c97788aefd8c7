package unnamed;

import java.util.Comparator;

/**
 * Orders the items of an UnansweredCallList by their call time (field 2), oldest first.
 */
public final class FieldValueComparator implements Comparator<String> {
    public final UnansweredCallList list;

    public FieldValueComparator(UnansweredCallList list) {
        this.list = list;
    }

    @Override
    public int compare(String first, String second) {
        return Long.compare(callTime(first), callTime(second));
    }

    private long callTime(String item) {
        String[] fields = item.split(list.fieldSeparator);
        try {
            return Long.parseLong(fields[2]);
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
