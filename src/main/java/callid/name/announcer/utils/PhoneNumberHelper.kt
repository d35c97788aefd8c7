package callid.name.announcer.utils

/**
 * Declares no members.
 */
interface PhoneNumberHelper
