/*
 * Supplies the RemoteService from NetworkModule.INSTANCE and fails if that call returns null. With
 * no dependencies to hold, create() returns one shared factory instead of building a new one.
 */
package callid.name.announcer.geofence.modules;

import callid.name.announcer.geofence.remote.RemoteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRemoteServiceFactory implements Factory<RemoteService> {
  @Override
  public RemoteService get() {
    return provideRemoteService();
  }

  public static NetworkModule_ProvideRemoteServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteService provideRemoteService() {
    RemoteService service = NetworkModule.INSTANCE.provideRemoteService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  /**
   * The JVM initializes this nested class on first access, so the shared factory is created
   * lazily, and only once, when create() first runs.
   */
  public static final class InstanceHolder {
    static final NetworkModule_ProvideRemoteServiceFactory INSTANCE = new NetworkModule_ProvideRemoteServiceFactory();

    private InstanceHolder() {}
  }
}
