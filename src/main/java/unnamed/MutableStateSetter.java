/*
 * A no-argument callback that writes a fixed Boolean into a Compose MutableState, chosen by the
 * index given at construction. It returns Unit, so it fits where a Kotlin () -> Unit is expected.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableStateSetter implements Function0 {

	public final int index;
	public final MutableState state;

	public MutableStateSetter(MutableState state, int index) {
		this.index = index;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		int index = this.index;
		MutableState value = this.state;
		// Indices 0, 2, 3 and 9 store true; 1, 4 through 8, 10 and any other value store false.
		switch (index) {
			case 0:
				value.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			case 1:
				value.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			case 2:
				value.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			case 3:
				value.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			case 4:
				value.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			case 5:
				value.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			case 6:
				value.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			case 7:
				value.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			case 8:
				value.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			case 9:
				value.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			case 10:
				value.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			default:
				value.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
		}
	}
}
