package unnamed;

import android.content.Context;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;
import com.calldorado.ui.wic.WICController;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

// The members and cases of CallbackAdapter whose classes are not in the build yet (the news
// sheet's result step, the WIC visibility callback); they move back into
// CallbackAdapter as those classes come in.
final class CallbackAdapterRest implements WICController.WicVisibilityCallback, NewsRepositoryKotlin.OnGetTopicWithNewsComplete, Executable {
	public final int mode;
	public final Object target;

	public CallbackAdapterRest(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override // unnamed.Executable
	public void execute() {
		switch (this.mode) {
		}
	}

	@Override // com.calldorado.ui.news.db.NewsRepositoryKotlin.OnGetTopicWithNewsComplete
	public void onTopicsListFetchComplete(List list) {
		// mode is ignored here; target must always be a NewsBottomSheetFragment.
		PlaceholderMarker placeholderMarker = (PlaceholderMarker) this.target;
		AppContextHolder inventoryByContextProvider = AppContextHolder.instance;
		try {
			ItemHolder itemHolder = null;
			// A null list returns without posting anything. An empty list makes get(0) throw, and
			// the catch then posts an empty list.
			if (list != null) {
				itemHolder = (ItemHolder) list.get(0);
			}
			if (itemHolder != null) {
				List items = itemHolder.items;
				NewsBottomSheetFragment newsBottomSheetFragment = (NewsBottomSheetFragment) placeholderMarker;
				ALog.INSTANCE.d("BottomSheetFragment", "onTopicsListFetchComplete: ");
				// Items are posted to the fragment's handler, so the update runs on that handler's
				// thread rather than the caller's.
				newsBottomSheetFragment.handler.post(new ResultTask(2, newsBottomSheetFragment, items));
				return;
			}
		} catch (Exception e) {
			ArrayList newsEntryArrayList = new ArrayList();
			NewsBottomSheetFragment newsBottomSheetFragment2 = (NewsBottomSheetFragment) placeholderMarker;
			ALog.INSTANCE.d("BottomSheetFragment", "onTopicsListFetchComplete: ");
			newsBottomSheetFragment2.handler.post(new ResultTask(2, newsBottomSheetFragment2, newsEntryArrayList));
		}
	}
}
