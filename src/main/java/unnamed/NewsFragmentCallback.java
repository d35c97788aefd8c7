package unnamed;

import android.view.View;

import com.calldorado.ui.news.db.NewsRepositoryKotlin;

import java.util.Collections;
import java.util.List;

/**
 * Hands the headlines of the news sheet's chosen topic to its list, newest first, on the sheet's
 * handler.
 */
public final class NewsFragmentCallback implements NewsRepositoryKotlin.OnGetTopicWithNewsComplete {
    public final NewsBottomSheetFragment fragment;
    public final int mode;

    public NewsFragmentCallback(NewsBottomSheetFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onTopicWithNewsComplete(List<ItemHolder> list) {
        List items = list == null || list.isEmpty() ? null : list.get(0).items;
        fragment.handler.post(() -> {
            if (items != null && !items.isEmpty()) {
                Collections.sort(items, new NewsDateComparator());
                fragment.adapter.newsItems = items;
                fragment.progressBar.setVisibility(View.GONE);
                new ActionRunnable2(fragment.adapter, 2).run();
                fragment.recyclerView.scrollToPosition(0);
            }
        });
    }
}
