package androidx.compose.foundation.gestures

import android.content.Context
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import com.pelririx.android.stats.StatsUtils
import com.elnezo.cuebiqsdk.parsing.ElnezoGsonParser
import com.pelmelix.m2sdk.database.daos.BadSignalsDao_Impl
import com.pelmelix.m2sdk.database.daos.LocationDao_Impl
import com.pelmelix.m2sdk.database.daos.MNSIDao_Impl
import com.pelmelix.m2sdk.database.daos.NDTDao_Impl
import com.pelmelix.m2sdk.database.daos.NoSignalMNSIDao_Impl
import com.pelmelix.m2sdk.database.daos.WifiDao_Impl

// The kinds of d whose classes are not in the build yet (the stats and Elnezo parsers' lambda
// bodies, the M2 DAOs' query bodies); they move back into d.invoke as those classes come in.
private fun d.invokeRest(p0: Any?): Any? = when (a) {
		        // The DAO branches below all pass the SQL string, raw query, DAO and connection
		        // through in that order.
		        9-> StatsUtils.l(b as Context, c as String, d as String, p0 as String)
		        10-> ElnezoGsonParser.f(b as ElnezoGsonParser, c as String, d as Class<*>, p0 as String)
		        11-> BadSignalsDao_Impl.d(b as String, c as RoomRawQuery, d as BadSignalsDao_Impl, p0 as SQLiteConnection)
		        12-> LocationDao_Impl.f(b as String, c as RoomRawQuery, d as LocationDao_Impl, p0 as SQLiteConnection)
		        13-> MNSIDao_Impl.k(b as String, c as RoomRawQuery, d as MNSIDao_Impl, p0 as SQLiteConnection)
		        14-> NDTDao_Impl.a(b as String, c as RoomRawQuery, d as NDTDao_Impl, p0 as SQLiteConnection)
		        15-> NoSignalMNSIDao_Impl.j(b as String, c as RoomRawQuery, d as NoSignalMNSIDao_Impl, p0 as SQLiteConnection)
                16-> WifiDao_Impl.g(b as String, c as RoomRawQuery, d as WifiDao_Impl, p0 as SQLiteConnection)
        else -> null
}
