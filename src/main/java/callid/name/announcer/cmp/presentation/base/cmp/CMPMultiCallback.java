/*
 * Serves as one callback object for many unrelated listener, continuation and factory interfaces,
 * spanning consent, splash screen and preference code as well as library internals. Each method
 * casts target to the type its interface expects and hands the call on. A caller must therefore
 * pass a target that matches the interface through which the object will be invoked. kind matters
 * only where several callers share an interface: construct, handle and then(Task) pick their
 * delegate from it, while every other method ignores it.
 */
package callid.name.announcer.cmp.presentation.base.cmp;

import android.util.Log;
import android.view.ViewPropertyAnimator;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import callid.name.announcer.cmp.presentation.splash.ui.SplashActivity;
import callid.name.announcer.databinding.LayoutSplashBinding;

import com.calldorado.optin.PreferencesManager;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

public final class CMPMultiCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener, SplashScreen.OnExitAnimationListener, OnCompleteListener, Deferred.DeferredHandler, Continuation, SuccessContinuation, Transformer, ObjectConstructor, EventListener.Factory {
    // selects the behaviour for the interfaces that are shared by several callers
    public final int kind;
    /**
     * Its runtime type must match the method that is called, for example a PreferencesManager for
     * onComplete or a SplashActivity for onSplashScreenExit, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public CMPMultiCallback(Object obj, int n) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public Object construct() {
        // Kind 9 treats target as a Class; any other kind treats it as a Constructor, so a kind
        // that does not match the target fails at the cast.
        switch (this.kind) {
            default: {
                return ConstructorConstructor.s((Constructor) this.target);
            }
            case 9:
        }
        return ConstructorConstructor.e((Class) this.target);
    }

    @Override
    public EventListener create(Call call) {
        return _UtilJvmKt.b((EventListener) this.target, call);
    }

    @Override
    public void handle(Provider provider) {
        // Kind 3 passes target as a CrashlyticsNativeComponentDeferredProxy; other kinds pass it
        // as a CrashlyticsRemoteConfigListener, each together with the provider.
        switch (this.kind) {
            default: {
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
            }
            case 3: 
        }
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    /**
     * Wraps the form error in a Failure value and passes it to the target function;
     * CMPConsentCallback passes the Success value on the other path.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ((androidx.room.c_2) this.target).invoke(new CMPManager.RequestInfoUpdateDeferredValue.Failure(formError));
    }

    @Override
    public void onComplete(Task task) {
        PreferencesManager preferencesManager = (PreferencesManager) this.target;
        // On success each listed key goes to s with a type tag, seven calls in all: five tagged
        // long and two tagged boolean.
        if (task.isSuccessful()) {
            Log.d("PreferencesManager", "onComplete: SUCEESS");
            preferencesManager.s("firebase_should_send_notification", "boolean");
            preferencesManager.s("firebase_overlay_tutorial_delay_ms", "long");
            preferencesManager.s("firebase_reoptin_interval_hours", "long");
            preferencesManager.s("firebase_optin_transition_animation", "long");
            preferencesManager.s("firebase_notification_interval_hours", "long");
            preferencesManager.s("optin_overlay_forced", "boolean");
            preferencesManager.s("firebase_optin_overlay_a11_strategy", "long");
        } else {
            // On failure s is not called, so none of the keys are processed.
            Log.d("PreferencesManager", "onComplete: Not successful " + task.getException());
        }
    }

    @Override
    public void onSplashScreenExit(SplashScreenViewProvider splashScreenViewProvider) {
        SplashActivity splashActivity = (SplashActivity) this.target;
        int n = SplashActivity.initialState;
        try {
            // The view from a() fades out, shrinks to zero scale and spins a full turn over 750
            // ms; each chained call is null-checked, so a null animator ends only that chain.
            ViewPropertyAnimator viewPropertyAnimator = splashScreenViewProvider.a().animate();
            if (viewPropertyAnimator != null) {
                viewPropertyAnimator = viewPropertyAnimator.alpha(0.0f);
                if (viewPropertyAnimator != null) {
                    viewPropertyAnimator = viewPropertyAnimator.scaleX(0.0f);
                    if (viewPropertyAnimator != null) {
                        viewPropertyAnimator = viewPropertyAnimator.scaleY(0.0f);
                        if (viewPropertyAnimator != null) {
                            viewPropertyAnimator = viewPropertyAnimator.rotation(360.0f);
                            if (viewPropertyAnimator != null) {
                                viewPropertyAnimator.setDuration(750L);
                            }
                        }
                    }
                }
            }
            // The view from b() fades over the same 750 ms, and its end action runs only after
            // that fade finishes.
            viewPropertyAnimator = splashScreenViewProvider.b().animate();
            if (viewPropertyAnimator != null) {
                viewPropertyAnimator = viewPropertyAnimator.alpha(0.0f);
                if (viewPropertyAnimator != null) {
                    viewPropertyAnimator = viewPropertyAnimator.setDuration(750L);
                    if (viewPropertyAnimator != null) {
                        viewPropertyAnimator.withEndAction(new androidx.lifecycle.b_2(splashScreenViewProvider, 1));
                    }
                }
            }
            // The progress bar waits 500 ms, runs its start action, then grows to full opacity and
            // scale over 500 ms, so it overlaps the last 250 ms of the 750 ms exit and finishes at
            // 1000 ms.
            ViewPropertyAnimator progressAnimator = ((LayoutSplashBinding) splashActivity.binding.getValue()).progressBar.animate();
            if (progressAnimator != null) {
                progressAnimator = progressAnimator.withStartAction(new androidx.lifecycle.b_2(splashActivity, 2));
                if (progressAnimator != null) {
                    progressAnimator = progressAnimator.setStartDelay(500L);
                    if (progressAnimator != null) {
                        progressAnimator = progressAnimator.alpha(1.0f);
                        if (progressAnimator != null) {
                            progressAnimator = progressAnimator.scaleX(1.0f);
                            if (progressAnimator != null) {
                                progressAnimator = progressAnimator.scaleY(1.0f);
                                if (progressAnimator != null) {
                                    progressAnimator.setDuration(500L);
                                }
                            }
                        }
                    }
                }
            }
            return;
        }
        catch (NullPointerException nullPointerException) {
            // Any NullPointerException above is printed and the method returns; animations already
            // started keep running.
            nullPointerException.printStackTrace();
            return;
        }
    }

    @Override
    public Task then(Object object) {
        // Success continuation: target must be a FetchResponse and the incoming value a
        // ConfigContainer, and both are handed to ConfigFetchHandler.b.
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) this.target;
        return ConfigFetchHandler.b(fetchResponse, (ConfigContainer) object);
    }

    @Override
    public Object apply(Object object) {
        // target must be an EventGDTLogger and the input a SessionEvent.
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) object);
    }

    @Override
    public Object then(Task task) {
        // Kind 5 treats target as a Runnable for CrashlyticsWorker.d; any other kind treats it as
        // a Task, which goes with the completed task to FirebaseRemoteConfig.e.
        switch (this.kind) {
            default: {
                return FirebaseRemoteConfig.e((Task) this.target, task);
            }
            case 5: 
        }
        return CrashlyticsWorker.d((Runnable) this.target, task);
    }
}
