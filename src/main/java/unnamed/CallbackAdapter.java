package unnamed;

import android.content.Context;

import com.pelririx.logging.sdk.ALog;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * One adapter serves several callbacks. Each branch casts target to its own type, so a target that
 * does not match mode throws ClassCastException.
 */
public final class CallbackAdapter implements Executable {
	public final int mode;
	public final Object target;

	public CallbackAdapter(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override // unnamed.Executable
	public void execute() {
		switch (this.mode) {
			// target must be a Context. This starts DelayedCallStart in a new coroutine scope on
			// the main dispatcher and does not wait for it.
			case 0:
				Context context = (Context) this.target;
				String str = CallOverlayLauncher.TAG;
				CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedCallStart(context, null));
				return;
			// Any mode other than 0 expects a WicTouchListener and dismisses its WIC.
			default:
				WicTouchListener wicTouchListener = (WicTouchListener) this.target;
				ALog.INSTANCE.d("ajX", "e_up 7");
				wicTouchListener.wicController.a("swipe lefter or right");
				return;
		}
	}
}
