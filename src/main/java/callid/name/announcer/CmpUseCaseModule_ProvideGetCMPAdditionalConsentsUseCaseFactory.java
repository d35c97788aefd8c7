/*
 * Dagger factory for GetCMPAdditionalConsentsUseCase. Because get raises NullPointerException
 * through throw null, instances here come from the static provide method.
 */
package callid.name.announcer;

import callid.name.announcer.cmp.data.cmp.usecases.GetCMPAdditionalConsentsUseCaseImpl;
import callid.name.announcer.cmp.domain.repositories.cmp.usecases.GetCMPAdditionalConsentsUseCase;
import callid.name.announcer.cmp.domain.repositories.preferences.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvideGetCMPAdditionalConsentsUseCaseFactory implements Factory<GetCMPAdditionalConsentsUseCase> {
  @Override
  public GetCMPAdditionalConsentsUseCaseImpl get() {
    throw null;
  }

  /**
   * Builds a new use case around the supplied PreferencesRepository on each call, with no caching.
   */
  public static GetCMPAdditionalConsentsUseCaseImpl provideGetCMPAdditionalConsentsUseCase(
      PreferencesRepository preferencesRepository) {
    return new GetCMPAdditionalConsentsUseCaseImpl(preferencesRepository);
  }
}
