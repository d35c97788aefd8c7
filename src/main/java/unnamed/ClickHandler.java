package unnamed;

import android.view.View;

import com.calldorado.util.IntentUtil;

/**
 * Type 0: the article's source link opens the article's page.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickHandler(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        NewsItemFragment fragment = (NewsItemFragment) target;
        IntentUtil.openUrl(fragment.context, fragment.newsItem.e);
    }
}
