package app.umlaut

import com.qualityinfo.InsightCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class UmlautDeactivatorTest {
    @Test
    fun deactivateWithdrawsConsentAndTurnsTracingOff() {
        InsightCore.consent(true)
        val logged = mutableListOf<Any?>()
        UmlautDeactivator.logger = { message: Any? -> logged.add(message) }

        UmlautDeactivator.deactivate()

        assertFalse(InsightCore.hasConsent())
        assertFalse(InsightCore.getInsightSettings().isConnectivityTestTracerouteEnabled)
        assertEquals(listOf("Umlaut is deactivated!"), logged)
    }
}
