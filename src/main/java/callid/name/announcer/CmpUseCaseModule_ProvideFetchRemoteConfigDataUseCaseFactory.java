/*
 * Dagger factory type for FetchRemoteConfigDataUseCase; its get method raises
 * NullPointerException, as throw null does in Java, instead of returning an instance.
 */
package callid.name.announcer;

import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.FetchRemoteConfigDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvideFetchRemoteConfigDataUseCaseFactory implements Factory<FetchRemoteConfigDataUseCase> {
  @Override
  public FetchRemoteConfigDataUseCase get() {
    throw null;
  }
}
