/*
 * Declares a closed set of UI state values. Most cases wrap one string, boolean, AdLoadingType or
 * AdProviderType, and three objects carry no payload. Because the interface is sealed, a when
 * expression over UiState can be exhaustive, and adding a case makes such expressions handle it.
 */
package unnamed

sealed interface UiState {
    /**
     * These cases are plain classes, not data classes, so two instances holding equal values are
     * not equal, and toString does not show the value.
     */
    class WrappedRecord(val value: AdLoadingType) : UiState
    class TitleText(val value: String) : UiState
    class BodyText(val value: String) : UiState
    class LabelText(val value: String) : UiState
    class HintText(val value: String) : UiState
    class MessageText(val value: String) : UiState
    class SubtitleText(val value: String) : UiState
    /**
     * NoneOption, DismissOption and ClearOption are singletons, so they compare by identity and
     * carry no data.
     */
    object NoneOption : UiState
    object DismissOption : UiState
    class ActionLabel(val value: String) : UiState
    class ButtonText(val value: String) : UiState
    class ErrorText(val value: String) : UiState
    class WarningText(val value: String) : UiState
    class InfoText(val value: String) : UiState
    class SuccessText(val value: String) : UiState
    class PlaceholderText(val value: String) : UiState
    class FooterText(val value: String) : UiState
    class EnabledFlag(val value: Boolean) : UiState
    class DisabledFlag(val value: Boolean) : UiState

    class PhoneNumberText(val value: String) : UiState

    class ContentRef(val value: AdProviderType) : UiState

    object ClearOption : UiState
    class ActionRef(val value: AdProviderType) : UiState

    class ValueText(val value: String) : UiState
    class ToggleOnFlag(val value: Boolean) : UiState
    class ToggleOffFlag(val value: Boolean) : UiState
    class VisibleFlag(val value: Boolean) : UiState
    class ExpandedFlag(val value: Boolean) : UiState
    class SelectedFlag(val value: Boolean) : UiState
    class EnabledStateFlag(val value: Boolean) : UiState
    class CheckedFlag(val value: Boolean) : UiState
    class LoadingFlag(val value: Boolean) : UiState
    class ReadyFlag(val value: Boolean) : UiState
    class PressedFlag(val value: Boolean) : UiState
    class FocusedFlag(val value: Boolean) : UiState
}
