/*
 * Listener adapter for a NewsItemFragment: as a fragment-result listener it unpacks a news item
 * and position from the result bundle into the fragment, and as a topic callback it posts a
 * CardAddRunnable to the main thread, with listenerType choosing the runnable's mode.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentResultListener;

import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;

public final class NewsResultListener implements FragmentResultListener, NewsRepositoryKotlin.OnGetTopicComplete {
    public final int listenerType;
    public final NewsItemFragment presenter;

    public NewsResultListener(NewsItemFragment fragment, int listenerType) {
        this.listenerType = listenerType;
        this.presenter = fragment;
    }

    @Override
    public void a(KeyValueEntity resultObject) {
        // Type 1 posts mode 0; every other type posts mode 1, and the main-looper Handler lets a
        // call from a worker thread reach the UI.
        switch (listenerType) {
            case 1:
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new CardAddRunnable(this.presenter, resultObject, 0));
                break;
            default:
                Handler handlerFallback = new Handler(Looper.getMainLooper());
                handlerFallback.post(new CardAddRunnable(this.presenter, resultObject, 1));
                break;
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        NewsItemFragment fragment = this.presenter;
        try {
            final NewsItemKotlin newsItem = (NewsItemKotlin) bundle.getSerializable("newsItemKey");
            // A missing position key yields 0 from Bundle.getInt; requestKey is not read.
            int position = bundle.getInt("newsPositionKey");
            fragment.setData(newsItem, position);
        } catch (Exception e) {
            e.printStackTrace();
            fragment.onDestroy();
        }
    }
}
