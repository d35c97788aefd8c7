package com.calldorado.ui.aftercall.card_views;

import android.content.Context;
import android.widget.FrameLayout;

import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.data.NewsItemKotlin;

/**
 * The after-call news card: the newest headline of a topic. A tap on it hands the topic to the
 * card's listener.
 */
public final class CardNews extends FrameLayout {
    public final String topicId;
    public final NewsCardLayout newsCardLayout;

    public CardNews(Context context, String topicId, NewsCardLayout.OnCardClickedListener listener) {
        super(context);
        this.topicId = topicId;
        this.newsCardLayout = new NewsCardLayout(topicId, false, 0, context);
        newsCardLayout.setOnCardClicked(listener);
        newsCardLayout.setOnClickListener(v -> newsCardLayout.l.b(topicId));
        addView(newsCardLayout);
    }

    /**
     * The headline's address; null until the headline is loaded.
     */
    public final String getLink() {
        NewsItemKotlin newsItem = newsCardLayout.getNewsItem();
        return newsItem == null ? null : newsItem.e;
    }
}
