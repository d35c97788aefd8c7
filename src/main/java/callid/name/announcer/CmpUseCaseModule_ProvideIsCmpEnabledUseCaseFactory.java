/*
 * Dagger factory for IsCmpEnabledUseCase. Its get method raises NullPointerException through throw
 * null, leaving the static provide method as the source of instances here.
 */
package callid.name.announcer;

import callid.name.announcer.cmp.domain.repositories.remoteconfig.RemoteConfigRepository;
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsCmpEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvideIsCmpEnabledUseCaseFactory implements Factory<IsCmpEnabledUseCase> {
  @Override
  public IsCmpEnabledUseCase get() {
    throw null;
  }

  /**
   * Passes the RemoteConfigRepository into a new use case each time it is called.
   */
  public static IsCmpEnabledUseCase provideIsCmpEnabledUseCase(
      RemoteConfigRepository remoteConfigRepository) {
    return new IsCmpEnabledUseCase(remoteConfigRepository);
  }
}
