/*
 * Dagger factory that builds AutoCompleteRepository from a provider of its remote data source.
 * create wraps the provider in a new factory, and each get asks that provider for a data source
 * and passes it to newInstance, which constructs a fresh repository. Whether repositories share
 * one data source depends only on the provider.
 */
package callid.name.announcer.geofence.repos;

import callid.name.announcer.geofence.useCases.autoComplete.AutoCompleteRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoCompleteRepository_Factory implements Factory<AutoCompleteRepository> {
  private final Provider<AutoCompleteRemoteDataSource> remoteDataSourceProvider;

  private AutoCompleteRepository_Factory(
      Provider<AutoCompleteRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AutoCompleteRepository get() {
    // The provider is queried per call, so no data source is obtained until the first get.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AutoCompleteRepository_Factory create(
      Provider<AutoCompleteRemoteDataSource> remoteDataSourceProvider) {
    return new AutoCompleteRepository_Factory(remoteDataSourceProvider);
  }

  public static AutoCompleteRepository newInstance(AutoCompleteRemoteDataSource remoteDataSource) {
    return new AutoCompleteRepository(remoteDataSource);
  }
}
