/*
 * Shows the soft keyboard for KeyboardFocus.view, getting the input method service from
 * KeyboardFocus.context; does nothing when the service is absent.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    @Override
    public final void run() {
        InputMethodManager inputMethodManager = (InputMethodManager) KeyboardFocus.context.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(KeyboardFocus.view, 0);
        }
    }
}
