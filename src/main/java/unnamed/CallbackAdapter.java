/*
 * Adapts one target object to two callback interfaces, and mode picks what execute does. In mode 0
 * the target is a Context, and execute launches a DelayedCallStart coroutine in a main-dispatcher
 * scope. In any other mode the target is a WicTouchListener, and execute reports a swipe to its
 * controller. onTopicWithNewsComplete ignores mode and treats the target as a
 * NewsBottomSheetFragment. It posts the fetched items to that fragment's handler, or posts an
 * empty list when reading them fails.
 */
package unnamed;

import android.content.Context;

import com.calldorado.ui.news.db.NewsRepositoryKotlin;
import com.pelririx.logging.sdk.ALog;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class CallbackAdapter implements NewsRepositoryKotlin.OnGetTopicWithNewsComplete, Executable {
	public final int mode;
	public final Object target;

	/**
	 * The target's type must match the mode used, because execute casts it without checking; a
	 * mismatch throws ClassCastException at call time.
	 */
	public CallbackAdapter(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override // unnamed.Executable
	public void execute() {
		switch (this.mode) {
			case 0:
				Context context = (Context) this.target;
				String str = CallOverlayLauncher.TAG;
				CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
				// The scope uses the main dispatcher and the default start, so DelayedCallStart is
				// scheduled on the main thread and this method returns without waiting for it.
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedCallStart(context, null));
				return;
			default:
				WicTouchListener wicTouchListener = (WicTouchListener) this.target;
				ALog.INSTANCE.d("ajX", "e_up 7");
				wicTouchListener.wicController.a("swipe lefter or right");
				return;
		}
	}

	@Override // com.calldorado.ui.news.db.NewsRepositoryKotlin.OnGetTopicWithNewsComplete
	public void onTopicWithNewsComplete(List list) {
		PlaceholderMarker placeholderMarker = (PlaceholderMarker) this.target;
		AppContextHolder inventoryByContextProvider = AppContextHolder.instance;
		try {
			ItemHolder itemHolder = null;
			if (list != null) {
				// Only the first element is read. An empty list throws IndexOutOfBoundsException
				// here, which the catch below turns into posting an empty list.
				itemHolder = (ItemHolder) list.get(0);
			}
			// A null list or a null first element skips posting entirely, so the fragment receives
			// nothing in that case, unlike the exception path.
			if (itemHolder != null) {
				List items = itemHolder.items;
				NewsBottomSheetFragment newsBottomSheetFragment = (NewsBottomSheetFragment) placeholderMarker;
				ALog.INSTANCE.d("BottomSheetFragment", "onTopicsListFetchComplete: ");
				// Posting through the fragment's handler delivers the items on that handler's
				// thread rather than on the thread running this callback.
				newsBottomSheetFragment.handler.post(new CallbackRunnable(2, newsBottomSheetFragment, items));
				return;
			}
		} catch (Exception e) {
			ArrayList newsEntryArrayList = new ArrayList();
			NewsBottomSheetFragment newsBottomSheetFragment2 = (NewsBottomSheetFragment) placeholderMarker;
			ALog.INSTANCE.d("BottomSheetFragment", "onTopicsListFetchComplete: ");
			newsBottomSheetFragment2.handler.post(new CallbackRunnable(2, newsBottomSheetFragment2, newsEntryArrayList));
		}
	}
}
