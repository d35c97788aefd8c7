/*
 * Enumerates the internal event kinds, each paired with the lowercase string it is printed as. The
 * companion hands ValueLookup a map from those strings to the constants, so a kind is found by its
 * printed string rather than its constant name.
 */
package com.pelririx.android.stats.events

import analytics.ValueLookup

/**
 * Stats internal event type and names.
 */
enum class InternalEventKey(val printableName: String) {
    AD_VIEWED("ad_viewed"),
    /**
     * The printed string need not match the constant name: this one is
     * purchases_updated_listener_event.
     */
    PURCHASE_UPDATE("purchases_updated_listener_event"),
    PURCHASE_CURRENT("purchase_current"),
    PURCHASE_HISTORY("purchase_history"),
    PRODUCTS("product_details_response_listener_response_event"),
    CUSTOM_REVENUE("custom_revenue"),
    DAU("dau"),
    AD_CLICKED("ad_clicked"),
    /**
     * The impression, purchase and subscription kinds carry an av_ prefix in their strings, unlike
     * AD_VIEWED and AD_CLICKED.
     */
    AD_IMPRESSION("av_ad_impression"),
    AD_IMPRESSION_ERROR("av_ad_impression_error"),
    AD_PURCHASE("av_in_app_purchase"),
    AD_PURCHASE_ERROR("av_in_app_purchase_error"),
    AD_SUBSCRIPTION("av_in_app_subscription"),
    AD_SUBSCRIPTION_ERROR("av_in_app_subscription_error"),
    AV_STATS_CONVERSION("av_stats_conversion"),
    FIRST_APP_OPEN("first_app_open"),
    FIRST_HOME_SCREEN("first_home_screen"),
    USER_SEGMENTATION_ERROR("user_segmentation_error"),
    APP_SESSION("app_session"),
    APP_SESSION_DURATION("app_session_duration"),
    FIRST_APP_SESSION_DURATION("first_app_session_duration"),
    /**
     * APP_DAU and its day-range variants are separate keys from DAU, each with its own string.
     */
    APP_DAU("app_dau"),
    APP_DAU_DAY_1("app_dau_day_1"),
    APP_DAU_DAY_2_TO_7("app_dau_day_2_to_7"),
    APP_DAU_DAY_8_TO_14("app_dau_day_8_to_14"),
    APP_DAU_DAY_15_TO_30("app_dau_day_15_to_30"),
    IAS_PAYWALL_SHOWN("ias_paywall_shown"),
    IAS_PAYWALL_NO_SUBSCRIBE("ias_paywall_no_subscribe"),
    PERMISSION_LOCATION_GRANTED("permission_location_granted"),
    PERMISSION_CAMERA_GRANTED("permission_camera_granted"),
    PERMISSION_MICROPHONE_GRANTED("permission_microphone_granted"),
    PERMISSION_CONTACTS_GRANTED("permission_contacts_granted"),
    PERMISSION_PHONE_GRANTED("permission_phone_granted"),
    PERMISSION_STORAGE_GRANTED("permission_storage_granted"),
    PERMISSION_NOTIFICATION_GRANTED("permission_notification_granted"),
    PERMISSION_SMS_GRANTED("permission_sms_granted"),
    PERMISSION_CALLLOG_GRANTED("permission_calllog_granted"),
    /**
     * The lookup map is rebuilt from entries, so a new constant needs only a unique string here.
     */
    PERMISSION_OVERLAY_GRANTED("permission_overlay_granted");

    /**
     * associateBy keeps the last entry for a repeated key, so a duplicated string would make the
     * earlier constant unreachable by lookup.
     */
    companion object : ValueLookup<String, InternalEventKey>(
        InternalEventKey.entries.associateBy { it.printableName }
    )
}
