package unnamed;

import com.calldorado.ui.news.data.NewsItemKotlin;

import java.util.Comparator;

public final class NewsDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        NewsItemKotlin item = (NewsItemKotlin) obj;
        NewsItemKotlin otherItem = (NewsItemKotlin) other;
        try {
            // Arguments are swapped, so newer items sort first. Any parse failure returns -1.
            return Long.valueOf(DisplayUtils.parseTimestamp(otherItem.g)).compareTo(Long.valueOf(DisplayUtils.parseTimestamp(item.g)));
        } catch (Exception e) {
            return -1;
        }
    }
}
