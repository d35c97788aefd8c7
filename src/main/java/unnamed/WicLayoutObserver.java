/*
 * Performs one-time setup of an overlay window once its ConstraintLayout has been laid out. It
 * logs the saved-location and lock state, then places the window with a fixed gravity and either y
 * 0 or the saved position. It also sets a translucent animation, calls c on the WICController, and
 * attaches a WicTouchListener when the controller has a layout. pendingSetup limits the setup to a
 * single run, and each layout callback also tries to detach this listener from the observer it was
 * given.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.view.GestureDetector;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.wic.WICController;

public final class WicLayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Context context;
    public final GestureDetector gestureDetector;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final ConstraintLayout constraintLayout;
    public final WICController wicController;
    /**
     * Starts true and is cleared before setup begins, so later layout callbacks skip setup even if
     * an earlier run threw partway through.
     */
    public boolean pendingSetup;
    public final ViewTreeObserver viewTreeObserver;

    public WicLayoutObserver(Context context, GestureDetector gestureDetector, WindowManager windowManager, WindowManager.LayoutParams layoutParams, ConstraintLayout constraintLayout, WICController wICController, ViewTreeObserver viewTreeObserver) {
        ALog aLog = ALog.INSTANCE;
        aLog.d("n8f", "WICTreeObserver()");
        this.context = context;
        this.gestureDetector = gestureDetector;
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
        this.constraintLayout = constraintLayout;
        this.wicController = wICController;
        this.pendingSetup = true;
        this.viewTreeObserver = viewTreeObserver;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ALog aLog = ALog.INSTANCE;
        aLog.d("n8f", "onGlobalLayout()");
        ConstraintLayout constraintLayout = this.constraintLayout;
        // With a null layout the setup is skipped and pendingSetup stays true.
        if (constraintLayout != null && this.pendingSetup) {
            this.pendingSetup = false;
            Context context = this.context;
            Configs configs = CalldoradoApplication.getInstance(context.getApplicationContext()).configs;
            LogHelper2.appendBoolAndLog(new StringBuilder("isCfgWindowLastLocationSetFromWIC() = "), configs.getWicConfig().lastLocationFromWic, aLog, "n8f");
            // The lock state is only logged; it does not affect placement.
            LogHelper2.appendBoolAndLog(new StringBuilder("isPhoneLocked "), ((KeyguardManager) context.getSystemService("keyguard")).inKeyguardRestrictedInputMode(), aLog, "n8f");
            // This is the same LayoutParams instance passed to the constructor, so the caller sees
            // the new gravity, y and animation.
            WindowManager.LayoutParams layoutParams = this.layoutParams;
            layoutParams.gravity = 8388629;
            layoutParams.y = 0;
            // y stays 0 on the first show, and otherwise takes the saved position.
            if (!configs.getWicConfig().firstTime) {
                layoutParams.y = configs.getWicConfig().lastWicLocation;
            }
            LogHelper2.appendBoolAndLog(new StringBuilder("wic start lp.y = ").append(layoutParams.y).append(", lp.x = ").append(layoutParams.x).append(", cfg.isFirstTimeWic()="), configs.getWicConfig().firstTime, aLog, "n8f");
            layoutParams.windowAnimations = android.R.style.Animation_Translucent;
            WICController wICController = this.wicController;
            // c is called before layout is read, so whether the touch listener is attached depends
            // on the controller's state after this call.
            wICController.c();
            if (wICController.layout != null) {
                // The touch listener receives the same, already-positioned layoutParams instance.
                constraintLayout.setOnTouchListener(new WicTouchListener(context, this.gestureDetector, this.windowManager, layoutParams, constraintLayout));
            }
        }
        ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
        // Removing from an observer that is no longer alive throws IllegalStateException, hence
        // the check; removal is attempted on each call, whether or not setup ran.
        if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
    }
}
