/*
 * Handles taps on a news list row, with the action chosen by clickType. Type 0 passes the item's e
 * field straight to IntentUtil.openUrl. Any other type goes through the adapter's bottom-sheet
 * fragment: inside the aftercall flow it hands the item and its position to the view model's click
 * callback, and outside that flow it opens the page, showing a toast if that fails.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.aftercall.fragments.AftercallViewModel;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.util.IntentUtil;

public final class NewsItemClickListener implements View.OnClickListener {
	public final ItemViewHolder holder;
	public final LiveNewsAdapter adapter;

	public final int clickType;

	public NewsItemClickListener(LiveNewsAdapter adapter, ItemViewHolder holder, int clickType) {
		this.clickType = clickType;
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		switch (this.clickType) {
			case 0: {
				LiveNewsAdapter adapter = this.adapter;
				ItemViewHolder holder = this.holder;
				// The position is read at click time rather than stored, so it follows items that
				// move in the list.
				IntentUtil.openUrl(adapter.context, ((NewsItemKotlin) adapter.newsItems.get(holder.getAdapterPosition())).e);
				return;
			}
			default: {
				LiveNewsAdapter adapter = this.adapter;
				NewsBottomSheetFragment fragment = adapter.listener;
				RecyclerView.ViewHolder viewHolder = this.holder;
				NewsItemKotlin kotlinItem = (NewsItemKotlin) adapter.newsItems.get(viewHolder.getAdapterPosition());
				int position = viewHolder.getAdapterPosition();

				ALog.INSTANCE.d("BottomSheetFragment", "onClick: Item clicked " + kotlinItem.b + ", " + position);
				// The flow flag is read from the session config on every click, so the same row
				// behaves differently inside and outside the aftercall screen.
				if (CalldoradoApplication.getInstance(fragment.context).configs.getSessionConfig().inAftercallFlow) {
					AftercallViewModel aftercallSelected = fragment.viewModel;
					androidx.compose.animation.core.d onAftercallItemClick = aftercallSelected.onItemClick;
					if (onAftercallItemClick != null) {
						onAftercallItemClick.invoke(kotlinItem, position);
					}
					// After the callback, the view model also records the key of the topic the
					// sheet currently shows, looked up by selectedTopicIndex.
					fragment.viewModel.selectedTopic = ((KeyValueEntity) fragment.topics.get(fragment.selectedTopicIndex)).key;

				} else {

					// A failure to open the page is reported with a short toast instead of ending
					// the click handler with an exception.
					try {
						IntentUtil.openUrl(fragment.context, kotlinItem.e);
					} catch (Exception ex) {
						Toast.makeText(fragment.context, "Could not load page.", Toast.LENGTH_SHORT).show();
					}
				}

				return;
			}
		}
	}
}
