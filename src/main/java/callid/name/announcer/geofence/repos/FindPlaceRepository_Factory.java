/*
 * Dagger factory that builds FindPlaceRepository from a provider of FindPlaceRemoteDataSource.
 * create wraps the provider in a new factory, and each get pulls a data source from it and hands
 * it to newInstance, which constructs a new repository. Sharing of the data source between
 * repositories is decided by the provider, not here.
 */
package callid.name.announcer.geofence.repos;

import callid.name.announcer.geofence.useCases.searchPlaces.FindPlaceRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindPlaceRepository_Factory implements Factory<FindPlaceRepository> {
  private final Provider<FindPlaceRemoteDataSource> mFindPlaceRemoteDataSourceProvider;

  private FindPlaceRepository_Factory(
      Provider<FindPlaceRemoteDataSource> mFindPlaceRemoteDataSourceProvider) {
    this.mFindPlaceRemoteDataSourceProvider = mFindPlaceRemoteDataSourceProvider;
  }

  @Override
  public FindPlaceRepository get() {
    // The provider is consulted on each get rather than at construction, so creating the factory
    // obtains no data source.
    return newInstance(mFindPlaceRemoteDataSourceProvider.get());
  }

  public static FindPlaceRepository_Factory create(
      Provider<FindPlaceRemoteDataSource> mFindPlaceRemoteDataSourceProvider) {
    return new FindPlaceRepository_Factory(mFindPlaceRemoteDataSourceProvider);
  }

  public static FindPlaceRepository newInstance(
      FindPlaceRemoteDataSource mFindPlaceRemoteDataSource) {
    return new FindPlaceRepository(mFindPlaceRemoteDataSource);
  }
}
