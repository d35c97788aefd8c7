package unnamed;

import com.calldorado.ui.wic.WICController;
import com.calldorado.ui.wic.kS7;

public final class FlingGestureListener implements Executable {
    public final SwipeGestureListener owner;

    public FlingGestureListener(SwipeGestureListener swipeGestureListener) {
        this.owner = swipeGestureListener;
    }

    @Override
    public final void execute() {
        WICController controller;
        kS7 wicScreen = this.owner.wicScreen;
        // The fling is reported only when the screen and its controller both exist. Otherwise it
        // is ignored.
        if (wicScreen != null && (controller = wicScreen.a.b) != null) {
            controller.a( "gestureFling");
        }
    }
}
