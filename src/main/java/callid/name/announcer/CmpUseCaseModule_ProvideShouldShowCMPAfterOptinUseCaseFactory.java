/*
 * Builds the ShouldShowCMPAfterOptinUseCase for switching id 4 of the singleton component. It
 * takes the same three inputs as the preload factory: the context, the show-after-opt-in use case
 * and the hide-for-updating-users use case. So both use cases end up holding one shared pair of
 * cached remote-config use cases.
 */
package callid.name.announcer;

import android.content.Context;

import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsHideCMPForUpdatingUsersEnabledUseCase;
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsShowCMPAfterOptinEnabledUseCase;
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldShowCMPAfterOptinUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvideShouldShowCMPAfterOptinUseCaseFactory implements Factory<ShouldShowCMPAfterOptinUseCase> {
  /**
   * Arguments must arrive in this order. The component passes the show-after-opt-in use case
   * before the hide one, and the constructor takes them in that same order after the updating-user
   * value.
   */
  public static ShouldShowCMPAfterOptinUseCase provideShouldShowCMPAfterOptinUseCase(
      Context applicationContext,
      IsShowCMPAfterOptinEnabledUseCase isShowCMPAfterOptinEnabledUseCase,
      IsHideCMPForUpdatingUsersEnabledUseCase isHideCMPForUpdatingUsersEnabledUseCase) {
    // Whether the user updated the app comes from the module, read from the context.
    return new ShouldShowCMPAfterOptinUseCase(CmpUseCaseModule.provideIsUpdatingUser(applicationContext), isShowCMPAfterOptinEnabledUseCase, isHideCMPForUpdatingUsersEnabledUseCase);
  }

  // Instances are only created through the static provide method.
  @Override
  public ShouldShowCMPAfterOptinUseCase get() {
    throw null;
  }
}
