/*
 * Adapts the splash screen's consent callbacks to Kotlin's zero-argument Function0. The action
 * code fixed at construction selects which SplashViewModel method invoke calls on the activity's
 * view model, and every branch returns Unit.INSTANCE.
 */
package callid.name.announcer.cmp.presentation.splash.ui;

import callid.name.announcer.cmp.presentation.splash.viewmodel.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashViewModelAction implements Function0 {
    /**
     * Branch selector read by invoke: 0 calls onConsentCompleted, while 1 and every other value
     * call onConsentResult(true).
     */
    public final int action;
    public final SplashActivity activity;

    public SplashViewModelAction(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        SplashActivity activity = this.activity;
        switch (action) {
            case 0:
                // The view model is fetched from the activity when invoke runs rather than stored,
                // so each call acts on whatever getViewModel returns at that moment.
                SplashViewModel viewModel = activity.getViewModel();
                if (viewModel == null) {
                    viewModel = null;
                }
                viewModel.onConsentCompleted();
                return Unit.INSTANCE;
            case 1:
                SplashViewModel viewModel2 = activity.getViewModel();
                if (viewModel2 == null) {
                    viewModel2 = null;
                }
                viewModel2.onConsentResult(true);
                return Unit.INSTANCE;
            default:
                SplashViewModel viewModel3 = activity.getViewModel();
                if (viewModel3 == null) {
                    viewModel3 = null;
                }
                viewModel3.onConsentResult(true);
                return Unit.INSTANCE;
        }
    }
}
