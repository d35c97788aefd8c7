/*
 * Supplies the UseCaseScheduler that NetworkModule.INSTANCE creates, throwing if it returns null.
 * The factory has no inputs, so create() always returns the same factory held in InstanceHolder,
 * while each get() calls the module again.
 */
package callid.name.announcer.geofence.modules;

import callid.name.announcer.geofence.useCases.UseCaseScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideUseCaseSchedulerFactory implements Factory<UseCaseScheduler> {
  @Override
  public UseCaseScheduler get() {
    return provideUseCaseScheduler();
  }

  public static NetworkModule_ProvideUseCaseSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UseCaseScheduler provideUseCaseScheduler() {
    UseCaseScheduler scheduler = NetworkModule.INSTANCE.provideUseCaseScheduler();
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  /**
   * Initialized by the JVM on first use, which keeps the shared factory lazy and built only once.
   */
  public static final class InstanceHolder {
    static final NetworkModule_ProvideUseCaseSchedulerFactory INSTANCE = new NetworkModule_ProvideUseCaseSchedulerFactory();

    private InstanceHolder() {}
  }
}
