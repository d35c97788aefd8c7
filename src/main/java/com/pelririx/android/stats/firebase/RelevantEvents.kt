package com.pelririx.android.stats.firebase

/**
 * The Firebase keys due at this ad click count: the plain key every time, a milestone key when
 * the count reaches it.
 */
fun getRelevantAdClickedEvents(count: Long): List<FirebaseKey> = relevant(
    count, FirebaseKey.AdClicked,
    mapOf(5L to FirebaseKey.AdClicked5, 10L to FirebaseKey.AdClicked10, 25L to FirebaseKey.AdClicked25, 50L to FirebaseKey.AdClicked50)
)

fun getRelevantAdViewedEvents(count: Long): List<FirebaseKey> = relevant(
    count, FirebaseKey.AdViewed,
    mapOf(21L to FirebaseKey.AdViewed21, 50L to FirebaseKey.AdViewed50, 200L to FirebaseKey.AdViewed200)
)

fun getRelevantCustomRevenueOccurredEvents(count: Long): List<FirebaseKey> = relevant(
    count, FirebaseKey.CustomRevenueOccurred,
    mapOf(
        5L to FirebaseKey.CustomRevenueOccurred5, 10L to FirebaseKey.CustomRevenueOccurred10,
        20L to FirebaseKey.CustomRevenueOccurred20, 50L to FirebaseKey.CustomRevenueOccurred50
    )
)

private fun relevant(count: Long, each: FirebaseKey, milestones: Map<Long, FirebaseKey>): List<FirebaseKey> =
    listOfNotNull(each, milestones[count])
