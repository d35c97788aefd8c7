/*
 * Dagger factory for IsConsentRequiredUseCase. Get raises NullPointerException through throw null,
 * so instances in this type come from the static provide method.
 */
package callid.name.announcer;

import callid.name.announcer.cmp.data.cmp.usecases.IsConsentRequiredUseCaseImpl;
import callid.name.announcer.cmp.domain.repositories.cmp.usecases.IsConsentRequiredUseCase;
import callid.name.announcer.cmp.domain.repositories.preferences.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvideIsConsentRequiredUseCaseFactory implements Factory<IsConsentRequiredUseCase> {
  @Override
  public IsConsentRequiredUseCaseImpl get() {
    throw null;
  }

  /**
   * Creates a new IsConsentRequiredUseCaseImpl around the given PreferencesRepository on every
   * call.
   */
  public static IsConsentRequiredUseCaseImpl provideIsConsentRequiredUseCase(
      PreferencesRepository preferencesRepository) {
    return new IsConsentRequiredUseCaseImpl(preferencesRepository);
  }
}
