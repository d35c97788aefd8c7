package androidx.lifecycle;

import androidx.core.splashscreen.SplashScreenViewProvider;

import callid.name.announcer.cmp.presentation.splash.ui.SplashActivity;
import callid.name.announcer.databinding.ActivitySplashBinding;

/**
 * Splash screen animation steps: a of 1 removes the system splash view once its exit animation
 * ends; any other value shows the splash progress bar as its animation starts.
 */
public final class b_2 implements Runnable {
    public final int a;
    public final Object b;

    public b_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 1:
                ((SplashScreenViewProvider) this.b).remove();
                return;
            default:
                SplashActivity activity = (SplashActivity) this.b;
                ((ActivitySplashBinding) activity.getBinding()).progressBar.setVisibility(0);
                return;
        }
    }
}
