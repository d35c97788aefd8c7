/*
 * Removes stored purchase and subscription events whose order ids StatsUtils reports as cancelled,
 * and sends one Firebase cancel event per removed id.
 */
package app.stats.coroutines

import android.content.Context

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.firebase.FirebaseKey

internal suspend fun cleanCancelledPurchases(context: Context, purchaseList: List<*>, subList: List<*>) =
    StatsUtils.extractCanceledPurchasesOrderIdSets(context, purchaseList, subList).let{ (purchasesCanceled, subscriptionsCanceled) ->
        purchasesCanceled.let {
            it.forEach {
                // Null order ids are skipped, so they neither delete anything nor count as a
                // cancellation.
                if (it != null) {
                    StatsUtils.deleteIapEvent(context, it)
                    PelririxStats.sendFirebaseEvent(FirebaseKey.IapCancelled.key)
                }
            }
        }
        subscriptionsCanceled.let {
            it.forEach {
                if (it != null) {
                    // Subscriptions use their own delete call and the SubCancelled key.
                    StatsUtils.deleteSubEvent(context, it)
                    PelririxStats.sendFirebaseEvent(FirebaseKey.SubCancelled.key)
                }
            }
        }
    }
