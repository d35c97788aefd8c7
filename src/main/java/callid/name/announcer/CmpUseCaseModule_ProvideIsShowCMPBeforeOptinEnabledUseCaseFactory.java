/*
 * Dagger factory type for IsShowCMPBeforeOptinEnabledUseCase; its get method raises
 * NullPointerException, as throw null does in Java, instead of returning an instance.
 */
package callid.name.announcer;

import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsShowCMPBeforeOptinEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvideIsShowCMPBeforeOptinEnabledUseCaseFactory implements Factory<IsShowCMPBeforeOptinEnabledUseCase> {
  @Override
  public IsShowCMPBeforeOptinEnabledUseCase get() {
    throw null;
  }
}
