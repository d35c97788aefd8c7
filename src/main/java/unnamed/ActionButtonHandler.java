/*
 * Wraps one callback in a no-argument function that sends a single fixed value chosen by kind: 0
 * sends UiEvent.Back, 1 Confirm, 2 Dismiss, 3 UiState.ClearOption, 4 DismissOption, and any other
 * kind NoneOption.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionButtonHandler implements Function0 {
    public final int kind;
    public final Function1 callback;

    /**
     * Nothing is checked here, so a null callback fails with NullPointerException only when invoke
     * runs.
     */
    public ActionButtonHandler(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE, so the result never depends on kind; negative kinds
        // and kinds above 4 fall to the default branch.
        switch (this.kind)
        {
            case 0:
                Function1 function1 = this.callback;
                function1.invoke(UiEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Function1 function12 = this.callback;
                function12.invoke(UiEvent.Confirm.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                Function1 function13 = this.callback;
                function13.invoke(UiEvent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                Function1 function14 = this.callback;
                function14.invoke(UiState.ClearOption.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                Function1 function15 = this.callback;
                function15.invoke(UiState.DismissOption.INSTANCE);
                return Unit.INSTANCE;
            default:
                Function1 function16 = this.callback;
                function16.invoke(UiState.NoneOption.INSTANCE);
                return Unit.INSTANCE;
        }
    }

}
