package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The field that ShowKeyboardRunnable opens the soft keyboard for, and the context it asks with.
 */
public final class KeyboardFocus {
    public static Context context;
    public static View view;

    private KeyboardFocus() {
    }
}
