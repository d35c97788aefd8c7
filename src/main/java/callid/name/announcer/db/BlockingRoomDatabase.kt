package callid.name.announcer.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [BlockingModel::class], version = 1, exportSchema = false)
abstract class BlockingRoomDatabase: RoomDatabase() {

    abstract fun blockingDao(): BlockingDAO

    companion object {
        /**
         * Volatile, so a built instance is visible across threads at once.
         */
        @Volatile
        private var INSTANCE: BlockingRoomDatabase? = null

    }
}
