/*
 * Wraps a small Compose state update as a no-argument function that returns Unit. Mode 0 passes
 * arg to a callback and then sets a boolean state to false. Any other mode sets a boolean state to
 * true and stores arg in an int state.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A Function0 where mode picks one of two actions. first and second hold different types in each
 * mode.
 */
public final class ThunkFunction implements Function0 {
	public final int arg;
	public final Object first;
	public final int mode;
	public final Object second;

	/**
	 * For mode 0, second must be a Function1 and first a MutableState, or invoke throws
	 * ClassCastException.
	 */
	public ThunkFunction(Object second, int arg, Object first, int mode) {
		this.mode = mode;
		this.second = second;
		this.arg = arg;
		this.first = first;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (this.mode) {
			case 0:
				Function1 function1 = (Function1) this.second;
				MutableState mutableState = (MutableState) this.first;
				// The callback runs before the state is set to false, so it sees the state's
				// earlier value.
				function1.invoke(this.arg);
				mutableState.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			default:
				MutableState mutableState2 = (MutableState) this.first;
				MutableIntState mutableIntState = (MutableIntState) this.second;
				mutableState2.setValue(true);
				mutableIntState.setIntValue(this.arg);
				return Unit.INSTANCE;
		}
	}

	/**
	 * Uses mode 3, which reaches the default branch: invoke sets mutableState to true and then
	 * stores arg in mutableIntState.
	 */
	public ThunkFunction(int arg, MutableState mutableState, MutableIntState mutableIntState) {
		this.mode = 3;
		this.arg = arg;
		this.first = mutableState;
		this.second = mutableIntState;
	}
}
