/*
 * Dagger factory for the AutoComplete use case, which depends on an AutoCompleteRepository. The
 * repository provider passed to create() is kept and consulted on each get(), and its result goes
 * through newInstance to the AutoComplete constructor, giving a new use case per call.
 */
package callid.name.announcer.geofence.useCases.autoComplete;

import callid.name.announcer.geofence.repos.AutoCompleteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutoComplete_Factory
implements Factory<AutoComplete> {
    private final Provider<AutoCompleteRepository> mAutoCompleteRepositoryProvider;

    private AutoComplete_Factory(Provider<AutoCompleteRepository> provider) {
        this.mAutoCompleteRepositoryProvider = provider;
    }

    public static AutoComplete_Factory create(Provider<AutoCompleteRepository> provider) {
        return new AutoComplete_Factory(provider);
    }

    public static AutoComplete newInstance(AutoCompleteRepository autoCompleteRepository) {
        return new AutoComplete(autoCompleteRepository);
    }

    @Override
    public AutoComplete get() {
        // Routing through newInstance keeps a single construction path, the same one used when a
        // repository is already in hand.
        return AutoComplete_Factory.newInstance(this.mAutoCompleteRepositoryProvider.get());
    }
}
