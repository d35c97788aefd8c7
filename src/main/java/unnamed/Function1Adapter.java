/*
 * Adapts a one-argument callback so that the incoming value is cast or wrapped before it is
 * forwarded. The mode set at construction picks the branch. Modes 0 to 7 pass the String or
 * Boolean through unchanged, and modes 8 to 28 wrap it in a matching UiState type. Any other mode
 * wraps an AdLoadingType in a WrappedRecord. Every branch that completes returns Unit.INSTANCE, so
 * callers get no result from the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements Function1 {
    /**
     * Cases 0 to 28 are listed explicitly and any other value falls to the default branch, which
     * expects an AdLoadingType argument.
     */
    public final int mode;
    /**
     * Only modes 2, 4, 5 and 6 check this for null; every other mode calls it directly and throws
     * NullPointerException if it is null.
     */
    public final Function1 callback;

    public Function1Adapter(int i, Function1 function1) {
        this.mode = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiState.TitleText titleText;
        UiState.BodyText bodyText;
        UiState.LabelText labelText;
        UiState.DisabledFlag disabledFlag;
        UiState.VisibleFlag visibleFlag;
        UiState.EnabledFlag enabledFlag;
        UiState.SubtitleText subtitleText;
        UiState.SuccessText successText;
        UiState.ToggleOnFlag toggleOnFlag;
        UiState.ToggleOffFlag toggleOffFlag;
        UiState.ErrorText errorText;
        UiState.FooterText footerText;
        UiState.ReadyFlag readyFlag;
        UiState.FocusedFlag focusedFlag;
        UiState.InfoText infoText;
        UiState.PlaceholderText placeholderText;
        UiState.WarningText warningText;
        UiState.HintText hintText;
        UiState.ButtonText buttonText;
        UiState.EnabledStateFlag enabledStateFlag;
        UiState.LoadingFlag loadingFlag;
        UiState.WrappedRecord wrappedRecord;
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException for a non-String, but a null argument passes
                // through to the callback.
                this.callback.invoke((String) obj);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke((String) obj);
                return Unit.INSTANCE;
            case 2:
                Function1 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke((String) obj);
                }
                return Unit.INSTANCE;
            case 3:
                ((Boolean) obj).booleanValue();
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            case 4:
                Function1 function12 = this.callback;
                ((Boolean) obj).booleanValue();
                // A missing callback makes this mode a no-op after the type check above.
                if (function12 != null) {
                    function12.invoke(obj);
                }
                return Unit.INSTANCE;
            case 5:
                Function1 function13 = this.callback;
                if (function13 != null) {
                    function13.invoke((String) obj);
                }
                return Unit.INSTANCE;
            case 6:
                Function1 function14 = this.callback;
                ((Boolean) obj).booleanValue();
                if (function14 != null) {
                    function14.invoke(obj);
                }
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke((String) obj);
                return Unit.INSTANCE;
            case 8:
                String text = (String) obj;
                // getClass() rejects a null string with NullPointerException before wrapping.
                // Modes 8 to 10 do this, while the other text modes wrap null as is.
                text.getClass();
                titleText = new UiState.TitleText(text);
                this.callback.invoke(titleText);
                return Unit.INSTANCE;
            case 9:
                String text2 = (String) obj;
                text2.getClass();
                bodyText = new UiState.BodyText(text2);
                this.callback.invoke(bodyText);
                return Unit.INSTANCE;
            case 10:
                String text3 = (String) obj;
                text3.getClass();
                labelText = new UiState.LabelText(text3);
                this.callback.invoke(labelText);
                return Unit.INSTANCE;
            case 11:
                // Flag modes unbox first, so a null argument fails here before any UiState object
                // is built.
                disabledFlag = new UiState.DisabledFlag(((Boolean) obj).booleanValue());
                this.callback.invoke(disabledFlag);
                return Unit.INSTANCE;
            case 12:
                visibleFlag = new UiState.VisibleFlag(((Boolean) obj).booleanValue());
                this.callback.invoke(visibleFlag);
                return Unit.INSTANCE;
            case 13:
                enabledFlag = new UiState.EnabledFlag(((Boolean) obj).booleanValue());
                this.callback.invoke(enabledFlag);
                return Unit.INSTANCE;
            case 14:
                // There is no null check here, so a null string is wrapped and forwarded.
                subtitleText = new UiState.SubtitleText((String) obj);
                this.callback.invoke(subtitleText);
                return Unit.INSTANCE;
            case 15:
                successText = new UiState.SuccessText((String) obj);
                this.callback.invoke(successText);
                return Unit.INSTANCE;
            case 16:
                toggleOnFlag = new UiState.ToggleOnFlag(((Boolean) obj).booleanValue());
                this.callback.invoke(toggleOnFlag);
                return Unit.INSTANCE;
            case 17:
                toggleOffFlag = new UiState.ToggleOffFlag(((Boolean) obj).booleanValue());
                this.callback.invoke(toggleOffFlag);
                return Unit.INSTANCE;
            case 18:
                errorText = new UiState.ErrorText((String) obj);
                this.callback.invoke(errorText);
                return Unit.INSTANCE;
            case 19:
                footerText = new UiState.FooterText((String) obj);
                this.callback.invoke(footerText);
                return Unit.INSTANCE;
            case 20:
                readyFlag = new UiState.ReadyFlag(((Boolean) obj).booleanValue());
                this.callback.invoke(readyFlag);
                return Unit.INSTANCE;
            case 21:
                focusedFlag = new UiState.FocusedFlag(((Boolean) obj).booleanValue());
                this.callback.invoke(focusedFlag);
                return Unit.INSTANCE;
            case 22:
                infoText = new UiState.InfoText((String) obj);
                this.callback.invoke(infoText);
                return Unit.INSTANCE;
            case 23:
                placeholderText = new UiState.PlaceholderText((String) obj);
                this.callback.invoke(placeholderText);
                return Unit.INSTANCE;
            case 24:
                warningText = new UiState.WarningText((String) obj);
                this.callback.invoke(warningText);
                return Unit.INSTANCE;
            case 25:
                hintText = new UiState.HintText((String) obj);
                this.callback.invoke(hintText);
                return Unit.INSTANCE;
            case 26:
                buttonText = new UiState.ButtonText((String) obj);
                this.callback.invoke(buttonText);
                return Unit.INSTANCE;
            case 27:
                enabledStateFlag = new UiState.EnabledStateFlag(((Boolean) obj).booleanValue());
                this.callback.invoke(enabledStateFlag);
                return Unit.INSTANCE;
            case 28:
                loadingFlag = new UiState.LoadingFlag(((Boolean) obj).booleanValue());
                this.callback.invoke(loadingFlag);
                return Unit.INSTANCE;
            default:
                // A value of the wrong type fails the cast with ClassCastException before the
                // callback runs.
                wrappedRecord = new UiState.WrappedRecord((AdLoadingType) obj);
                this.callback.invoke(wrappedRecord);
                return Unit.INSTANCE;
        }
    }
}
