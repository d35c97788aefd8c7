/*
 * Executing passes "gestureFling" to controller.a on the listener's current WIC screen. Nothing
 * happens if the screen or its controller is null.
 */
package unnamed;

import com.calldorado.ui.wic.WICController;

public final class WicGestureListener implements Executable {
    public final SwipeGestureListener gestureListener;

    public WicGestureListener(SwipeGestureListener swipeGestureListener) {
        this.gestureListener = swipeGestureListener;
    }

    @Override
    public final void execute() {
        com.calldorado.ui.wic.WicScreen wicScreen = this.gestureListener.wicScreen;
        if (wicScreen != null) {
            WICController controller = wicScreen.layout.b;
            if (controller != null) {
                controller.a("gestureFling");
            }
        }
    }
}
