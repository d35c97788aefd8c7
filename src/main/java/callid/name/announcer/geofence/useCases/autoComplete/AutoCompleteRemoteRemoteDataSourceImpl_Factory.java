/*
 * Dagger factory that builds an AutoCompleteRemoteRemoteDataSourceImpl around a RemoteService.
 * create() stores the RemoteService provider, and each get() asks that provider for a service and
 * passes it to newInstance, which calls the constructor. Nothing is cached here, so every get()
 * yields a new data source.
 */
package callid.name.announcer.geofence.useCases.autoComplete;

import callid.name.announcer.geofence.remote.RemoteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutoCompleteRemoteRemoteDataSourceImpl_Factory
implements Factory<AutoCompleteRemoteRemoteDataSourceImpl> {
    private final Provider<RemoteService> remoteServiceProvider;

    private AutoCompleteRemoteRemoteDataSourceImpl_Factory(Provider<RemoteService> provider) {
        this.remoteServiceProvider = provider;
    }

    public static AutoCompleteRemoteRemoteDataSourceImpl_Factory create(Provider<RemoteService> provider) {
        return new AutoCompleteRemoteRemoteDataSourceImpl_Factory(provider);
    }

    public static AutoCompleteRemoteRemoteDataSourceImpl newInstance(RemoteService remoteService) {
        return new AutoCompleteRemoteRemoteDataSourceImpl(remoteService);
    }

    @Override
    public AutoCompleteRemoteRemoteDataSourceImpl get() {
        // The provider is looked up at call time, so whether data sources share one RemoteService
        // is decided by the provider's binding, not by this factory.
        return AutoCompleteRemoteRemoteDataSourceImpl_Factory.newInstance(this.remoteServiceProvider.get());
    }
}
