/*
 * Builds one NewsCardLayout from an optional KeyValueEntity and appends it to the owning
 * fragment's more-news container. Mode 0 gives the card position newsIndex + 1 and a click
 * listener in mode 0. Any other mode uses newsIndex + 2 and listener mode 1.
 */
package unnamed;

import com.calldorado.ui.news.NewsCardLayout;

public final class CardAddRunnable implements Runnable {
	public final int mode;
	public final NewsItemFragment owner;
	public final KeyValueEntity item;

	public CardAddRunnable(NewsItemFragment newsItemFragment, KeyValueEntity keyValueEntity, int mode) {
		this.mode = mode;
		this.owner = newsItemFragment;
		this.item = keyValueEntity;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.mode) {
			case 0:
				KeyValueEntity keyValueEntity = this.item;
				// A null item still produces a card, built with a null key. For example, newsIndex
				// 3 gives this card position 4, and the other branch gives 5.
				NewsCardLayout newsCardLayout = new NewsCardLayout(keyValueEntity != null ? keyValueEntity.key : null, false, this.owner.newsIndex + 1, this.owner.context);
				newsCardLayout.setOnCardClicked(new NewsCardClickListener(this.owner, newsCardLayout, 0));
				// Android only allows views to be added on the thread that owns the view
				// hierarchy, so this Runnable must run there.
				this.owner.binding.cdoLivenewsItemMoreContainer.addView(newsCardLayout);
				return;
			default:
				KeyValueEntity keyValueEntity2 = this.item;
				NewsCardLayout newsCardLayout2 = new NewsCardLayout(keyValueEntity2 != null ? keyValueEntity2.key : null, false, this.owner.newsIndex + 2, this.owner.context);
				newsCardLayout2.setOnCardClicked(new NewsCardClickListener(this.owner, newsCardLayout2, 1));
				this.owner.binding.cdoLivenewsItemMoreContainer.addView(newsCardLayout2);
				return;
		}
	}
}
