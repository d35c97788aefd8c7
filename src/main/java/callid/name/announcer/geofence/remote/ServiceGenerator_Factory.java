/*
 * Dagger factory for ServiceGenerator, which takes no dependencies: create returns one shared
 * factory, and get and newInstance build a new ServiceGenerator on every call.
 */
package callid.name.announcer.geofence.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceGenerator_Factory implements Factory<ServiceGenerator> {
  @Override
  public ServiceGenerator get() {
    return newInstance();
  }

  public static ServiceGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceGenerator newInstance() {
    return new ServiceGenerator();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the shared factory is built
   * only when create is first called.
   */
  public static final class InstanceHolder {
    static final ServiceGenerator_Factory INSTANCE = new ServiceGenerator_Factory();

    private InstanceHolder() {
    }
  }
}
