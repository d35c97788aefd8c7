/*
 * Runs one small UI task chosen by kind, casting the two stored objects to the types that task
 * needs. Kind 1 sends an empty event and hides a view state, kind 8 advances an index, and kinds
 * 14 and 15 re-enable a view and refresh a view model. Every other kind throws.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import callid.name.announcer.presentation.aftercall.settings.ui.AfterCallSettingsActivity;
import callid.name.announcer.presentation.settings.ui.SettingsFragment;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;



public final class TaskInvoker implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskInvoker(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case runs inside this try so that checked exceptions pass through rethrow unchanged
        // and unwrapped.
        try {
            switch (this.kind) {
                case 1:
                    Function1 onEvent = (Function1) this.first;
                    MutableState visibleState = (MutableState) this.second;
                    // The event is sent before the visible state is set to false, so the handler
                    // runs while the state is still visible.
                    onEvent.invoke(new UiEvent.Empty());
                    visibleState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 8:
                    MutableIntState mutableIntState = (MutableIntState) this.first;
                    Object[] items = (Object[]) this.second;
                    // This advances the index and wraps it within the array: with length 3, the
                    // value 2 becomes 0. An empty array makes % divide by zero and throws
                    // ArithmeticException.
                    mutableIntState.setIntValue((mutableIntState.getIntValue() + 1) % items.length);
                    return Unit.INSTANCE;
                case 14:
                    ((View) this.first).setEnabled(true);
                    ((AfterCallSettingsActivity) this.second).viewModel.refresh();
                    return Unit.INSTANCE;
                case 15:
                    ((View) this.first).setEnabled(true);
                    ((SettingsFragment) this.second).viewModel.refresh();
                    return Unit.INSTANCE;
                default:
                   throw new UnsupportedOperationException("TaskInvoker kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // A ClassCastException from a kind whose stored objects have the wrong types also
            // reaches the caller here unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from reflection) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is. The
        // method never returns normally, and the throw at its call site only satisfies the
        // compiler.
        throw (T) thrown;
    }
}
