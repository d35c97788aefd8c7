/*
 * Defines a closed set of event keys, each wrapping one fixed string, so a when over FirebaseKey
 * can be exhaustive. Most entries are singleton objects and can be compared by identity. The three
 * retention entries are data classes that also carry a day number and compare by key value.
 * getAllAvStatsRetentionEvents is a member function, so it needs some FirebaseKey instance to be
 * called.
 */
package com.pelririx.android.stats.firebase

sealed class FirebaseKey(open val key: String) {

    /**
     * Builds new instances on each call, in day order 7, 14, 30. A new retention subclass is left
     * out unless it is added here.
     */
    fun getAllAvStatsRetentionEvents(): List<AvStatsRetention> {
        return listOf(
            AvStatsRetention7(),
            AvStatsRetention14(),
            AvStatsRetention30()
        )
    }

    // Retention
    sealed class AvStatsRetention(override val key: String, val triggeredOnDay: Int) : FirebaseKey(key)

    /**
     * A caller can pass a different key, but triggeredOnDay stays 7 whatever key is given.
     */
    data class AvStatsRetention7(override val key: String = "av_stats_retention_7") :
        AvStatsRetention(key, triggeredOnDay = 7)

    data class AvStatsRetention14(override val key: String = "av_stats_retention_14") :
        AvStatsRetention(key, triggeredOnDay = 14)

    data class AvStatsRetention30(override val key: String = "av_stats_retention_30") :
        AvStatsRetention(key, triggeredOnDay = 30)

    // Ads revenue
    object AdImpression : FirebaseKey("av_ad_impression")
    /**
     * Each suffixed variant is a separate object with its own string, and nothing here links it to
     * the unsuffixed key.
     */
    object AdImpression2 : FirebaseKey(key = "av_ad_impression_2")
    object AdImpression3 : FirebaseKey(key = "av_ad_impression_3")
    object AdImpression4 : FirebaseKey(key = "av_ad_impression_4")
    object AdImpression5 : FirebaseKey(key = "av_ad_impression_5")

    // IAP Revenue
    object InAppPurchase : FirebaseKey("av_in_app_purchase")

    object InAppSubscription : FirebaseKey("av_in_app_subscription")

    // Events
    object SubRenewed : FirebaseKey("av_stats_subscription_renewed")
    object SubRenewed5 : FirebaseKey("av_stats_subscription_renewed_5")
    object SubRenewed10 : FirebaseKey("av_stats_subscription_renewed_10")
    object SubRenewed20 : FirebaseKey("av_stats_subscription_renewed_20")

    object SubCancelled : FirebaseKey("av_stats_subscription_cancelled")
    object IapCancelled : FirebaseKey("av_stats_iap_purchase_cancelled")

    object AdClicked : FirebaseKey("av_stats_ad_clicked")
    object AdClicked5 : FirebaseKey("av_stats_ad_clicked_5")
    object AdClicked10 : FirebaseKey("av_stats_ad_clicked_10")
    object AdClicked25 : FirebaseKey("av_stats_ad_clicked_25")
    object AdClicked50 : FirebaseKey("av_stats_ad_clicked_50")

    object AdViewed : FirebaseKey("av_stats_ad_viewed")
    object AdViewed21 : FirebaseKey("av_stats_ad_viewed_21")
    object AdViewed50 : FirebaseKey("av_stats_ad_viewed_50")
    object AdViewed200 : FirebaseKey("av_stats_ad_viewed_200")

    object CustomRevenueOccurred : FirebaseKey("av_stats_custom_revenue_occurred")
    object CustomRevenueOccurred5 : FirebaseKey("av_stats_custom_revenue_occurred_5")
    object CustomRevenueOccurred10 : FirebaseKey("av_stats_custom_revenue_occurred_10")
    object CustomRevenueOccurred20 : FirebaseKey("av_stats_custom_revenue_occurred_20")
    object CustomRevenueOccurred50 : FirebaseKey("av_stats_custom_revenue_occurred_50")
}
