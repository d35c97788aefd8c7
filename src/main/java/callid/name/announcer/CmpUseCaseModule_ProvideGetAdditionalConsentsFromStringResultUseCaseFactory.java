/*
 * Dagger factory for GetAdditionalConsentsFromStringResultUseCase. Its get method raises
 * NullPointerException through throw null, so within this type instances come only from the static
 * provide method.
 */
package callid.name.announcer;

import callid.name.announcer.cmp.data.cmp.usecases.GetAdditionalConsentsFromStringResultUseCaseImpl;
import callid.name.announcer.cmp.domain.repositories.cmp.CMPResultTranslator;
import callid.name.announcer.cmp.domain.repositories.cmp.usecases.GetAdditionalConsentsFromStringResultUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvideGetAdditionalConsentsFromStringResultUseCaseFactory implements Factory<GetAdditionalConsentsFromStringResultUseCase> {
  @Override
  public GetAdditionalConsentsFromStringResultUseCaseImpl get() {
    throw null;
  }

  /**
   * Each call wraps the given CMPResultTranslator in a new use case, passing the translator
   * through unchanged.
   */
  public static GetAdditionalConsentsFromStringResultUseCaseImpl provideGetAdditionalConsentsFromStringResultUseCase(
      CMPResultTranslator resultTranslator) {
    return new GetAdditionalConsentsFromStringResultUseCaseImpl(resultTranslator);
  }
}
