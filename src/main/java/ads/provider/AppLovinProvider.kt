/*
 * Supplies one shared AdProvider instance; outside code cannot construct further instances of it.
 */
package ads.provider

import com.pelririx.android.stats.ads.AdProvider

class AppLovinProvider private constructor(name: String) : AdProvider(name) {
    companion object {
        val appLovin = AppLovinProvider("appLovin")
    }
}
