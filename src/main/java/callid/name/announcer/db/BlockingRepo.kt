package callid.name.announcer.db

import androidx.lifecycle.LiveData

class BlockingRepo(private val dao: BlockingDAO) {

    /**
     * Shared LiveData that re-emits on every table change, newest first.
     */
    val allBlocked: LiveData<List<BlockingModel>> = dao.observeAll()

}
