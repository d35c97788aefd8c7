package callid.name.announcer

import android.content.Context
import android.content.pm.PackageManager

import callid.name.announcer.cmp.data.cmp.CMPResultTranslatorImpl
import callid.name.announcer.cmp.data.cmp.usecases.GetAdditionalConsentsFromStringResultUseCaseImpl
import callid.name.announcer.cmp.data.cmp.usecases.GetCMPAdditionalConsentsUseCaseImpl
import callid.name.announcer.cmp.data.cmp.usecases.IsConsentRequiredUseCaseImpl
import callid.name.announcer.cmp.data.repositories.preferences.PreferencesRepositoryImpl
import callid.name.announcer.cmp.data.repositories.remoteconfig.RemoteConfigRepositoryImpl
import callid.name.announcer.cmp.domain.repositories.cmp.CMPResultTranslator
import callid.name.announcer.cmp.domain.repositories.cmp.usecases.GetAdditionalConsentsFromStringResultUseCase
import callid.name.announcer.cmp.domain.repositories.cmp.usecases.GetCMPAdditionalConsentsUseCase
import callid.name.announcer.cmp.domain.repositories.cmp.usecases.IsConsentRequiredUseCase
import callid.name.announcer.cmp.domain.repositories.preferences.PreferencesRepository
import callid.name.announcer.cmp.domain.repositories.remoteconfig.RemoteConfigRepository
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.GetLegalUrlsUseCase
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsCmpEnabledUseCase
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsHideCMPForUpdatingUsersEnabledUseCase
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsShowCMPAfterOptinEnabledUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldAllowPersonalisedAdsUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldCMPPreloadUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldShowCMPAfterOptinUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldShowCMPOptionInMenuUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CmpUseCaseModule {
    @Provides
    @Singleton
    @JvmStatic
    fun providePreferencesRepository(@ApplicationContext context: Context): PreferencesRepository =
        PreferencesRepositoryImpl(context)

    /**
     * Differing install and update times mean the app was updated after first install, as
     * CNAApplication decides it; a failed package lookup counts as a new user.
     */
    @JvmStatic
    fun provideIsUpdatingUser(context: Context): Boolean = try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        packageInfo.firstInstallTime != packageInfo.lastUpdateTime
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        false
    }

    @Provides
    @Singleton
    fun provideRemoteConfigRepository(): RemoteConfigRepository = RemoteConfigRepositoryImpl()

    @Provides
    @Singleton
    fun provideCmpResultTranslator(): CMPResultTranslator = CMPResultTranslatorImpl()

    @Provides
    @Singleton
    fun provideIsCmpEnabledUseCase(remoteConfigRepository: RemoteConfigRepository) =
        IsCmpEnabledUseCase(remoteConfigRepository)

    @Provides
    @Singleton
    fun provideIsShowCMPAfterOptinEnabledUseCase(remoteConfigRepository: RemoteConfigRepository) =
        IsShowCMPAfterOptinEnabledUseCase(remoteConfigRepository)

    @Provides
    @Singleton
    fun provideIsHideCMPForUpdatingUsersEnabledUseCase(remoteConfigRepository: RemoteConfigRepository) =
        IsHideCMPForUpdatingUsersEnabledUseCase(remoteConfigRepository)

    @Provides
    @Singleton
    fun provideGetLegalUrlsUseCase(remoteConfigRepository: RemoteConfigRepository) =
        GetLegalUrlsUseCase(remoteConfigRepository)

    @Provides
    @Singleton
    fun provideIsConsentRequiredUseCase(preferencesRepository: PreferencesRepository): IsConsentRequiredUseCase =
        IsConsentRequiredUseCaseImpl(preferencesRepository)

    @Provides
    @Singleton
    fun provideGetCMPAdditionalConsentsUseCase(preferencesRepository: PreferencesRepository): GetCMPAdditionalConsentsUseCase =
        GetCMPAdditionalConsentsUseCaseImpl(preferencesRepository)

    @Provides
    @Singleton
    fun provideGetAdditionalConsentsFromStringResultUseCase(resultTranslator: CMPResultTranslator): GetAdditionalConsentsFromStringResultUseCase =
        GetAdditionalConsentsFromStringResultUseCaseImpl(resultTranslator)

    @Provides
    @Singleton
    fun provideShouldCMPPreloadUseCase(
        @ApplicationContext context: Context,
        isShowCMPAfterOptinEnabledUseCase: IsShowCMPAfterOptinEnabledUseCase,
        isHideCMPForUpdatingUsersEnabledUseCase: IsHideCMPForUpdatingUsersEnabledUseCase,
    ) = ShouldCMPPreloadUseCase(provideIsUpdatingUser(context), isShowCMPAfterOptinEnabledUseCase, isHideCMPForUpdatingUsersEnabledUseCase)

    @Provides
    @Singleton
    fun provideShouldShowCMPAfterOptinUseCase(
        @ApplicationContext context: Context,
        isShowCMPAfterOptinEnabledUseCase: IsShowCMPAfterOptinEnabledUseCase,
        isHideCMPForUpdatingUsersEnabledUseCase: IsHideCMPForUpdatingUsersEnabledUseCase,
    ) = ShouldShowCMPAfterOptinUseCase(provideIsUpdatingUser(context), isShowCMPAfterOptinEnabledUseCase, isHideCMPForUpdatingUsersEnabledUseCase)

    @Provides
    @Singleton
    fun provideShouldAllowPersonalisedAdsUseCase(
        @ApplicationContext context: Context,
        isCmpEnabledUseCase: IsCmpEnabledUseCase,
        getCMPAdditionalConsentsUseCase: GetCMPAdditionalConsentsUseCase,
        getAdditionalConsentsFromStringResultUseCase: GetAdditionalConsentsFromStringResultUseCase,
        isHideCMPForUpdatingUsersEnabledUseCase: IsHideCMPForUpdatingUsersEnabledUseCase,
    ) = ShouldAllowPersonalisedAdsUseCase(
        provideIsUpdatingUser(context),
        isCmpEnabledUseCase,
        getCMPAdditionalConsentsUseCase,
        getAdditionalConsentsFromStringResultUseCase,
        isHideCMPForUpdatingUsersEnabledUseCase,
    )

    @Provides
    @Singleton
    fun provideShouldShowCMPOptionInMenuUseCase(
        @ApplicationContext context: Context,
        isCmpEnabledUseCase: IsCmpEnabledUseCase,
        isHideCMPForUpdatingUsersEnabledUseCase: IsHideCMPForUpdatingUsersEnabledUseCase,
    ) = ShouldShowCMPOptionInMenuUseCase(provideIsUpdatingUser(context), isCmpEnabledUseCase, isHideCMPForUpdatingUsersEnabledUseCase)
}
