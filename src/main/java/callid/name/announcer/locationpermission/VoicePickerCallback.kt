package callid.name.announcer.locationpermission

/**
 * What the voice picker runs after the user saved a choice.
 */
typealias VoicePickerCallback = () -> Unit
