/*
 * Dagger factory for PreferencesRepository. Get raises NullPointerException through throw null, so
 * repositories come from the static provide method, which needs a Context.
 */
package callid.name.announcer;

import android.content.Context;

import callid.name.announcer.cmp.data.repositories.preferences.PreferencesRepositoryImpl;
import callid.name.announcer.cmp.domain.repositories.preferences.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  @Override
  public PreferencesRepositoryImpl get() {
    throw null;
  }

  /**
   * Builds a new PreferencesRepositoryImpl over the supplied Context on every call.
   */
  public static PreferencesRepositoryImpl providePreferencesRepository(Context context) {
    return new PreferencesRepositoryImpl(context);
  }
}
