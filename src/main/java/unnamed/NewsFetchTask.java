/*
 * Runnable that loads news for the fragment's selected topic. It creates the shared
 * AppContextHolder under its lock if none exists, so the first context stored is kept for later
 * runs. It then passes the key of the selected topic and a CallbackAdapter bound to the fragment
 * to the repository.
 */
package unnamed;

import android.content.Context;

import com.calldorado.ui.news.db.NewsRepositoryKotlin;

import java.util.concurrent.locks.ReentrantLock;

public final class NewsFetchTask implements Runnable {
    public final NewsBottomSheetFragment fragment;

    public NewsFetchTask(NewsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewsBottomSheetFragment fragment = this.fragment;
        Context context = fragment.context;
        ReentrantLock lock = AppContextHolder.lock;
        lock.lock();
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(context);
        }
        lock.unlock();
        AppContextHolder holder = AppContextHolder.instance;
        String key = ((KeyValueEntity) fragment.topics.get(fragment.selectedTopicIndex)).key;
        new NewsRepositoryKotlin(holder.context).h(key, new CallbackAdapter(fragment, 1));
    }
}
