/*
 * Dagger factory for IsShowCMPAfterOptinEnabledUseCase. Its get raises NullPointerException
 * through throw null, so the static provide method is what yields instances.
 */
package callid.name.announcer;

import callid.name.announcer.cmp.domain.repositories.remoteconfig.RemoteConfigRepository;
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsShowCMPAfterOptinEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvideIsShowCMPAfterOptinEnabledUseCaseFactory implements Factory<IsShowCMPAfterOptinEnabledUseCase> {
  @Override
  public IsShowCMPAfterOptinEnabledUseCase get() {
    throw null;
  }

  /**
   * Wraps the given RemoteConfigRepository in a new use case on each call.
   */
  public static IsShowCMPAfterOptinEnabledUseCase provideIsShowCMPAfterOptinEnabledUseCase(
      RemoteConfigRepository remoteConfigRepository) {
    return new IsShowCMPAfterOptinEnabledUseCase(remoteConfigRepository);
  }
}
