/*
 * Wires the app's dependency graph as a tree of components: the singleton component holds all
 * nineteen cached bindings, and builders chain down to activity-retained, activity, fragment,
 * view-model, view and service components, most holding references to their parents. Singleton
 * bindings are created lazily through one switching provider class keyed by an integer id and
 * wrapped in DoubleCheck, so each is built once. MainActivity receives six consent and legal-URL
 * use cases by field injection. A fresh SilentLocationsViewModel is assembled from shared network
 * singletons whenever its provider is asked. Every singleton provider field must be assigned
 * before any is read, which the constructor ensures.
 */
package callid.name.announcer;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.SavedStateHandle;

import callid.name.announcer.cmp.domain.repositories.cmp.CMPResultTranslator;
import callid.name.announcer.cmp.domain.repositories.cmp.usecases.GetAdditionalConsentsFromStringResultUseCase;
import callid.name.announcer.cmp.domain.repositories.cmp.usecases.GetCMPAdditionalConsentsUseCase;
import callid.name.announcer.cmp.domain.repositories.cmp.usecases.IsConsentRequiredUseCase;
import callid.name.announcer.cmp.domain.repositories.preferences.PreferencesRepository;
import callid.name.announcer.cmp.domain.repositories.remoteconfig.RemoteConfigRepository;
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.GetLegalUrlsUseCase;
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsCmpEnabledUseCase;
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsHideCMPForUpdatingUsersEnabledUseCase;
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsShowCMPAfterOptinEnabledUseCase;
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldAllowPersonalisedAdsUseCase;
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldCMPPreloadUseCase;
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldShowCMPAfterOptinUseCase;
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldShowCMPOptionInMenuUseCase;
import callid.name.announcer.geofence.modules.NetworkModule_ProvideAutoCompleteRemoteDataSourceFactory;
import callid.name.announcer.geofence.modules.NetworkModule_ProvideFindPlaceRemoteDataSourceFactory;
import callid.name.announcer.geofence.modules.NetworkModule_ProvideRemoteServiceFactory;
import callid.name.announcer.geofence.modules.NetworkModule_ProvideUseCaseHandlerFactory;
import callid.name.announcer.geofence.modules.NetworkModule_ProvideUseCaseSchedulerFactory;
import callid.name.announcer.geofence.remote.RemoteService;
import callid.name.announcer.geofence.repos.AutoCompleteRepository;
import callid.name.announcer.geofence.repos.FindPlaceRepository;
import callid.name.announcer.geofence.ui.SilentLocationsActivity;
import callid.name.announcer.geofence.useCases.UseCaseHandler;
import callid.name.announcer.geofence.useCases.UseCaseScheduler;
import callid.name.announcer.geofence.useCases.autoComplete.AutoComplete;
import callid.name.announcer.geofence.useCases.autoComplete.AutoCompleteRemoteDataSource;
import callid.name.announcer.geofence.useCases.searchPlaces.FindPlace;
import callid.name.announcer.geofence.useCases.searchPlaces.FindPlaceRemoteDataSource;
import callid.name.announcer.geofence.viewModel.SilentLocationsViewModel;
import callid.name.announcer.geofence.viewModel.SilentLocationsViewModel_HiltModules;
import callid.name.announcer.geofence.viewModel.SilentLocationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import callid.name.announcer.geofence.viewModel.SilentLocationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

@DaggerGenerated
public final class DaggerCNAApplication_HiltComponents_SingletonC {
  public static final class Builder {
  }

