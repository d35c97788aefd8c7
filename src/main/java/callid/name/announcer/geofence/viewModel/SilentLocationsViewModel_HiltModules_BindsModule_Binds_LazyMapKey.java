/*
 * Holds the lazy class key used by BindsModule.binds, which is SilentLocationsViewModel's fully
 * qualified name stored as a string.
 */
package callid.name.announcer.geofence.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SilentLocationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Never assigned here; only its declared type matters, because it ties the view model class to
  // this key.
  @KeepFieldType
  static SilentLocationsViewModel keepFieldType;

  public static String lazyClassKeyName = "callid.name.announcer.geofence.viewModel.SilentLocationsViewModel";
}
