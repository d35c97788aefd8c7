package unnamed

/**
 * The Google ad platforms whose paid impressions AdRevenueLogger reports; sourceName is the
 * ad_platform value the events carry.
 */
enum class AdPlatform(val sourceName: String) {
    GAM("gam"),
    ADMOB("admob"),
}
