/*
 * Builds the ShouldCMPPreloadUseCase that the singleton component creates for switching id 0. The
 * static method derives the updating-user value from the application context and passes it ahead
 * of the show-after-opt-in and hide-for-updating-users use cases.
 */
package callid.name.announcer;

import android.content.Context;

import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsHideCMPForUpdatingUsersEnabledUseCase;
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsShowCMPAfterOptinEnabledUseCase;
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldCMPPreloadUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvideShouldCMPPreloadUseCaseFactory implements Factory<ShouldCMPPreloadUseCase> {
  /**
   * A new instance is made on every call. Reuse across MainActivity injections comes from the
   * DoubleCheck wrapper in the component, not from this method.
   */
  public static ShouldCMPPreloadUseCase provideShouldCMPPreloadUseCase(Context applicationContext,
      IsShowCMPAfterOptinEnabledUseCase isShowCMPAfterOptinEnabledUseCase,
      IsHideCMPForUpdatingUsersEnabledUseCase isHideCMPForUpdatingUsersEnabledUseCase) {
    // Whether the user updated the app comes from the module, read from the context.
    return new ShouldCMPPreloadUseCase(CmpUseCaseModule.provideIsUpdatingUser(applicationContext), isShowCMPAfterOptinEnabledUseCase, isHideCMPForUpdatingUsersEnabledUseCase);
  }

  // Instances are only created through the static provide method.
  @Override
  public ShouldCMPPreloadUseCase get() {
    throw null;
  }
}
