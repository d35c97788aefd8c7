/*
 * Adapts three callback interfaces to static handlers on the page. A clicked news-card link goes
 * straight to the page's click handler. A finished string result goes to one of two page methods,
 * depending on the action fixed at construction.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page;

import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.util.StringUtil;

/**
 * Forwards card and string callbacks to the page; {@code action} picks the target for {@link #onResult}.
 */
public final class CardsPageCallbacks implements NewsCardLayout.OnCardClickedListener, NewsCardLayout.OnCardFailedToLoadListener,
        StringUtil.CalculateSunTimeFinished {

    public final int action;

    public final CardsViewPage page;

    public CardsPageCallbacks(CardsViewPage page, int action) {
        this.action = action;
        this.page = page;
    }

    @Override
    public void b(String link) {
        CardsViewPage.handleCardClick(page, link);
    }

    @Override
    public void onResult(String str) {
        switch (action) {
            case 0:
                CardsViewPage.onPrimaryResult(page, str);
                break;
            // Any action other than 0, not only 1, takes the secondary path.
            default:
                CardsViewPage.onSecondaryResult(page, str);
                break;
        }
    }
}
