/*
 * Adapts a single value into a UiEvent and hands it to a stored handler, so one class can serve
 * many field-change callbacks. kind chooses the wrapper: string kinds wrap a String, flag kinds
 * unbox a Boolean, and kind 26 wraps an AdLoadingType. Kind 27, kind 28 and any other value pass
 * the raw value straight through. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueDispatcher implements Function1 {
    // Selects which event the incoming value is wrapped in
    public final int kind;
    public final Function1 handler;

    /**
     * kind is fixed at construction, so each event type needs its own instance; values outside 0
     * to 28 reach the default branch.
     */
    public ValueDispatcher(int i, Function1 handler) {
        this.kind = i;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object str) {
        // Each branch reads the argument as the type its event expects, so passing the wrong type
        // for the kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                // getClass on the argument makes a null value fail with NullPointerException
                // before any event is built, so the handler never receives a null string.
                str.getClass();
                // Example: kind 0 with "abc" sends SummaryValue("abc") to the handler.
                this.handler.invoke(new UiEvent.SummaryValue((String) str));
                return Unit.INSTANCE;
            case 1:
                str.getClass();
                this.handler.invoke(new UiEvent.ErrorValue((String) str));
                return Unit.INSTANCE;
            case 2:
                str.getClass();
                this.handler.invoke(new UiEvent.ContentValue((String) str));
                return Unit.INSTANCE;
            case 3:
                // Flag kinds unbox directly, so null throws NullPointerException; for example,
                // kind 3 with true sends ReadFlag(true).
                boolean booleanValue = ((Boolean) str).booleanValue();
                this.handler.invoke(new UiEvent.ReadFlag(booleanValue));
                return Unit.INSTANCE;
            case 4:
                str.getClass();
                this.handler.invoke(new UiEvent.DescriptionValue((String) str));
                return Unit.INSTANCE;
            case 5:
                boolean booleanValue2 = ((Boolean) str).booleanValue();
                this.handler.invoke(new UiEvent.LoadingFlag(booleanValue2));
                return Unit.INSTANCE;
            case 6:
                str.getClass();
                this.handler.invoke(new UiEvent.LabelValue((String) str));
                return Unit.INSTANCE;
            case 7:
                boolean booleanValue3 = ((Boolean) str).booleanValue();
                this.handler.invoke(new UiEvent.SelectedFlag(booleanValue3));
                return Unit.INSTANCE;
            case 8:
                str.getClass();
                this.handler.invoke(new UiEvent.TitleValue((String) str));
                return Unit.INSTANCE;
            case 9:
                boolean booleanValue4 = ((Boolean) str).booleanValue();
                this.handler.invoke(new UiEvent.ChangedFlag(booleanValue4));
                return Unit.INSTANCE;
            case 10:
                str.getClass();
                this.handler.invoke(new UiEvent.ActionValue((String) str));
                return Unit.INSTANCE;
            case 11:
                boolean booleanValue5 = ((Boolean) str).booleanValue();
                this.handler.invoke(new UiEvent.PressedFlag(booleanValue5));
                return Unit.INSTANCE;
            case 12:
                str.getClass();
                this.handler.invoke(new UiEvent.HintValue((String) str));
                return Unit.INSTANCE;
            case 13:
                boolean booleanValue6 = ((Boolean) str).booleanValue();
                this.handler.invoke(new UiEvent.CheckedFlag(booleanValue6));
                return Unit.INSTANCE;
            case 14:
                str.getClass();
                this.handler.invoke(new UiEvent.SubtitleValue((String) str));
                return Unit.INSTANCE;
            case 15:
                boolean booleanValue7 = ((Boolean) str).booleanValue();
                this.handler.invoke(new UiEvent.ExpandedFlag(booleanValue7));
                return Unit.INSTANCE;
            case 16:
                str.getClass();
                this.handler.invoke(new UiEvent.IconValue((String) str));
                return Unit.INSTANCE;
            case 17:
                boolean booleanValue8 = ((Boolean) str).booleanValue();
                this.handler.invoke(new UiEvent.DeletedFlag(booleanValue8));
                return Unit.INSTANCE;
            case 18:
                str.getClass();
                this.handler.invoke(new UiEvent.CodeValue((String) str));
                return Unit.INSTANCE;
            case 19:
                boolean booleanValue9 = ((Boolean) str).booleanValue();
                this.handler.invoke(new UiEvent.DismissedFlag(booleanValue9));
                return Unit.INSTANCE;
            case 20:
                str.getClass();
                this.handler.invoke(new UiEvent.PhoneValue((String) str));
                return Unit.INSTANCE;
            case 21:
                str.getClass();
                // PhoneValue, UrlValue and TextValue come from three consecutive string kinds, 20
                // to 22, with no flag kind between them.
                this.handler.invoke(new UiEvent.UrlValue((String) str));
                return Unit.INSTANCE;
            case 22:
                str.getClass();
                this.handler.invoke(new UiEvent.TextValue((String) str));
                return Unit.INSTANCE;
            case 23:
                boolean booleanValue10 = ((Boolean) str).booleanValue();
                this.handler.invoke(new UiEvent.VisibleFlag(booleanValue10));
                return Unit.INSTANCE;
            case 24:
                boolean booleanValue11 = ((Boolean) str).booleanValue();
                // Kinds 23 and 24 are consecutive flag kinds, VisibleFlag then EnabledFlag.
                this.handler.invoke(new UiEvent.EnabledFlag(booleanValue11));
                return Unit.INSTANCE;
            case 25:
                str.getClass();
                this.handler.invoke(new UiEvent.MessageValue((String) str));
                return Unit.INSTANCE;
            case 26:
                // The cast comes before the null check, so a wrong type fails with
                // ClassCastException and null fails with NullPointerException on getClass.
                AdLoadingType adLoadingType = (AdLoadingType) str;
                adLoadingType.getClass();
                this.handler.invoke(new UiEvent.NestedValue(adLoadingType));
                return Unit.INSTANCE;
            case 27:
                ((Boolean) str).booleanValue();
                this.handler.invoke((Boolean) str);
                return Unit.INSTANCE;
            case 28:
                // Kind 28 and the default branch behave identically: the String is null-checked
                // and forwarded unwrapped.
                str.getClass();
                this.handler.invoke((String) str);
                return Unit.INSTANCE;
            default:
                str.getClass();
                this.handler.invoke((String) str);
                return Unit.INSTANCE;
        }
    }
}
