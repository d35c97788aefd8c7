package callid.name.announcer.geofence.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Objects;

/**
 * Base activity that injects SilentLocationsActivity from its activity component once a context is
 * available.
 */
public abstract class Hilt_SilentLocationsActivity extends AppCompatActivity implements
        GeneratedComponentManagerHolder {
  /**
   * The volatile field and the lock let the double-checked creation in componentManager() publish
   * a fully built manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SilentLocationsActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_SilentLocationsActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback instead of running in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * componentManager() calls this at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandleHolders() {
    componentManager().getSavedStateHandleHolder();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag makes a repeated callback inject only once. The cast requires this object to be a
    // SilentLocationsActivity.
    if (!injected) {
      injected = true;
      ((SilentLocationsActivity_GeneratedInjector) generatedComponent()).injectSilentLocationsActivity((SilentLocationsActivity) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // requireNonNull throws if the superclass supplies no default factory; the Hilt factory wraps
    // that default.
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(factory));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder may be null. It is touched only when present, and only after super.onDestroy has
    // run.
    SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
    if (holder != null) {
      holder.clear();
    }
  }
}
