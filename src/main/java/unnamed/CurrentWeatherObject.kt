/*
 * Holds one set of weather readings: every scalar reading is a String defaulting to empty,
 * alongside an untyped temperature list and weather map, with getters for some fields.
 */
package unnamed

data class CurrentWeatherObject(
    private var dt: String = "",
    private var sunRice: String = "",
    private var sunSet: String = "",
    private var temp: String = "",
    private var feelsLike: String = "",
    private var pressure: String = "",
    private var humidity: String = "",
    private val visibility: String = "",
    private var windSpeed: String = "",
    private var pop: String = "",
    private var tempList: ArrayList<Any> = ArrayList(),
    private var location: String = "",
    private var weather: Map<Any, Any> = emptyMap()
){
    fun getPressure(): String{
        return pressure
    }
    fun getHumidity(): String{
        return humidity
    }
    fun getFeelsLike(): String{
        return feelsLike
    }
    fun getDt2(): String{
        return  dt
    }

    fun getSunSet(): String{
        return  sunSet
    }
    fun getWeather() :Map<Any, Any>{
        return  weather
    }
    fun getWindSpeed() :String{
        return  windSpeed
    }
    fun getSunRise() :String{
        return  sunRice
    }
    /**
     * Returns the held ArrayList itself, not a copy, so a caller's changes to it show up in this
     * object and in its data-class equals.
     */
    fun getTempList(): ArrayList<Any> {
        return tempList
    }
}
