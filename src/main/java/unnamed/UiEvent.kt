/*
 * Sealed set of UI events, so a when over UiEvent can be exhaustive without an else branch. Four
 * variants carry no payload, sixteen carry a String, eleven carry a Boolean flag, and three carry
 * ad types.
 */
package unnamed

/**
 * Base event type; most variants carry a single payload value.
 */
sealed interface UiEvent {
    object Dismiss : UiEvent
    /**
     * Empty is a class, not an object, so every Empty() is a separate instance; with no equals
     * override, two of them are never equal, so match it with is.
     */
    class Empty : UiEvent
    object Confirm : UiEvent
    object Back : UiEvent

    /**
     * These are plain classes, not data classes, so equality is by reference: two LabelValue("a")
     * instances are not equal.
     */
    class LabelValue(val value: String) : UiEvent
    class HintValue(val value: String) : UiEvent
    class DescriptionValue(val value: String) : UiEvent
    class MessageValue(val value: String) : UiEvent
    class ErrorValue(val value: String) : UiEvent
    class TitleValue(val value: String) : UiEvent
    class ContentValue(val value: String) : UiEvent
    class SubtitleValue(val value: String) : UiEvent
    class TextValue(val value: String) : UiEvent
    class SummaryValue(val value: String) : UiEvent
    class IconValue(val value: String) : UiEvent
    class ActionValue(val value: String) : UiEvent
    class PhoneValue(val value: String) : UiEvent
    class TimeValue(val value: String) : UiEvent
    class CodeValue(val value: String) : UiEvent
    class UrlValue(val value: String) : UiEvent

    class SelectedFlag(val value: Boolean) : UiEvent
    class ChangedFlag(val value: Boolean) : UiEvent
    class LoadingFlag(val value: Boolean) : UiEvent
    class ExpandedFlag(val value: Boolean) : UiEvent
    class CheckedFlag(val value: Boolean) : UiEvent
    class PressedFlag(val value: Boolean) : UiEvent
    class ReadFlag(val value: Boolean) : UiEvent
    class DeletedFlag(val value: Boolean) : UiEvent
    class DismissedFlag(val value: Boolean) : UiEvent
    class EnabledFlag(val value: Boolean) : UiEvent
    class VisibleFlag(val value: Boolean) : UiEvent

    /**
     * MessageWrapper and ActionMessage both hold AdProviderType2, so only their class tells them
     * apart in a when.
     */
    class NestedValue(val value: AdLoadingType) : UiEvent
    class MessageWrapper(val value: AdProviderType2) : UiEvent
    class ActionMessage(val value: AdProviderType2) : UiEvent
}
