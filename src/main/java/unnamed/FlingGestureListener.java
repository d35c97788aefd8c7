/*
 * Action run on a fling gesture: it sends "gestureFling" to the controller of the owner's WIC
 * screen. Nothing happens if the screen or its controller is null.
 */
package unnamed;

import com.calldorado.ui.wic.WICController;
import com.calldorado.ui.wic.WicScreen;

public final class FlingGestureListener implements Executable {
    public final SwipeGestureListener owner;

    public FlingGestureListener(SwipeGestureListener swipeGestureListener) {
        this.owner = swipeGestureListener;
    }

    @Override
    public final void execute() {
        WICController controller;
        WicScreen wicScreen = this.owner.wicScreen;
        if (wicScreen != null && (controller = wicScreen.layout.b) != null) {
            controller.a( "gestureFling");
        }
    }
}
