/*
 * Hilt entry point installed in the activity component; Hilt_SilentLocationsActivity casts its
 * generated component to this interface and calls its one method to inject the activity's fields.
 */
package callid.name.announcer.geofence.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt injection.
 */
@OriginatingElement(
    topLevelClass = SilentLocationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SilentLocationsActivity_GeneratedInjector {
  void injectSilentLocationsActivity(SilentLocationsActivity silentLocationsActivity);
}
