package com.calldorado.ui.news;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.calldorado.R;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;
import com.facebook.shimmer.ShimmerFrameLayout;

import unnamed.DisplayUtils;
import unnamed.NewsWeatherCallback;

/**
 * One news card: the newest headline at the given index of the topic with id a, read from the
 * news store. With k set the card shows the topic name above the headline.
 */
public class NewsCardLayout extends FrameLayout {
    public final String a;
    public final View b;
    public final TextView c;
    public final TextView d;
    public final AppCompatImageView e;
    public final TextView f;
    public final TextView g;
    public final Context j;
    public final boolean k;
    public OnCardClickedListener l;
    public OnCardFailedToLoadListener m;
    public NewsItemKotlin n;
    public final ShimmerFrameLayout o;
    public final View p;
    public long q;

    public interface OnCardClickedListener {
        void b(String str);
    }

    public interface OnCardFailedToLoadListener {
        void b(String str);
    }

    public NewsCardLayout(String topicId, boolean showTopic, int index, Context context) {
        super(context);
        this.a = topicId;
        this.k = showTopic;
        this.j = context;
        this.b = inflate(context, R.layout.cdo_news_card, this);
        this.c = b.findViewById(R.id.cdo_news_card_title);
        this.d = b.findViewById(R.id.cdo_news_card_description);
        this.e = b.findViewById(R.id.cdo_news_card_image);
        this.f = b.findViewById(R.id.cdo_news_card_date);
        this.g = b.findViewById(R.id.cdo_news_card_source);
        this.o = b.findViewById(R.id.cdo_news_card_shimmer);
        this.p = b.findViewById(R.id.cdo_news_card_content);
        new NewsRepositoryKotlin(context).h(topicId, new NewsWeatherCallback(this, index));
    }

    public void setOnCardClicked(OnCardClickedListener listener) {
        this.l = listener;
    }

    public NewsItemKotlin getNewsItem() {
        return n;
    }

    /**
     * Called from the store's thread; the card is filled on the main thread. A null item hides the
     * card and tells m.
     */
    public void showNews(String headline, NewsItemKotlin newsItem) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (newsItem == null) {
                setVisibility(View.GONE);
                if (m != null) {
                    m.b(a);
                }
                return;
            }
            b.findViewById(R.id.cdo_news_card_loading).setVisibility(View.GONE);
            n = newsItem;
            if (k) {
                c.setText(headline);
                d.setText(newsItem.b);
            } else {
                c.setText(newsItem.b);
                d.setText(newsItem.c);
            }
            String date = newsItem.g;
            try {
                date = DisplayUtils.formatRelativeTime(j, DisplayUtils.parseTimestamp(date));
            } catch (Exception ignored) {
            }
            f.setText(date);
            if (newsItem.k != null) {
                g.setText(newsItem.k.getSourceName());
            }
            DisplayUtils.loadImageWithShimmer(j, newsItem.f, e, o, newsItem.l);
            p.setVisibility(View.VISIBLE);
        });
    }
}
