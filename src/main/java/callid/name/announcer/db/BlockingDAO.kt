/*
 * Room access to blocked numbers: insert, list newest first once or as live updates, and delete.
 */
package callid.name.announcer.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BlockingDAO {
    /**
     * Inserting a number already blocked replaces its row, so added_date takes the newer value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: BlockingModel)

    /**
     * Both reads sort by added_date descending, so the most recently added number comes first.
     */
    @Query("SELECT * FROM BlockingModel ORDER BY added_date DESC")
    fun getAll(): List<BlockingModel>

    @Query("SELECT * FROM BlockingModel ORDER BY added_date DESC")
    fun observeAll(): LiveData<List<BlockingModel>>

    /**
     * Matching uses LIKE, so % or _ inside a number act as wildcards, not literal characters.
     */
    @Query("DELETE FROM BlockingModel WHERE phone_number LIKE (:phoneNumbers)")
    suspend fun deleteByPhoneNumbers(phoneNumbers: Array<String>)
}
