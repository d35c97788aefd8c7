package com.elnezo.cuebiqsdk

import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import android.util.Base64
import com.elnezo.cuebiqsdk.models.CollectionReceiverStatus
import com.elnezo.cuebiqsdk.models.collection.Category
import com.elnezo.cuebiqsdk.models.collection.Coordinates
import com.elnezo.cuebiqsdk.models.consent.Coverage
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.consent.RegulationStatus
import com.elnezo.cuebiqsdk.models.consent.SynchronizedGAID
import com.elnezo.cuebiqsdk.service.FlushService
import com.elnezo.cuebiqsdk.storage.CacheStorage
import com.elnezo.cuebiqsdk.usecase.collection.CollectionUseCase
import com.elnezo.cuebiqsdk.usecase.init.InitializationUseCase
import com.elnezo.cuebiqsdk.usecase.init.migration.MigrationOperator
import com.elnezo.cuebiqsdk.usecase.init.sdksettings.SettingsSDKOperator
import com.elnezo.cuebiqsdk.usecase.init.syncwithserver.GAIDServerUpdate
import com.elnezo.cuebiqsdk.usecase.init.syncwithserver.LocationStatusServerUpdate
import com.elnezo.cuebiqsdk.storage.accessor.SDKStatusAccessor
import com.elnezo.cuebiqsdk.storage.accessor.modify
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ElnezoSDKTest {
    private lateinit var env: ElnezoTestEnvironment

    @Before
    fun setUp() {
        env = ElnezoTestEnvironment()
    }

    @After
    fun tearDown() = env.close()

    private fun initialize() {
        assertTrue(InitializationUseCase.standard.executeInitialization() is com.elnezo.cuebiqsdk.kotlinfeat.QTry.Success)
    }

    @Test
    fun startUpSavesKeyOpensCoverageAndPullsSettings() {
        initialize()
        val status = env.status()
        assertEquals(ElnezoTestEnvironment.APP_KEY, status.settings.appSettings.appKey)
        assertTrue(status.consent.coverage is Coverage.Open)
        assertEquals("settings-v1", status.settings.sdkSettings.eTag)
        assertEquals(5, status.settings.sdkSettings.maxBufferSize)
        assertEquals(120_000L, status.settings.sdkSettings.collectionReceiverParams.intervalInMillis)
        val due = status.settings.sdkSettings.nextSettingsAPICallAt.time - System.currentTimeMillis()
        assertTrue("max-age of 600 s is kept", due in 590_000..600_000)
        val settingsCall = env.server.received.first { it.path.endsWith("/settings") }
        assertEquals("/devices/gaid-1/platform/ANDROID/appKey/test-app-key/settings", settingsCall.path)
        assertEquals(ElnezoTestEnvironment.APP_KEY, settingsCall.headers["x-beintoo-auth"])
        // The state survives in the SDK's files.
        assertTrue(File(env.app.filesDir, "settings").readText().contains("settings-v1"))
    }

    @Test
    fun startUpStopsWhenCoverageIsClosed() {
        env.server.coverageJson = """{"open":false,"nextCheckInSeconds":60}"""
        assertFalse(InitializationUseCase.standard.executeInitialization() is com.elnezo.cuebiqsdk.kotlinfeat.QTry.Success)
        assertTrue(env.status().consent.coverage is Coverage.Closed)
        assertTrue(env.server.received.none { it.path.endsWith("/settings") })
    }

    @Test
    fun consentDecisionIsStoredAndSent() {
        initialize()
        env.server.reset()
        ElnezoSDK.userUpdatedConsentGranting(true, ElnezoSDK.RegulationConsentFlow.SETTINGS, "consent text")
        val regulation = env.status().consent.regulation.regulationStatus as RegulationStatus.Answered
        assertEquals(RegulationStatus.AnswerType.Granted, regulation.answerType)
        val sent = env.server.next()
        assertEquals("/devices/gaid-1/permissions/appspecific/platform/ANDROID/package/${env.app.packageName}", sent.path)
        assertTrue(sent.body.contains("\"granted\":true") && sent.body.contains("consent text") && sent.body.contains("SETTINGS"))
        env.eventually { env.status().consent.serverSynchronizationStatus.regulationConsentSent }
    }

    @Test
    fun failedConsentUploadIsKeptForTheNextTry() {
        initialize()
        env.server.reset()
        env.server.failWith = 500
        ElnezoSDK.userUpdatedConsentGranting(false, ElnezoSDK.RegulationConsentFlow.CONSENT_NOTICE, "text")
        env.server.next()
        Thread.sleep(300)
        assertFalse(env.status().consent.serverSynchronizationStatus.regulationConsentSent)
        env.server.failWith = null
        com.elnezo.cuebiqsdk.usecase.regulation.RegulationConsentServerUpdate.standard.updateServerIfNeeded()
        assertTrue(env.server.next().body.contains("\"granted\":false"))
        env.eventually { env.status().consent.serverSynchronizationStatus.regulationConsentSent }
    }

    @Test
    fun locationStatusIsSentOnceWhenItChanges() {
        initialize()
        val sent = env.server.received.first { it.path.contains("/permissions/locationservices/") }
        assertEquals("/devices/gaid-1/permissions/locationservices/platform/ANDROID/package/${env.app.packageName}", sent.path)
        assertTrue(sent.body.contains("DENIED"))
        env.eventually { env.status().consent.serverSynchronizationStatus.synchronizedLocationStatus is com.elnezo.cuebiqsdk.models.consent.SynchronizedLocationStatus.Known }
        var result: com.elnezo.cuebiqsdk.kotlinfeat.QTry<Unit, *>? = null
        LocationStatusServerUpdate.standard.updateServerIfNeeded { result = it }
        assertTrue(result is com.elnezo.cuebiqsdk.kotlinfeat.QTry.Failure)
    }

    @Test
    fun newAdvertisingIdIsSentAndTheOldOneDisabled() {
        initialize()
        env.eventually { env.status().consent.serverSynchronizationStatus.synchronizedGAID == SynchronizedGAID.Sent }
        env.gaid = GAID.Available("gaid-2", GAID.Status.Enabled)
        env.server.reset()
        com.elnezo.cuebiqsdk.usecase.init.gaid.RetrieveAndUpdateGAID.standard.retrieveAndUpdate()
        assertEquals(SynchronizedGAID.PreviousAndCurrentShouldBeSend("gaid-1"), env.status().consent.serverSynchronizationStatus.synchronizedGAID)
        GAIDServerUpdate.standard.updateServerIfNeeded()
        val first = env.server.next()
        val second = env.server.next()
        assertTrue(first.path.startsWith("/devices/gaid-2/tracking") && first.body.contains("ENABLED"))
        assertTrue(second.path.startsWith("/devices/gaid-1/tracking") && second.body.contains("DISABLED"))
        env.eventually { env.status().consent.serverSynchronizationStatus.synchronizedGAID == SynchronizedGAID.Sent }
    }

    @Test
    fun settingsArePulledOnlyWhenDueAndKeptOnNotModified() {
        initialize()
        val operator = SettingsSDKOperator.standard
        assertTrue(operator.checkIfUpdateSettings() is com.elnezo.cuebiqsdk.kotlinfeat.QTry.Failure)
        SDKStatusAccessor.standard.modify {
            it.copy(settings = it.settings.copy(sdkSettings = it.settings.sdkSettings.copy(nextSettingsAPICallAt = Date(0))))
        }
        env.server.reset()
        assertTrue(operator.checkIfUpdateSettings() is com.elnezo.cuebiqsdk.kotlinfeat.QTry.Success)
        assertEquals("settings-v1", env.server.next().headers["if-none-match"])
        assertEquals(5, env.status().settings.sdkSettings.maxBufferSize)
    }

    @Test
    fun collectionFollowsConsentAndThePublisherSwitch() {
        initialize()
        ElnezoSDK.userUpdatedConsentGranting(true, ElnezoSDK.RegulationConsentFlow.CONSENT_NOTICE, "text")
        assertEquals(CollectionReceiverStatus.shouldNotAttachIfAllowed, env.status().receiverStatus)
        assertTrue(CollectionUseCase.standard.collect(point(45.0, 9.0, 1_000)) is com.elnezo.cuebiqsdk.kotlinfeat.QTry.Success)
        ElnezoSDK.setDataCollectionEnabled(false)
        assertFalse(env.status().consent.collectionStatus.enabledByPublisher)
        assertTrue(CollectionUseCase.standard.collect(point(45.0, 9.0, 2_000)) is com.elnezo.cuebiqsdk.kotlinfeat.QTry.Failure)
        assertEquals(1, env.status().infoList.list.size)
    }

    @Test
    fun nearbyPointsMergeAndTheBufferIsCapped() {
        initialize()
        ElnezoSDK.userUpdatedConsentGranting(true, ElnezoSDK.RegulationConsentFlow.CONSENT_NOTICE, "text")
        CollectionUseCase.standard.collect(point(45.0, 9.0, 1_000))
        CollectionUseCase.standard.collect(point(45.0001, 9.0001, 2_000))
        val merged = env.status().infoList.list
        assertEquals(1, merged.size)
        assertEquals(Date(2_000), merged[0].metadata.lastSeen)
        for (i in 1..6) CollectionUseCase.standard.collect(point(45.0 + i, 9.0, 2_000L + i * 1_000))
        val list = env.status().infoList.list
        assertEquals(5, list.size)
        assertEquals(Date(8_000), list.last().timestamp)
    }

    @Test
    fun scheduledFlushUploadsTheBufferAndSchedulesTheNextRun() {
        initialize()
        ElnezoSDK.userUpdatedConsentGranting(true, ElnezoSDK.RegulationConsentFlow.CONSENT_NOTICE, "text")
        CollectionUseCase.standard.collect(point(45.0, 9.0, 1_000))
        env.server.reset()
        val service = Robolectric.setupService(FlushService::class.java)
        assertTrue(service.onStartJob(null))
        val flush = env.server.received.first { it.path.endsWith("/flush") }
        assertTrue(flush.body.contains("\"latitude\":45.0") && flush.body.contains(ElnezoTestEnvironment.APP_KEY))
        assertTrue(env.status().infoList.list.isEmpty())
        val scheduler = env.app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        assertNotNull(shadowOf(scheduler).getPendingJob(FlushService.jobId))
    }

    @Test
    fun legacyPreferencesAreMigratedAndWiped() {
        val old = env.app.getSharedPreferences(MigrationOperator.OLD_PREFERENCES, Context.MODE_PRIVATE)
        val obscured = env.app.getSharedPreferences(MigrationOperator.OLD_OBSCURED_PREFERENCES, Context.MODE_PRIVATE)
        old.edit().putString("beaudience_requests", Base64.encodeToString("[old payload]".toByteArray(), Base64.NO_WRAP)).commit()
        obscured.edit().putBoolean("collection_enabled_from_publisher", false).commit()
        MigrationOperator.standard.migrate(ElnezoTestEnvironment.APP_KEY)
        val sent = env.server.next()
        assertEquals("/v7/bea/", sent.path)
        assertEquals("[old payload]", sent.body)
        assertFalse(env.status().consent.collectionStatus.enabledByPublisher)
        assertTrue(old.all.isEmpty() && obscured.all.isEmpty())
    }

    @Test
    fun olderFileFormatIsReadWhenTheNewestFails() {
        val dir = File(env.app.filesDir, "legacy").apply { mkdirs() }
        File(dir, "gaid").writeText("""{"subtype":"available","body":{"gaid":"old-id","isLimitAdTrackingEnabled":true}}""")
        val storage = CacheStorage.gaid(dir)
        assertEquals(GAID.Available("old-id", GAID.Status.Disabled), storage.currentValue)
        storage.write(GAID.Unavailable)
        assertEquals(GAID.Unavailable, CacheStorage.gaid(dir).currentValue)
    }

    private fun point(lat: Double, lon: Double, time: Long) = Category.Location(Coordinates(lat, lon), 10f, Date(time))
}
