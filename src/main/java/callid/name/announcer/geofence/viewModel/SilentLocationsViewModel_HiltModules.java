/*
 * Registers SilentLocationsViewModel with Hilt's view model map in two halves. BindsModule,
 * installed in the view model component, maps the class key to the injected instance as a
 * ViewModel. KeyModule, installed in the activity-retained component, adds the same class key to
 * the key set with the value true.
 */
package callid.name.announcer.geofence.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SilentLocationsViewModel.class
)
public final class SilentLocationsViewModel_HiltModules {
  private SilentLocationsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SilentLocationsViewModel.class)
    @SuppressWarnings("rawtypes")
    public abstract ViewModel binds(SilentLocationsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant true; what this entry contributes is the class key itself.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SilentLocationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
