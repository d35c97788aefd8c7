/*
 * Dagger factory for UseCaseThreadPoolScheduler, which needs no dependencies. create() hands out
 * one shared factory from a holder class, while get() still builds a new scheduler on each call.
 */
package callid.name.announcer.geofence.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UseCaseThreadPoolScheduler_Factory
implements Factory<UseCaseThreadPoolScheduler> {
    public static UseCaseThreadPoolScheduler_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UseCaseThreadPoolScheduler newInstance() {
        return new UseCaseThreadPoolScheduler();
    }

    @Override
    public UseCaseThreadPoolScheduler get() {
        return UseCaseThreadPoolScheduler_Factory.newInstance();
    }

    public static final class InstanceHolder {
        /**
         * The JVM initializes this once, and thread-safely, the first time InstanceHolder is used.
         */
        static final UseCaseThreadPoolScheduler_Factory INSTANCE = new UseCaseThreadPoolScheduler_Factory();

        private InstanceHolder() {
        }
    }
}
