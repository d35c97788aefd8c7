package unnamed;

import com.calldorado.ui.news.data.NewsItemKotlin;

import java.util.Comparator;

public final class NewsDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        NewsItemKotlin item = (NewsItemKotlin) obj;
        NewsItemKotlin otherItem = (NewsItemKotlin) other;
        try {
            // Arguments are swapped, so newer items sort first. Items whose timestamp cannot be parsed sort last.
            return Long.compare(timestampOf(otherItem), timestampOf(item));
        } catch (Exception e) {
            return 0;
        }
    }

    private static long timestampOf(NewsItemKotlin item) {
        try {
            return Long.valueOf(DisplayUtils.parseTimestamp(item.g));
        } catch (Exception e) {
            return Long.MIN_VALUE;
        }
    }
}
