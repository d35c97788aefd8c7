/*
 * Builds the ShouldShowCMPOptionInMenuUseCase for switching id 11 of the singleton component. It
 * combines the updating-user value, derived from the application context, with the CMP-enabled and
 * hide-for-updating-users use cases. MainActivity receives the single cached instance through
 * field injection.
 */
package callid.name.announcer;

import android.content.Context;

import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsCmpEnabledUseCase;
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsHideCMPForUpdatingUsersEnabledUseCase;
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldShowCMPOptionInMenuUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvideShouldShowCMPOptionInMenuUseCaseFactory implements Factory<ShouldShowCMPOptionInMenuUseCase> {
  /**
   * Unlike the preload and after-opt-in factories, this one takes the CMP-enabled use case as its
   * second argument rather than the show-after-opt-in one.
   */
  public static ShouldShowCMPOptionInMenuUseCase provideShouldShowCMPOptionInMenuUseCase(
      Context applicationContext, IsCmpEnabledUseCase isCmpEnabledUseCase,
      IsHideCMPForUpdatingUsersEnabledUseCase isHideCMPForUpdatingUsersEnabledUseCase) {
    // Whether the user updated the app comes from the module, read from the context.
    return new ShouldShowCMPOptionInMenuUseCase(CmpUseCaseModule.provideIsUpdatingUser(applicationContext), isCmpEnabledUseCase, isHideCMPForUpdatingUsersEnabledUseCase);
  }

  // Instances are only created through the static provide method.
  @Override
  public ShouldShowCMPOptionInMenuUseCase get() {
    throw null;
  }
}
