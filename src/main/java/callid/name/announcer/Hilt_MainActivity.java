/*
 * Hilt base for MainActivity. It lazily creates one ActivityComponentManager per activity, and its
 * constructor registers a listener so that injection happens once a context is available. It also
 * ties the saved-state handle holder to the activity's lifecycle.
 * getDefaultViewModelProviderFactory wraps the platform's default factory so that view models can
 * be created through Hilt.
 */
package callid.name.announcer;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calldorado.inappupdate.InAppUpdateActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Objects;

public abstract class Hilt_MainActivity extends InAppUpdateActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Declared after componentManager(), but as a field initialiser it is set before the
     * constructor body runs, so the lock exists before the listener can fire.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_MainActivity() {
        super();
        addOnContextAvailableListener(new MainActivityContextListener((MainActivity) this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetches the holder only after super.onCreate has run; onDestroy later clears the same
        // holder.
        componentManager().getSavedStateHandleHolder();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // requireNonNull throws if the superclass returns no factory.
        return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultFactory));
    }
}
