package unnamed;

import com.pelririx.logging.sdk.ALog;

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
			// Mode 0 (the delayed call start) stands in CallbackAdapter.2.java.
			case 0:
				throw new UnsupportedOperationException("CallbackAdapter mode 0");
			// Any mode other than 0 expects a WicTouchListener and dismisses its WIC.
			default:
				WicTouchListener wicTouchListener = (WicTouchListener) this.target;
				ALog.INSTANCE.d("ajX", "e_up 7");
				wicTouchListener.wicController.a("swipe lefter or right");
				return;
		}
	}
}
