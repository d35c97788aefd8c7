/*
 * Dagger factory for the FindPlace use case. create() keeps a FindPlaceRepository provider, and
 * each get() takes a repository from it and builds a new FindPlace through newInstance, the same
 * static path usable with a repository already in hand.
 */
package callid.name.announcer.geofence.useCases.searchPlaces;

import callid.name.announcer.geofence.repos.FindPlaceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FindPlace_Factory
implements Factory<FindPlace> {
    private final Provider<FindPlaceRepository> mFindPlaceRepositoryProvider;

    private FindPlace_Factory(Provider<FindPlaceRepository> provider) {
        this.mFindPlaceRepositoryProvider = provider;
    }

    public static FindPlace_Factory create(Provider<FindPlaceRepository> provider) {
        return new FindPlace_Factory(provider);
    }

    public static FindPlace newInstance(FindPlaceRepository findPlaceRepository) {
        return new FindPlace(findPlaceRepository);
    }

    @Override
    public FindPlace get() {
        // There is no caching, so two get() calls give two separate FindPlace objects.
        return FindPlace_Factory.newInstance(this.mFindPlaceRepositoryProvider.get());
    }
}
