/*
 * Adapts a one-argument callback to values coming from UI controls, choosing the behaviour by
 * kind. Some kinds wrap a String or Boolean in a UiState type before forwarding it, and others
 * forward the value unchanged. Each call returns Unit.INSTANCE, and the input must have the type
 * that kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeCallback implements Function1{
    public final int kind;
    public final Function1 callback;
    public ComposeCallback(int i, Function1 function1){
        this.kind = i;
        this.callback = function1;
    }
    @Override
    public final Object invoke(Object obj) {
        // Wrapping kinds: 0 HintText, 1 ActionLabel and 26 MessageText take a String; 2
        // CheckedFlag, 3 PressedFlag and 5 ExpandedFlag take a Boolean.
        switch (this.kind)
        {
            case 0:
            {
                String str = (String) obj;
                // getClass() makes a null string throw NullPointerException here rather than
                // inside the callback.
                str.getClass();
                UiState.HintText hintText = new UiState.HintText(str);
                this.callback.invoke(hintText);
                return Unit.INSTANCE;
            }
            case 1:
            {
                String str = (String) obj;
                str.getClass();
                UiState.ActionLabel actionLabel = new UiState.ActionLabel(str);
                this.callback.invoke(actionLabel);
                return Unit.INSTANCE;
            }
            case 2:
            {
                // Unboxing a null Boolean throws NullPointerException before the callback runs.
                boolean booleanValue = (Boolean) obj;
                UiState.CheckedFlag checkedFlag = new UiState.CheckedFlag(booleanValue);
                this.callback.invoke(checkedFlag);
                return Unit.INSTANCE;
            }
            case 3:
            {
                boolean booleanValue = (Boolean) obj;
                UiState.PressedFlag pressedFlag = new UiState.PressedFlag(booleanValue);
                this.callback.invoke(pressedFlag);
                return Unit.INSTANCE;
            }
            case 5:
            {
                boolean booleanValue = (Boolean) obj;
                UiState.ExpandedFlag expandedFlag = new UiState.ExpandedFlag(booleanValue);
                this.callback.invoke(expandedFlag);
                return Unit.INSTANCE;
            }
            case 26:
            {
                String str = (String) obj;
                str.getClass();
                UiState.MessageText messageText = new UiState.MessageText(str);
                this.callback.invoke(messageText);
                return Unit.INSTANCE;
            }
            // Kind 4 and the odd kinds 7 to 25 forward the String itself, after the same null
            // check.
            case 4:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
            case 21:
            case 23:
            case 25:
            {
                String str = (String) obj;
                str.getClass();
                this.callback.invoke(str);
                return Unit.INSTANCE;
            }
            // The even kinds 6 to 24, plus 27, forward the Boolean object unchanged;
            // booleanValue() only makes a null input fail.
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 27:
            {
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
            // Any unlisted kind, for example 28 with true, sends SelectedFlag(true).
            default:
            {
                boolean booleanValue = (Boolean) obj;
                UiState.SelectedFlag selectedFlag = new UiState.SelectedFlag(booleanValue);
                this.callback.invoke(selectedFlag);
                return Unit.INSTANCE;
            }
        }
    }
}
