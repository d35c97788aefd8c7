/*
 * Builds the ShouldAllowPersonalisedAdsUseCase for the singleton component, whose switching
 * provider calls the static method for id 5. The method turns the application context into the
 * updating-user value and hands that to the constructor first. The CMP-enabled,
 * additional-consent, consent-string and hide-for-updating-users use cases follow in the order
 * they were received.
 */
package callid.name.announcer;

import android.content.Context;

import callid.name.announcer.cmp.domain.repositories.cmp.usecases.GetAdditionalConsentsFromStringResultUseCase;
import callid.name.announcer.cmp.domain.repositories.cmp.usecases.GetCMPAdditionalConsentsUseCase;
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsCmpEnabledUseCase;
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsHideCMPForUpdatingUsersEnabledUseCase;
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldAllowPersonalisedAdsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpUseCaseModule_ProvideShouldAllowPersonalisedAdsUseCaseFactory implements Factory<ShouldAllowPersonalisedAdsUseCase> {
  /**
   * Each call constructs a new use case and asks the module for the updating-user value again. The
   * component keeps a single instance only because it wraps this call in a DoubleCheck provider.
   */
  public static ShouldAllowPersonalisedAdsUseCase provideShouldAllowPersonalisedAdsUseCase(
      Context applicationContext, IsCmpEnabledUseCase isCmpEnabledUseCase,
      GetCMPAdditionalConsentsUseCase getCMPAdditionalConsentsUseCase,
      GetAdditionalConsentsFromStringResultUseCase getAdditionalConsentsFromStringResultUseCase,
      IsHideCMPForUpdatingUsersEnabledUseCase isHideCMPForUpdatingUsersEnabledUseCase) {
    // Whether the user updated the app comes from the module, read from the context.
    return new ShouldAllowPersonalisedAdsUseCase(CmpUseCaseModule.provideIsUpdatingUser(applicationContext), isCmpEnabledUseCase, getCMPAdditionalConsentsUseCase, getAdditionalConsentsFromStringResultUseCase, isHideCMPForUpdatingUsersEnabledUseCase);
  }

  // Instances are only created through the static provide method.
  @Override
  public ShouldAllowPersonalisedAdsUseCase get() {
    throw null;
  }
}
