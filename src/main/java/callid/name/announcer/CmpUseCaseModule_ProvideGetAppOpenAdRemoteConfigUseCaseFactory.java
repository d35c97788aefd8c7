/*
 * Dagger factory type for GetAppOpenAdRemoteConfigUseCase; get raises NullPointerException, as
 * throw null does in Java, rather than returning a value.
 */
package callid.name.announcer;

import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.GetAppOpenAdRemoteConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvideGetAppOpenAdRemoteConfigUseCaseFactory implements Factory<GetAppOpenAdRemoteConfigUseCase> {
  @Override
  public GetAppOpenAdRemoteConfigUseCase get() {
    throw null;
  }
}
