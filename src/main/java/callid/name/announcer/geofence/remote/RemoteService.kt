package callid.name.announcer.geofence.remote

import callid.name.announcer.geofence.model.autocomplete.AutoCompleteResponse
import callid.name.announcer.geofence.model.findPlace.SearchResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * This file contains all apis needed for the app
 */
interface RemoteService {


    /**
     * place autocomplete api
     */
    @GET
    fun getAutoCompleteLocationsFromApi(
        @Url url: String,
    ): Call<AutoCompleteResponse>


    /**
     * Place search api; as with autocomplete, the caller passes the full request url, which
     * replaces any base url.
     */
    @GET
    fun getSearchPlacesFromApi(
        @Url url: String,
    ): Call<SearchResponse>

}
