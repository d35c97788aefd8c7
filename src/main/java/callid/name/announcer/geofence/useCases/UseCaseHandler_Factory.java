/*
 * Dagger factory that builds a new UseCaseHandler on each get(), taking its UseCaseScheduler from
 * the provider given to create(). newInstance lets a caller build one directly from a scheduler it
 * already holds.
 */
package callid.name.announcer.geofence.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UseCaseHandler_Factory
implements Factory<UseCaseHandler> {
    private final Provider<UseCaseScheduler> mUseCaseSchedulerProvider;

    private UseCaseHandler_Factory(Provider<UseCaseScheduler> provider) {
        this.mUseCaseSchedulerProvider = provider;
    }

    public static UseCaseHandler_Factory create(Provider<UseCaseScheduler> provider) {
        return new UseCaseHandler_Factory(provider);
    }

    public static UseCaseHandler newInstance(UseCaseScheduler useCaseScheduler) {
        return new UseCaseHandler(useCaseScheduler);
    }

    @Override
    public UseCaseHandler get() {
        // The provider is asked on every call, so whether handlers share one scheduler depends on
        // how that provider is bound.
        return UseCaseHandler_Factory.newInstance(this.mUseCaseSchedulerProvider.get());
    }
}
