package com.elnezo.cuebiqsdk.locationservice

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.elnezo.cuebiqsdk.getCurrent
import com.elnezo.cuebiqsdk.models.settings.CollectionReceiverParams
import com.elnezo.cuebiqsdk.receiver.CoverageReceiver
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

data class LocationRequestParams(
    val intervalInMillis: Long,
    val fastestIntervalInMillis: Long,
    val smallestDisplacementInMeters: Float
) {
    companion object {
        fun fromSDKSettings(params: CollectionReceiverParams) = LocationRequestParams(
            params.intervalInMillis, params.fastestIntervalInMillis, params.smallestDisplacementInMeters
        )
    }
}

/** Starts and stops fused location updates, delivered to CoverageReceiver. */
class LocationServiceManager(private val context: Context) {

    private fun pendingIntent(): PendingIntent = PendingIntent.getBroadcast(
        context, 0,
        Intent(context, CoverageReceiver::class.java).setAction(CoverageReceiver.ACTION_LOCATION),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    )

    @SuppressLint("MissingPermission")
    fun startFusedLocationClient(params: LocationRequestParams) {
        val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, params.intervalInMillis)
            .setMinUpdateIntervalMillis(params.fastestIntervalInMillis)
            .setMinUpdateDistanceMeters(params.smallestDisplacementInMeters)
            .build()
        try {
            LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(request, pendingIntent())
        } catch (e: SecurityException) {
            getCurrent().internalLogger().warn("location updates not started: ${e.message}")
        }
    }

    fun stopFusedLocationClient() {
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(pendingIntent())
    }
}
