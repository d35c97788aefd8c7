/*
 * Card click handler that loads the clicked card's news item into the news fragment at an offset
 * from the fragment's current position.
 */
package unnamed;

import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.data.NewsItemKotlin;

public final class NewsCardClickListener implements NewsCardLayout.OnCardClickedListener {
    public final int index;
    public final NewsItemFragment presenter;
    public final NewsCardLayout cardLayout;

    public NewsCardClickListener(NewsItemFragment presenter, NewsCardLayout cardLayout, int index) {
        this.index = index;
        this.presenter = presenter;
        this.cardLayout = cardLayout;
    }

    /**
     * The url argument is not used.
     */
    @Override
    public final void b(String url) {
        int index = this.index;
        NewsItemKotlin moreNews;  // Declare moreNews here
        // Index 0 advances by one and any other index by two. With a newsIndex of 4, that gives 5
        // or 6.
        switch (index) {
            case 0:
                moreNews = cardLayout.getNewsItem();
                this.presenter.setData(moreNews, presenter.newsIndex + 1);
                break;
            default:
                moreNews = cardLayout.getNewsItem();
                this.presenter.setData(moreNews, presenter.newsIndex + 2);
                break;
        }
    }
}
