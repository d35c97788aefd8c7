/*
 * Turns a list index into a UI event or state object and forwards it to a callback, returning Unit
 * in every branch. Mode picks the wrapper type. Modes 0 and 1 read the item as AdProviderType2 and
 * wrap it in a UiEvent, while mode 2 and all other modes read AdProviderType and wrap it in a
 * UiState reference.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedMapper implements Function1 {

    /**
     * The values 0, 1 and 2 pick MessageWrapper, ActionMessage and ContentRef. Any other value
     * picks ActionRef.
     */
    public final int mode;
    public final Function1 callback;
    public final List items;

    public IndexedMapper(List items, int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
        this.items = items;
    }

    // Wraps the item at the given index in the event selected by mode and passes it to the callback.
    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            case 0: {
                // p1 must be a non-null Integer from 0 to items.size() - 1. Otherwise the cast or
                // items.get throws before the callback runs.
                int index = (Integer) p1;
                UiEvent.MessageWrapper wrapper =
                        new UiEvent.MessageWrapper((AdProviderType2) items.get(index));
                callback.invoke(wrapper);
                return Unit.INSTANCE;
            }
            case 1: {
                int index = (Integer) p1;
                UiEvent.ActionMessage action =
                        new UiEvent.ActionMessage((AdProviderType2) items.get(index));
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 2: {
                int index = (Integer) p1;
                UiState.ContentRef ref =
                        new UiState.ContentRef((AdProviderType) items.get(index));
                callback.invoke(ref);
                return Unit.INSTANCE;
            }
            default: {
                int index = (Integer) p1;
                UiState.ActionRef actionRef =
                        new UiState.ActionRef((AdProviderType) items.get(index));
                callback.invoke(actionRef);
                return Unit.INSTANCE;
            }
        }
    }
}
