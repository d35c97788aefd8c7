/*
 * Builds SilentLocationsViewModel instances for Dagger. create stores three providers, and each
 * get call pulls one value from each provider and passes them, in constructor order, to
 * newInstance. newInstance can also be called directly with ready values, without going through
 * the providers.
 */
package callid.name.announcer.geofence.viewModel;

import callid.name.announcer.geofence.useCases.UseCaseHandler;
import callid.name.announcer.geofence.useCases.autoComplete.AutoComplete;
import callid.name.announcer.geofence.useCases.searchPlaces.FindPlace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SilentLocationsViewModel_Factory implements Factory<SilentLocationsViewModel> {
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<FindPlace> mFindPlaceProvider;

  private final Provider<AutoComplete> mAutoCompleteProvider;

  private SilentLocationsViewModel_Factory(Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<FindPlace> mFindPlaceProvider, Provider<AutoComplete> mAutoCompleteProvider) {
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mFindPlaceProvider = mFindPlaceProvider;
    this.mAutoCompleteProvider = mAutoCompleteProvider;
  }

  // Each call asks the providers anew, so whether the three dependencies are shared between view
  // models depends on how those providers are scoped, not on this factory.
  @Override
  public SilentLocationsViewModel get() {
    return newInstance(mUseCaseHandlerProvider.get(), mFindPlaceProvider.get(), mAutoCompleteProvider.get());
  }

  // The constructor is private, so this is the only way to obtain a factory; the providers are
  // stored here and not called until get.
  public static SilentLocationsViewModel_Factory create(
      Provider<UseCaseHandler> mUseCaseHandlerProvider, Provider<FindPlace> mFindPlaceProvider,
      Provider<AutoComplete> mAutoCompleteProvider) {
    return new SilentLocationsViewModel_Factory(mUseCaseHandlerProvider, mFindPlaceProvider, mAutoCompleteProvider);
  }

  public static SilentLocationsViewModel newInstance(UseCaseHandler mUseCaseHandler,
      FindPlace mFindPlace, AutoComplete mAutoComplete) {
    return new SilentLocationsViewModel(mUseCaseHandler, mFindPlace, mAutoComplete);
  }
}