  public static final class ActivityRetainedCBuilder implements CNAApplication_HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonC;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // The setter accepts null, so a missing or null holder only fails here, when build checks it
      // and throws.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The retained component keeps only the singleton reference. Every retained component built
      // from one SingletonCImpl therefore shares the same cached singleton bindings.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Built by ActivityRetainedCImpl.activityComponentBuilder, it carries both parents. This lets
   * the activity component reach singleton bindings and create view-model builders tied to the
   * same retained component.
   */
  public static final class ActivityCBuilder implements CNAApplication_HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityComponent build() {
      // As with the retained builder, activity(null) is accepted by the setter and the failure
      // comes at build time.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl);
    }
  }

  public static final class FragmentCBuilder implements CNAApplication_HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonC;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonC, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // Here the null check runs in the setter, so fragment(null) throws right away rather than at
      // build. The build check still catches a builder whose setter was never called.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityCImpl);
    }
  }

  /**
   * Has no parent references, and the component it builds declares no members of its own.
   */
  public static final class ViewWithFragmentCBuilder implements CNAApplication_HiltComponents.ViewWithFragmentC.Builder {
    public View view;

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  public static final class ViewCBuilder implements CNAApplication_HiltComponents.ViewC.Builder {
    public View view;

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  /**
   * A new builder is made for each request, and each build yields a new ViewModelCImpl linked to
   * the same singleton graph.
   */
  public static final class ViewModelCBuilder implements CNAApplication_HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Both the saved-state handle and the lifecycle are required. Neither setter checks for
      // null, so either one missing or null throws here.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl);
    }
  }

  /**
   * Needs no parent reference, since the service component it builds declares nothing of its own.
   */
  public static final class ServiceCBuilder implements CNAApplication_HiltComponents.ServiceC.Builder {
    public Service service;

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  public static final class ViewWithFragmentCImpl extends CNAApplication_HiltComponents.ViewWithFragmentC {
  }

  /**
   * The fragment component injects nothing itself and forwards view-model lookups to its activity,
   * so fragments and their host share one set of view-model keys.
   */
  public static final class FragmentCImpl extends CNAApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonC;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonC, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a fresh factory through the activity; nothing is cached at fragment
      // level.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on each call, carrying no reference to this fragment component.
      return new ViewWithFragmentCBuilder();
    }
  }

  public static final class ViewCImpl extends CNAApplication_HiltComponents.ViewC {
  }

  public static final class ActivityCImpl extends CNAApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectSilentLocationsActivity(SilentLocationsActivity activity) {
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key set from getViewModelKeys with a new ViewModelCBuilder bound to this
      // activity's retained component, so view models created through it see the same singleton
      // graph.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Holds one entry, keyed by the class-name string in the LazyMapKey constant rather than by
      // a Class object. LazyClassKeyMap resolves a Class lookup through its name, so the map is
      // built from strings only.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>of(SilentLocationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SilentLocationsViewModel_HiltModules.KeyModule.provide()));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a fresh builder bound to the same retained component as the one captured in the
      // factory from getHiltInternalFactoryFactory.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component as the fragment's parent, which is how fragments reach the
      // activity's view-model keys.
      return new FragmentCBuilder(singletonC, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }

    /**
     * Every value comes from a DoubleCheck-wrapped singleton provider, so all MainActivity
     * instances built from one SingletonCImpl receive the same use-case objects.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      instance.shouldCMPPreloadUseCase = singletonC.shouldCMPPreloadUseCaseProvider.get();
      instance.shouldShowCMPAfterOptinUseCase = singletonC.shouldShowCMPAfterOptinUseCaseProvider.get();
      instance.shouldAllowPersonalisedAdsUseCase = singletonC.shouldAllowPersonalisedAdsUseCaseProvider.get();
      instance.shouldShowCMPOptionInMenuUseCase = singletonC.shouldShowCMPOptionInMenuUseCaseProvider.get();
      instance.isConsentRequiredUseCase = singletonC.isConsentRequiredUseCaseProvider.get();
      instance.getLegalUrlsUseCase = singletonC.getLegalUrlsUseCaseProvider.get();
      return instance;
    }
  }

  /**
   * The view-model component holds the one SilentLocationsViewModel provider and exposes it
   * through the map that is looked up by class.
   */
  public static final class ViewModelCImpl extends CNAApplication_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonC;

    public Provider<SilentLocationsViewModel> silentLocationsViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      // Providers are set up in the constructor, so the view-model map is usable as soon as build
      // returns.
      initialize();
    }

    private void initialize() {
      // This provider is not wrapped in DoubleCheck, so each get() builds a new
      // SilentLocationsViewModel with new FindPlace and AutoComplete wrappers; only their
      // singleton inputs are shared.
      this.silentLocationsViewModelProvider = new SwitchingProvider<SilentLocationsViewModel>(singletonC, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw javax.inject.Provider cast is needed because a Provider of
      // SilentLocationsViewModel is not a Provider of ViewModel under Java generics. The key is
      // again the class-name string.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>of(SilentLocationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          (javax.inject.Provider) silentLocationsViewModelProvider));
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // The assisted map is empty; only the provider map above has entries.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Only one binding lives in this component, so unlike the singleton version it needs no id and
     * builds SilentLocationsViewModel on every call.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonC;

      public final ViewModelCImpl viewModelCImpl;

      public SwitchingProvider(SingletonCImpl singletonC, ViewModelCImpl viewModelCImpl) {
        this.singletonC = singletonC;
        this.viewModelCImpl = viewModelCImpl;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Reads singleton providers through both singletonC and viewModelCImpl.singletonC. Both
        // point at the same SingletonCImpl, so the handler and both remote data sources are shared
        // with every other view model.
        return (T) new SilentLocationsViewModel(singletonC.useCaseHandlerProvider.get(), new FindPlace(new FindPlaceRepository(viewModelCImpl.singletonC.findPlaceRemoteDataSourceProvider.get())), new AutoComplete(new AutoCompleteRepository(viewModelCImpl.singletonC.autoCompleteRemoteDataSourceProvider.get())));
      }
    }
  }

  /**
   * This retained component sits between the singleton and activity components. It owns one
   * lifecycle object and hands its own reference to every activity builder it creates.
   */
  public static final class ActivityRetainedCImpl extends CNAApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonC;

    /**
     * Alias of this, passed down to the activity builders.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    private void initialize() {
      // With DoubleCheck, the first get() creates the RetainedLifecycleImpl and every later call
      // returns that same object. So all callers of getActivityRetainedLifecycle share one
      // lifecycle per retained component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new activity builder carrying this retained component as its parent.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        return (T) new RetainedLifecycleImpl();
      }
    }
  }

  public static final class ServiceCImpl extends CNAApplication_HiltComponents.ServiceC {
  }

  /**
   * The root component holds the application context module and one memoized provider per
   * long-lived binding. Every lower component reaches these fields through its singletonC
   * reference.
   */
  public static final class SingletonCImpl extends CNAApplication_HiltComponents.SingletonC {
    /**
     * Source of the Context passed to the factories for ids 0, 4, 5, 8 and 11.
     */
    public final ApplicationContextModule applicationContextModule;

    public final SingletonCImpl singletonCImpl = this;

    public Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    public Provider<IsShowCMPAfterOptinEnabledUseCase> isShowCMPAfterOptinEnabledUseCaseProvider;

    public Provider<IsHideCMPForUpdatingUsersEnabledUseCase> isHideCMPForUpdatingUsersEnabledUseCaseProvider;

    public Provider<ShouldCMPPreloadUseCase> shouldCMPPreloadUseCaseProvider;

    public Provider<ShouldShowCMPAfterOptinUseCase> shouldShowCMPAfterOptinUseCaseProvider;

    public Provider<IsCmpEnabledUseCase> isCmpEnabledUseCaseProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<GetCMPAdditionalConsentsUseCase> getCMPAdditionalConsentsUseCaseProvider;

    public Provider<CMPResultTranslator> cmpResultTranslatorProvider;

    public Provider<GetAdditionalConsentsFromStringResultUseCase> getAdditionalConsentsFromStringResultUseCaseProvider;

    public Provider<ShouldAllowPersonalisedAdsUseCase> shouldAllowPersonalisedAdsUseCaseProvider;

    public Provider<ShouldShowCMPOptionInMenuUseCase> shouldShowCMPOptionInMenuUseCaseProvider;

    public Provider<IsConsentRequiredUseCase> isConsentRequiredUseCaseProvider;

    public Provider<GetLegalUrlsUseCase> getLegalUrlsUseCaseProvider;

    public Provider<UseCaseScheduler> useCaseSchedulerProvider;

    public Provider<UseCaseHandler> useCaseHandlerProvider;

    public Provider<RemoteService> remoteServiceProvider;

    public Provider<FindPlaceRemoteDataSource> findPlaceRemoteDataSourceProvider;

    public Provider<AutoCompleteRemoteDataSource> autoCompleteRemoteDataSourceProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Assignment order does not matter: SwitchingProvider reads sibling fields only inside get(),
     * and DoubleCheck.provider does not call get(), so nothing is resolved until construction has
     * finished. Reading any of these fields before initialize completes would find null.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.remoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigRepository>(singletonCImpl, 2));
      this.isShowCMPAfterOptinEnabledUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<IsShowCMPAfterOptinEnabledUseCase>(singletonCImpl, 1));
      this.isHideCMPForUpdatingUsersEnabledUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<IsHideCMPForUpdatingUsersEnabledUseCase>(singletonCImpl, 3));
      // Worked example: the first shouldCMPPreloadUseCaseProvider.get() runs id 0, which pulls id
      // 1 and id 3. Id 1 builds and caches the RemoteConfigRepository (id 2), so id 3, and later
      // ids 6 and 13, receive that same repository.
      this.shouldCMPPreloadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ShouldCMPPreloadUseCase>(singletonCImpl, 0));
      this.shouldShowCMPAfterOptinUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ShouldShowCMPAfterOptinUseCase>(singletonCImpl, 4));
      this.isCmpEnabledUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<IsCmpEnabledUseCase>(singletonCImpl, 6));
      // PreferencesRepository (id 8) is shared by the additional-consents use case (id 7) and the
      // consent-required use case (id 12).
      this.preferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesRepository>(singletonCImpl, 8));
      this.getCMPAdditionalConsentsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetCMPAdditionalConsentsUseCase>(singletonCImpl, 7));
      this.cmpResultTranslatorProvider = DoubleCheck.provider(new SwitchingProvider<CMPResultTranslator>(singletonCImpl, 10));
      this.getAdditionalConsentsFromStringResultUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetAdditionalConsentsFromStringResultUseCase>(singletonCImpl, 9));
      this.shouldAllowPersonalisedAdsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ShouldAllowPersonalisedAdsUseCase>(singletonCImpl, 5));
      // The menu-option use case (id 11) reuses the cached CMP-enabled and hide-for-updating-users
      // use cases that id 5 also consumes.
      this.shouldShowCMPOptionInMenuUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ShouldShowCMPOptionInMenuUseCase>(singletonCImpl, 11));
      this.isConsentRequiredUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<IsConsentRequiredUseCase>(singletonCImpl, 12));
      this.getLegalUrlsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetLegalUrlsUseCase>(singletonCImpl, 13));
      // The scheduler (id 15) is assigned before the handler (id 14) that needs it, but that order
      // is not required, since resolution is lazy.
      this.useCaseSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<UseCaseScheduler>(singletonCImpl, 15));
      this.useCaseHandlerProvider = DoubleCheck.provider(new SwitchingProvider<UseCaseHandler>(singletonCImpl, 14));
      // RemoteService (id 17) is built once and shared by the find-place (id 16) and autocomplete
      // (id 18) data sources.
      this.remoteServiceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteService>(singletonCImpl, 17));
      this.findPlaceRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FindPlaceRemoteDataSource>(singletonCImpl, 16));
      this.autoCompleteRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AutoCompleteRemoteDataSource>(singletonCImpl, 18));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Passes the singleton itself, so each new retained component is a child of this graph.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a new, parentless builder on each call.
      return new ServiceCBuilder();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no binding contributes a value for this option.
      return ImmutableSet.<Boolean>of();
    }

    /**
     * A single provider class serves all nineteen singleton bindings, and the id selects which one
     * get() builds. Every instance created in initialize is wrapped in DoubleCheck, so each branch
     * runs at most once per component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The unchecked cast relies on each field in initialize pairing its type with the matching
        // id. A mismatch, for example id 1 on the RemoteConfigRepository field, would surface as a
        // ClassCastException where the value is used.
        switch (id) {
          case 0: // callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldCMPPreloadUseCase 
          // The Context comes from ApplicationContextModule on each call. Dependencies come from
          // other cached providers, which may build them recursively on first use.
          return (T) CmpUseCaseModule_ProvideShouldCMPPreloadUseCaseFactory.provideShouldCMPPreloadUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.isShowCMPAfterOptinEnabledUseCaseProvider.get(), singletonCImpl.isHideCMPForUpdatingUsersEnabledUseCaseProvider.get());

          case 1: // callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsShowCMPAfterOptinEnabledUseCase 
          return (T) CmpUseCaseModule_ProvideIsShowCMPAfterOptinEnabledUseCaseFactory.provideIsShowCMPAfterOptinEnabledUseCase(singletonCImpl.remoteConfigRepositoryProvider.get());

          case 2: // callid.name.announcer.cmp.domain.repositories.remoteconfig.RemoteConfigRepository 
          // Ids 2, 10, 15 and 17 are leaves: they take no inputs.
          return (T) CmpUseCaseModule_ProvideRemoteConfigRepositoryFactory.provideRemoteConfigRepository();

          case 3: // callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsHideCMPForUpdatingUsersEnabledUseCase 
          return (T) CmpUseCaseModule_ProvideIsHideCMPForUpdatingUsersEnabledUseCaseFactory.provideIsHideCMPForUpdatingUsersEnabledUseCase(singletonCImpl.remoteConfigRepositoryProvider.get());

          case 4: // callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldShowCMPAfterOptinUseCase 
          // Takes the same inputs as id 0, so both receive the identical pair of remote-config
          // use-case instances.
          return (T) CmpUseCaseModule_ProvideShouldShowCMPAfterOptinUseCaseFactory.provideShouldShowCMPAfterOptinUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.isShowCMPAfterOptinEnabledUseCaseProvider.get(), singletonCImpl.isHideCMPForUpdatingUsersEnabledUseCaseProvider.get());

          case 5: // callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldAllowPersonalisedAdsUseCase 
          // Id 5 has the deepest chain: it pulls ids 6, 7, 9 and 3, which in turn resolve ids 2, 8
          // and 10 on first use.
          return (T) CmpUseCaseModule_ProvideShouldAllowPersonalisedAdsUseCaseFactory.provideShouldAllowPersonalisedAdsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.isCmpEnabledUseCaseProvider.get(), singletonCImpl.getCMPAdditionalConsentsUseCaseProvider.get(), singletonCImpl.getAdditionalConsentsFromStringResultUseCaseProvider.get(), singletonCImpl.isHideCMPForUpdatingUsersEnabledUseCaseProvider.get());

          case 6: // callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsCmpEnabledUseCase 
          return (T) CmpUseCaseModule_ProvideIsCmpEnabledUseCaseFactory.provideIsCmpEnabledUseCase(singletonCImpl.remoteConfigRepositoryProvider.get());

          case 7: // callid.name.announcer.cmp.domain.repositories.cmp.usecases.GetCMPAdditionalConsentsUseCase 
          return (T) CmpUseCaseModule_ProvideGetCMPAdditionalConsentsUseCaseFactory.provideGetCMPAdditionalConsentsUseCase(singletonCImpl.preferencesRepositoryProvider.get());

          case 8: // callid.name.announcer.cmp.domain.repositories.preferences.PreferencesRepository 
          // This is the only singleton binding that feeds the Context into a repository; the other
          // context users pass it straight to a use-case factory.
          return (T) CmpUseCaseModule_ProvidePreferencesRepositoryFactory.providePreferencesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // callid.name.announcer.cmp.domain.repositories.cmp.usecases.GetAdditionalConsentsFromStringResultUseCase 
          return (T) CmpUseCaseModule_ProvideGetAdditionalConsentsFromStringResultUseCaseFactory.provideGetAdditionalConsentsFromStringResultUseCase(singletonCImpl.cmpResultTranslatorProvider.get());

          case 10: // callid.name.announcer.cmp.domain.repositories.cmp.CMPResultTranslator 
          return (T) CmpUseCaseModule_ProvideCmpResultTranslatorFactory.provideCmpResultTranslator();

          case 11: // callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldShowCMPOptionInMenuUseCase 
          return (T) CmpUseCaseModule_ProvideShouldShowCMPOptionInMenuUseCaseFactory.provideShouldShowCMPOptionInMenuUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.isCmpEnabledUseCaseProvider.get(), singletonCImpl.isHideCMPForUpdatingUsersEnabledUseCaseProvider.get());

          case 12: // callid.name.announcer.cmp.domain.repositories.cmp.usecases.IsConsentRequiredUseCase 
          return (T) CmpUseCaseModule_ProvideIsConsentRequiredUseCaseFactory.provideIsConsentRequiredUseCase(singletonCImpl.preferencesRepositoryProvider.get());

          case 13: // callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.GetLegalUrlsUseCase 
          return (T) CmpUseCaseModule_ProvideGetLegalUrlsUseCaseFactory.provideGetLegalUrlsUseCase(singletonCImpl.remoteConfigRepositoryProvider.get());

          case 14: // callid.name.announcer.geofence.useCases.UseCaseHandler 
          // The handler needs the scheduler, so the first request resolves id 15 before finishing
          // id 14.
          return (T) NetworkModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(singletonCImpl.useCaseSchedulerProvider.get());

          case 15: // callid.name.announcer.geofence.useCases.UseCaseScheduler 
          return (T) NetworkModule_ProvideUseCaseSchedulerFactory.provideUseCaseScheduler();

          case 16: // callid.name.announcer.geofence.useCases.searchPlaces.FindPlaceRemoteDataSource 
          return (T) NetworkModule_ProvideFindPlaceRemoteDataSourceFactory.provideFindPlaceRemoteDataSource(singletonCImpl.remoteServiceProvider.get());

          case 17: // callid.name.announcer.geofence.remote.RemoteService 
          return (T) NetworkModule_ProvideRemoteServiceFactory.provideRemoteService();

          case 18: // callid.name.announcer.geofence.useCases.autoComplete.AutoCompleteRemoteDataSource 
          return (T) NetworkModule_ProvideAutoCompleteRemoteDataSourceFactory.provideAutoCompleteRemoteDataSource(singletonCImpl.remoteServiceProvider.get());

          // Reached only if a SwitchingProvider is built with an id outside 0 to 18, which
          // initialize never does. A new binding needs both a case here and a field that uses its
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
