/*
 * Supplies the single Room database of blocked numbers, built on the first getDatabase call.
 */
package callid.name.announcer.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [BlockingModel::class], version = 1, exportSchema = false)
abstract class BlockingRoomDatabase: RoomDatabase() {

    abstract fun blockingDao(): BlockingDAO

    companion object {
        @Volatile
        private var INSTANCE: BlockingRoomDatabase? = null

        fun getDatabase(context: Context): BlockingRoomDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    BlockingRoomDatabase::class.java,
                    "blocking_database",
                ).build().also { INSTANCE = it }
            }
    }
}
