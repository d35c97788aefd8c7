/*
 * Dagger factory for FindPlaceRemoteDataSourceImpl, built from a RemoteService. create() wraps a
 * RemoteService provider, and get() pulls a service from it at that moment and hands it to
 * newInstance, which calls the constructor, so each get() returns a new data source.
 */
package callid.name.announcer.geofence.useCases.searchPlaces;

import callid.name.announcer.geofence.remote.RemoteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FindPlaceRemoteDataSourceImpl_Factory
implements Factory<FindPlaceRemoteDataSourceImpl> {
    private final Provider<RemoteService> remoteServiceProvider;

    private FindPlaceRemoteDataSourceImpl_Factory(Provider<RemoteService> provider) {
        this.remoteServiceProvider = provider;
    }

    public static FindPlaceRemoteDataSourceImpl_Factory create(Provider<RemoteService> provider) {
        return new FindPlaceRemoteDataSourceImpl_Factory(provider);
    }

    public static FindPlaceRemoteDataSourceImpl newInstance(RemoteService remoteService) {
        return new FindPlaceRemoteDataSourceImpl(remoteService);
    }

    @Override
    public FindPlaceRemoteDataSourceImpl get() {
        // There is a fresh provider lookup per call, and sharing of the RemoteService is decided
        // by the provider, not here.
        return FindPlaceRemoteDataSourceImpl_Factory.newInstance(this.remoteServiceProvider.get());
    }
}
