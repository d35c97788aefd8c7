/*
 * Result callback for one LiveNewsAdapter row. onFailure posts a task that carries the holder and
 * content string to the main thread, while onDone only makes the ALog.INSTANCE.d call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.pelririx.logging.sdk.ALog;

public final class ContentFetchListener implements ResultCallback {
    public final LiveNewsAdapter adapter;
    public final ItemViewHolder holder;

    public ContentFetchListener(LiveNewsAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onFailure(String content) {
        ALog.INSTANCE.d("LiveNewsAdapter", "onContentFetched: ");

        try {
            ItemViewHolder holder = this.holder;
            // A Handler on the main looper makes the task run on the UI thread, whichever thread
            // delivered the result; exceptions from building or posting it are swallowed.
            new Handler(Looper.getMainLooper())
                    .post(new com.facebook.bolts.f(this, holder, 18, content));
        } catch (Exception e) {
            // posting to the main thread is best effort
        }
    }

    @Override
    public final void onDone() {
        ALog.INSTANCE.d("LiveNewsAdapter", "onError: ");
    }
}
