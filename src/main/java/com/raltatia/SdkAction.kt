package com.raltatia

/**
 * What a bundle sent to the SDK's services asks for.
 */
enum class SdkAction {
    SET_CONSENT,
    RESCHEDULE_TASKS,
}
