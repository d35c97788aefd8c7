/*
 * Dagger factory for IsHideCMPForUpdatingUsersEnabledUseCase. Get raises NullPointerException
 * through throw null, so instances come from the static provide method.
 */
package callid.name.announcer;

import callid.name.announcer.cmp.domain.repositories.remoteconfig.RemoteConfigRepository;
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsHideCMPForUpdatingUsersEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvideIsHideCMPForUpdatingUsersEnabledUseCaseFactory implements Factory<IsHideCMPForUpdatingUsersEnabledUseCase> {
  @Override
  public IsHideCMPForUpdatingUsersEnabledUseCase get() {
    throw null;
  }

  /**
   * Each call returns a new use case reading from the supplied RemoteConfigRepository.
   */
  public static IsHideCMPForUpdatingUsersEnabledUseCase provideIsHideCMPForUpdatingUsersEnabledUseCase(
      RemoteConfigRepository remoteConfigRepository) {
    return new IsHideCMPForUpdatingUsersEnabledUseCase(remoteConfigRepository);
  }
}
