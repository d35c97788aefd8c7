/*
 * Dagger factory for RemoteConfigRepository whose get delegates to the static provide method, so
 * each call yields a new RemoteConfigRepositoryImpl.
 */
package callid.name.announcer;

import callid.name.announcer.cmp.data.repositories.remoteconfig.RemoteConfigRepositoryImpl;
import callid.name.announcer.cmp.domain.repositories.remoteconfig.RemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvideRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  @Override
  public RemoteConfigRepositoryImpl get() {
    return provideRemoteConfigRepository();
  }

  /**
   * Takes no dependencies; every call constructs a separate repository instance.
   */
  public static RemoteConfigRepositoryImpl provideRemoteConfigRepository() {
    return new RemoteConfigRepositoryImpl();
  }

  /**
   * Empty nested class that get does not use.
   */
  public static final class InstanceHolder {
  }
}
