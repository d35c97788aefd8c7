/*
 * Supplies an AutoCompleteRemoteDataSource to the dependency-injection graph. get() pulls a
 * RemoteService from the stored provider and hands it to NetworkModule.INSTANCE through the static
 * provide method, which rejects a null result. Instances come only from create(), because the
 * constructor is private.
 */
package callid.name.announcer.geofence.modules;

import callid.name.announcer.geofence.remote.RemoteService;
import callid.name.announcer.geofence.useCases.autoComplete.AutoCompleteRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAutoCompleteRemoteDataSourceFactory implements Factory<AutoCompleteRemoteDataSource> {
  /**
   * A provider rather than a resolved service, so each get() asks it again and the provider's own
   * scoping decides whether the service is shared.
   */
  private final Provider<RemoteService> remoteServiceProvider;

  private NetworkModule_ProvideAutoCompleteRemoteDataSourceFactory(
      Provider<RemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public AutoCompleteRemoteDataSource get() {
    return provideAutoCompleteRemoteDataSource(remoteServiceProvider.get());
  }

  public static NetworkModule_ProvideAutoCompleteRemoteDataSourceFactory create(
      Provider<RemoteService> remoteServiceProvider) {
    return new NetworkModule_ProvideAutoCompleteRemoteDataSourceFactory(remoteServiceProvider);
  }

  public static AutoCompleteRemoteDataSource provideAutoCompleteRemoteDataSource(
      RemoteService remoteService) {
    AutoCompleteRemoteDataSource source = NetworkModule.INSTANCE.provideAutoCompleteRemoteDataSource(remoteService);
    // Throws if the module method returned null, so callers of get() never receive a null data
    // source.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
