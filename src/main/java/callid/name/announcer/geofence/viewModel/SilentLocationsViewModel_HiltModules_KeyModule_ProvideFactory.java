/*
 * Dagger factory for KeyModule's key-set entry. get and the static provide both delegate to
 * KeyModule.provide, and create returns one shared instance.
 */
package callid.name.announcer.geofence.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SilentLocationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SilentLocationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SilentLocationsViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes INSTANCE only when create first touches InstanceHolder, and class
  // initialization runs once, so every create call returns the same object.
  public static final class InstanceHolder {
    static final SilentLocationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SilentLocationsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
