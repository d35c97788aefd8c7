/*
 * Supplies a UseCaseHandler built by NetworkModule.INSTANCE from a UseCaseScheduler. The factory
 * stores the scheduler provider from create(). Each get() resolves the provider, then calls the
 * static method, which performs the module call and the null check. The scheduler dependency is
 * usually wired from NetworkModule_ProvideUseCaseSchedulerFactory.
 */
package callid.name.announcer.geofence.modules;

import callid.name.announcer.geofence.useCases.UseCaseHandler;
import callid.name.announcer.geofence.useCases.UseCaseScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideUseCaseHandlerFactory implements Factory<UseCaseHandler> {
  /**
   * Queried on each get(), so every handler is built from whatever scheduler the provider returns
   * at that moment.
   */
  private final Provider<UseCaseScheduler> useCaseSchedulerProvider;

  private NetworkModule_ProvideUseCaseHandlerFactory(
      Provider<UseCaseScheduler> useCaseSchedulerProvider) {
    this.useCaseSchedulerProvider = useCaseSchedulerProvider;
  }

  @Override
  public UseCaseHandler get() {
    return provideUseCaseHandler(useCaseSchedulerProvider.get());
  }

  public static NetworkModule_ProvideUseCaseHandlerFactory create(
      Provider<UseCaseScheduler> useCaseSchedulerProvider) {
    return new NetworkModule_ProvideUseCaseHandlerFactory(useCaseSchedulerProvider);
  }

  public static UseCaseHandler provideUseCaseHandler(UseCaseScheduler useCaseScheduler) {
    UseCaseHandler handler = NetworkModule.INSTANCE.provideUseCaseHandler(useCaseScheduler);
    // A null handler from the module throws immediately instead of reaching callers.
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
