package com.elnezo.cuebiqsdk.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.elnezo.cuebiqsdk.getCurrent
import com.elnezo.cuebiqsdk.models.collection.Category
import com.elnezo.cuebiqsdk.models.collection.Coordinates
import com.elnezo.cuebiqsdk.usecase.collection.CollectionUseCase
import com.google.android.gms.location.LocationResult
import java.util.Date

/** Receives fused location results and collects each fix as a point. */
class CoverageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val result = LocationResult.extractResult(intent) ?: return
        val pending = goAsync()
        getCurrent().executeOperation {
            try {
                collect(result)
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        const val ACTION_LOCATION = "com.elnezo.cuebiqsdk.LOCATION_UPDATE"

        fun collect(result: LocationResult) {
            result.locations.forEach { location ->
                CollectionUseCase.standard.collect(
                    Category.Location(
                        Coordinates(location.latitude, location.longitude),
                        if (location.hasAccuracy()) location.accuracy else null,
                        Date(location.time)
                    )
                )
            }
        }
    }
}
