package unnamed;

import android.content.Context;

import com.pelririx.android.stats.CalldoradoStats;

/**
 * Reports that the native ad of a news screen has been in view: type 0 the news sheet, any other
 * type the article.
 */
public final class AdShownEventCallback implements Runnable {
    public final Context context;
    public final int type;

    public AdShownEventCallback(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void run() {
        CalldoradoStats.dispatchCDOEvent(context, type == 0 ? "ad_shown_news_expanded" : "ad_shown_news_detailed", false, null);
    }
}
