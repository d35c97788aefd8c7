/*
 * Builds a new UI state wrapping a Ready state made from the two stored booleans, acting as a
 * function from the previous UI state to the next. The type field chooses whether the after-call
 * settings classes or the general settings classes are used.
 */
package callid.name.announcer.presentation.aftercall.settings.viewmodel;

import callid.name.announcer.presentation.settings.viewmodel.SettingsState;
import callid.name.announcer.presentation.settings.viewmodel.SettingsUiState;

import kotlin.jvm.functions.Function1;

public final class AfterCallSettingsReadyReducer implements Function1 {
    public final int type;
    public final boolean firstValue;
    public final boolean secondValue;

    public AfterCallSettingsReadyReducer(int type, boolean firstValue, boolean secondValue) {
        this.type = type;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 updates the after-call settings screen state
                AfterCallSettingsUiState aftercallsettingsUiState = (AfterCallSettingsUiState) obj;
                AfterCallSettingsState.Ready newState = new AfterCallSettingsState.Ready(this.firstValue, this.secondValue);
                return new AfterCallSettingsUiState(newState);
            // Any type other than 0 builds the general settings state. The incoming state is only
            // cast and then discarded, so passing the wrong state class throws ClassCastException.
            default:
                SettingsUiState settingsUiState = (SettingsUiState) obj;
                SettingsState.Ready newState2 = new SettingsState.Ready(this.firstValue, this.secondValue);
                return new SettingsUiState(newState2);
        }
    }
}
