package callid.name.announcer.geofence.ui

import callid.name.announcer.geofence.model.findPlace.Candidate
import callid.name.announcer.geofence.model.findPlace.Geometry
import callid.name.announcer.geofence.model.findPlace.Location
import callid.name.announcer.geofence.receiver.GeoFenceHelper

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Saves the map position as a location, named by the Google API address or, when that is empty,
 * the device geocoder.
 */
private suspend fun SilentLocationsActivity.addLocationAtPosition(position: LatLng) {
    val mapsApiCna: String = FirebaseRemoteConfig.getInstance().getString("maps_api_key_cna")
    var locationGottenFromApi: String = GeoFenceHelper.getAddressFromGoogleApi(position, mapsApiCna)
    // Fall back to the local geocoder when the API gives no address
    if (locationGottenFromApi.isEmpty()) {
        locationGottenFromApi = GeoFenceHelper.getAddress(this, position)
    }
    searchViewET.setHint(locationGottenFromApi)
    // The same address text fills both name fields of the saved candidate.
    saveItemToLocations(
        Candidate(
            locationGottenFromApi,
            Geometry(
                Location(
                    position.latitude, position.longitude
                )
            ),
            locationGottenFromApi,
            true
        )
    )
}
