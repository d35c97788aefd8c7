/*
 * Dagger factory for GetLegalUrlsUseCase. Get raises NullPointerException through throw null, so
 * the static method is the way this type yields an instance.
 */
package callid.name.announcer;

import callid.name.announcer.cmp.domain.repositories.remoteconfig.RemoteConfigRepository;
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.GetLegalUrlsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvideGetLegalUrlsUseCaseFactory implements Factory<GetLegalUrlsUseCase> {
  @Override
  public GetLegalUrlsUseCase get() {
    throw null;
  }

  /**
   * Constructs a fresh use case over the given RemoteConfigRepository on every call.
   */
  public static GetLegalUrlsUseCase provideGetLegalUrlsUseCase(
      RemoteConfigRepository remoteConfigRepository) {
    return new GetLegalUrlsUseCase(remoteConfigRepository);
  }
}
