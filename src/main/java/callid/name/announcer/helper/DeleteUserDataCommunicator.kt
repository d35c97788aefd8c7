package callid.name.announcer.helper

import android.content.Context

import com.pelririx.logging.sdk.ALog
import com.pelririx.sdk.appextension.AppThirdPartyApi
import com.calldorado.util.third_party.CalldoradoThirdPartyCleaner
import com.calldorado.util.third_party.ThirdPartyListener

/**
 * Internal class to clean up user data from third party
 * Add each third party call to doCleaningWork method
 */
class DeleteUserDataCommunicator : CalldoradoThirdPartyCleaner() {
    override fun doCleaningWork(context: Context, listener: ThirdPartyListener) {
        ALog.d("CalldoradoThirdPartyCleaner", "doCleaningWork: ")
        // The listener is told only when deleteUserData invokes the passed onComplete. If that
        // call never calls back, cleanup never reports completion.
        AppThirdPartyApi.deleteUserData(context, listener::onComplete)
    }
}
