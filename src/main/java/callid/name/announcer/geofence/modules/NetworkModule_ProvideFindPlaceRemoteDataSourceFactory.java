/*
 * Builds a FindPlaceRemoteDataSource for the injection graph from a RemoteService. create() wraps
 * a RemoteService provider, and each get() resolves that provider before delegating to the static
 * method. The static method calls NetworkModule.INSTANCE and fails on a null result. Code that
 * already holds a RemoteService can call provideFindPlaceRemoteDataSource directly and skip the
 * factory.
 */
package callid.name.announcer.geofence.modules;

import callid.name.announcer.geofence.remote.RemoteService;
import callid.name.announcer.geofence.useCases.searchPlaces.FindPlaceRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideFindPlaceRemoteDataSourceFactory implements Factory<FindPlaceRemoteDataSource> {
  /**
   * Resolved on every get() call, never cached here, so one factory can yield a new data source
   * per request.
   */
  private final Provider<RemoteService> remoteServiceProvider;

  private NetworkModule_ProvideFindPlaceRemoteDataSourceFactory(
      Provider<RemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public FindPlaceRemoteDataSource get() {
    return provideFindPlaceRemoteDataSource(remoteServiceProvider.get());
  }

  public static NetworkModule_ProvideFindPlaceRemoteDataSourceFactory create(
      Provider<RemoteService> remoteServiceProvider) {
    return new NetworkModule_ProvideFindPlaceRemoteDataSourceFactory(remoteServiceProvider);
  }

  public static FindPlaceRemoteDataSource provideFindPlaceRemoteDataSource(
      RemoteService remoteService) {
    FindPlaceRemoteDataSource source = NetworkModule.INSTANCE.provideFindPlaceRemoteDataSource(remoteService);
    // Null from the module method throws here rather than leaking into the graph.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
