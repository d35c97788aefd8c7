/*
 * The three outcomes the view model can send the activity: autocomplete predictions, place search
 * candidates, or a loading error with no payload.
 */
package callid.name.announcer.geofence.ui

import callid.name.announcer.geofence.model.autocomplete.Prediction
import callid.name.announcer.geofence.model.findPlace.Candidate

sealed class SilentLocationsCommand {

    data class AssignAutoCompleteResult(val predictionsList: List<Prediction>) : SilentLocationsCommand()

    data class AssignPlacesResult(val places: List<Candidate>) : SilentLocationsCommand()

    object OnErrorLoading : SilentLocationsCommand()

}
