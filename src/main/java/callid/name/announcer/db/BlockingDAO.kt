package callid.name.announcer.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface BlockingDAO {
    /**
     * The default conflict strategy aborts, so inserting a number already blocked throws.
     */
    @Insert
    suspend fun insert(model: BlockingModel)

    @Query("SELECT * FROM BlockingModel")
    fun getAll(): List<BlockingModel>

    @Query("SELECT * FROM BlockingModel ORDER BY blockedAt DESC")
    fun observeAll(): LiveData<List<BlockingModel>>

    /**
     * Numbers with no matching row are ignored.
     */
    @Query("DELETE FROM BlockingModel WHERE phoneNumber IN (:phoneNumbers)")
    suspend fun deleteByPhoneNumbers(phoneNumbers: Array<String>)
}
