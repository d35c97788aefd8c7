/*
 * Thin layer over BlockingDAO; allBlocked is obtained once at construction and Room keeps it
 * updated.
 */
package callid.name.announcer.db

import androidx.lifecycle.LiveData

class BlockingRepo(val dao: BlockingDAO) {

    val allBlocked: LiveData<List<BlockingModel>> = dao.observeAll()

    suspend fun addBlockedNumber(model: BlockingModel) {
        dao.insert(model)
    }

    suspend fun deleteBlockedNumber(number: String) {
        dao.deleteByPhoneNumbers(arrayOf(number))
    }
}
