/*
 * Sets up the application process: every process gets Firebase, logging and a per-process WebView
 * data directory, but the full setup runs only in the main process. That setup covers ad revenue
 * and click tracking, a daily notification worker, the call-blocking SDK, third-party and stats
 * SDKs, and the consent (CMP) use cases that other code reads from the companion object. Ad access
 * goes through getAdManager, which starts the in-app ads SDK once under a mutex and hands the same
 * AvAds to every later caller. Ad clicks and reloadAd both emit on adReloadFlow so collectors can
 * refresh their ads. Slower SDK and database setup runs on Dispatchers.IO after onCreate has
 * returned.
 */
package callid.name.announcer

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.webkit.WebView

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import callid.name.announcer.cmp.data.cmp.CMPResultTranslatorImpl
import callid.name.announcer.cmp.data.cmp.usecases.GetAdditionalConsentsFromStringResultUseCaseImpl
import callid.name.announcer.cmp.data.cmp.usecases.GetCMPAdditionalConsentsUseCaseImpl
import callid.name.announcer.cmp.data.cmp.usecases.IsConsentRequiredUseCaseImpl
import callid.name.announcer.cmp.data.repositories.preferences.PreferencesRepositoryImpl
import callid.name.announcer.cmp.data.repositories.remoteconfig.RemoteConfigRepositoryImpl
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.GetLegalUrlsUseCase
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsCmpEnabledUseCase
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsHideCMPForUpdatingUsersEnabledUseCase
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsShowCMPBeforeOptinEnabledUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldAllowPersonalisedAdsUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldShowCMPOptionInMenuUseCase
import callid.name.announcer.cmp.presentation.splash.usecases.PrepareSplashScreenStateUseCase
import callid.name.announcer.presentation.aftercall.settings.ui.AfterCallOpenSettings
import callid.name.announcer.db.BlockingRoomDatabase
import callid.name.announcer.geofence.utils.PermissionHelper
import callid.name.announcer.helper.DeleteUserDataCommunicator
import callid.name.announcer.utils.AdjustLogger
import callid.name.announcer.utils.AnalyticsDispatcher
import callid.name.announcer.utils.MetaLogger

import com.pelririx.adssdk.ads.manager.AvAds
import com.pelririx.adssdk.ads.model.AdManagerCallbacks
import com.pelririx.adssdk.ads.model.logs.adclicked.AdClickedLog
import com.pelririx.adssdk.ads.model.logs.adloaded.AdFailedLoadLog
import com.pelririx.adssdk.ads.model.logs.adloaded.AdSuccessfullyLoadedLog
import com.pelririx.adssdk.ads.model.logs.adshown.AdMobAdLog
import com.pelririx.adssdk.ads.model.logs.adshown.AdRevenuePaidLog
import com.pelririx.adssdk.ads.model.logs.adshown.ApplovinAdLog
import com.pelririx.adssdk.ads.model.logs.adshown.GamAdLog
import com.pelririx.android.stats.CalldoradoStats
import com.pelririx.android.stats.PelririxStats
import com.pelririx.blocking.BlockLog
import com.pelririx.blocking.BlockingDependencyManager
import com.pelririx.blocking.CallBlocking
import com.pelririx.logging.sdk.ALog
import com.pelririx.logging.sdk.AdbLoggingController
import com.pelririx.logging.sdk.config.ALogConfig
import com.pelririx.sdk.appextension.AppThirdPartyApi
import com.pelririx.sdk.appextension.core.AppThirdPartyConfig
import com.calldorado.CPI
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.inappupdate.InAppUpdateManager
import com.calldorado.inappupdate.notification.NotificationManager
import com.calldorado.inappupdate.notification.NotificationWorker
import com.calldorado.inappupdate.notification.WorkerScheduler
import com.calldorado.permissions.CalldoradoPermissionHandler
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.download.BaseImageDownloader

import dagger.hilt.android.HiltAndroidApp

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.base.BaseDateTime

import unnamed.AdRevenueLogger

import java.util.concurrent.TimeUnit

@HiltAndroidApp
open class CNAApplication : Hilt_CNAApplication(), CoroutineScope {
    /**
     * The class acts as its own CoroutineScope by reusing MainScope, so a bare launch runs on the
     * main thread under a SupervisorJob, and one failing child does not cancel the others. The
     * getter reads scope lazily, so declaring scope after this property is fine.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = MainScope()

    /**
     * Set once the ads SDK reports ready. It is null until the first getAdManager call completes,
     * and it is retried while it or its config is null.
     */
    private var adManager: AvAds? = null

    /**
     * Serializes getAdManager so that only one caller at a time waits for SDK start-up; callers
     * that queue up behind it find adManager already set.
     */
    private val mutex = Mutex()

    /**
     * Has no replay and no buffer, so emit suspends until current subscribers take the value, and
     * a value emitted with no subscribers is lost.
     */
    val adReloadFlow: MutableSharedFlow<Unit> = MutableSharedFlow()

    companion object {
        // Assigned early in onCreate in every process; reading it before onCreate throws
        // UninitializedPropertyAccessException.
        lateinit var instance: CNAApplication

        // This and the other use-case fields are filled only in the main process near the end of
        // onCreate, so they stay null in other processes.
        var consentRequiredUseCase: IsConsentRequiredUseCaseImpl? = null

        var prepareSplashScreenStateUseCase: PrepareSplashScreenStateUseCase? = null

        var shouldAllowPersonalisedAdsUseCase: ShouldAllowPersonalisedAdsUseCase? = null

        var shouldShowCmpOptionInMenuUseCase: ShouldShowCMPOptionInMenuUseCase? = null

        @JvmField
        var database: BlockingRoomDatabase? = null

        var getLegalUrlsUseCase: GetLegalUrlsUseCase? = null
    }

    /**
     * Runs callback on the main thread with a ready AvAds. If the SDK reports failure through a()
     * or does not answer within 5000 ms, the wait is cancelled and callback is not invoked.
     */
    fun getAdManager(callback: (AvAds) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            mutex.withLock {
                // A manager whose config is still null is treated as not started and goes through
                // start-up again.
                if (adManager == null || adManager?.config == null) {
                    adManager = withTimeout(5000) {
                        suspendCancellableCoroutine<AvAds> { continuation ->
                            val readyListener = object : Calldorado.OnInAppAdsSdkReady {
                                // Ready path: the manager is stored first, premium users skip the
                                // interstitial preload, and then the suspended caller resumes with
                                // the same instance.
                                override fun b(avAds: AvAds) {
                                    adManager = avAds
                                    if (!CPI.isPremium(this@CNAApplication)) {
                                        adManager?.loadApplovinInterstitialAd()
                                    }
                                    adManager?.let { continuation.resume(it) }
                                }

                                override fun a() {
                                    // Cancelling the continuation makes withTimeout throw, so
                                    // adManager keeps its previous value.
                                    continuation.cancel()
                                }
                            }
                            val calldoradoApplication = CalldoradoApplication.getInstance(this@CNAApplication)
                            // Locking on the shared CalldoradoApplication instance stops two
                            // callers from both starting the SDK. When avAds is already set, the
                            // existing instance goes to the listener directly and
                            // adManagerCallback is not registered again.
                            synchronized(calldoradoApplication) {
                                if (calldoradoApplication.avAds != null) {
                                    ALog.e(
                                        "CalldoradoApplication",
                                        "startInAppAdsSdk: ad manager was already started, same instance is returned, current manager callback is ignored",
                                    )
                                    // Calling the listener directly resumes the continuation
                                    // synchronously, which suspendCancellableCoroutine allows.
                                    readyListener.b(calldoradoApplication.avAds)
                                } else {
                                    calldoradoApplication.startInAppAdsSdk(adManagerCallback, readyListener)
                                }
                            }
                        }
                    }
                }

                // Still inside the mutex, so callbacks run one at a time in the order their
                // callers took the lock.
                adManager?.let {
                    withContext(Dispatchers.Main) {
                        callback(it)
                    }
                }
            }
        }
    }

    /**
     * Asks collectors of adReloadFlow to reload, using the application's main scope.
     */
    fun reloadAd() {
        launch {
            adReloadFlow.emit(Unit)
        }
    }

    /**
     * Listener handed to startInAppAdsSdk. Load events are only logged, while clicks and paid
     * revenue feed the analytics paths below.
     */
    private val adManagerCallback = object : AdManagerCallbacks {
        override fun onAdLoadStarted(
            adUnitType: String?,
            adObjectHashCode: String?,
        ) {
        }

        override fun onAdLoaded(loadLog: AdSuccessfullyLoadedLog?) {
            ALog.d(
                "CNAApplication",
                "AdManager: onAdLoaded",
            )
        }

        override fun onAdFailedToLoad(loadLog: AdFailedLoadLog?) {
            ALog.d(
                "CNAApplication",
                "AdManager: onAdFailedToLoad",
            )
        }

        // A null log is dropped before anything else runs. Every other click triggers a reload,
        // the generic click tracking and the Adjust event, but only GAM and AppLovin native clicks
        // also send a stats event.
        override fun onAdClicked(clickLog: AdClickedLog?) {
            if (clickLog == null) return
            launch {
                adReloadFlow.emit(Unit)
            }

            if (clickLog is AdClickedLog.GamNativeClicked) {
                CalldoradoStats.dispatchCDOEvent(
                    this@CNAApplication,
                    "in_app_ad_clicked_gam",
                )
            }

            if (clickLog is AdClickedLog.ApplovinNativeClicked) {
                CalldoradoStats.dispatchCDOEvent(
                    this@CNAApplication,
                    "in_app_ad_clicked_applovin",
                )
            }
            AnalyticsDispatcher.trackAdClick(this@CNAApplication)

            AdjustLogger.trackEvent("ad_clicked")
        }

        override fun onAdRevenuePaid(revenueLog: AdRevenuePaidLog?) {
            // A null log is ignored. Otherwise revenue is recorded by both AdRevenueLogger and
            // trackAdRevenue.
            if (revenueLog == null) return
            AdRevenueLogger.trackPaidAdLog(applicationContext, revenueLog)
            trackAdRevenue(revenueLog)
        }
    }

    /**
     * Reports a paid impression to Adjust; AppLovin gives revenue in USD, Google in micros.
     */
    private fun trackAdRevenue(log: AdRevenuePaidLog) {
        // Log types other than these three, and GAM or AdMob logs with a null adValue, report
        // nothing.
        when (log) {
            is ApplovinAdLog -> AdjustLogger.trackAdRevenue(
                "applovin_max_sdk", log.data.revenue, "USD", log.data.networkName, log.data.adUnitId, log.data.placement,
            )
            is GamAdLog -> log.adValue?.let {
                // Micros become units by dividing by one million: 1_500_000 micros becomes 1.5 in
                // the reported currency.
                AdjustLogger.trackAdRevenue("admob_sdk", it.valueMicros / 1_000_000.0, it.currencyCode, log.adProviderTag, log.adUnit)
            }
            is AdMobAdLog -> log.adValue?.let {
                AdjustLogger.trackAdRevenue("admob_sdk", it.valueMicros / 1_000_000.0, it.currencyCode, log.adProviderTag, log.adUnit)
            }
        }
    }

    /**
     * The intent's contents are ignored; any broadcast on the registered action installs a new
     * DeleteUserDataCommunicator as the cleaner.
     */
    private val setDeleteUserDataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            CPI.setThirdPartyCleaner(context, DeleteUserDataCommunicator())
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Firebase is set up before the process check, so it is ready in every process.
        FirebaseApp.initializeApp(this)

        instance = this

        ALogConfig
            .initialize(applicationContext, AdbLoggingController.ConsumerType.APP)

        try {
            // Each process gets its own WebView data directory named after the process. The call
            // has to happen before any WebView is used in that process, and a thrown exception is
            // only printed.
            WebView.setDataDirectorySuffix(Application.getProcessName())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Secondary processes only record an app_process event with process_name "other" and stop
        // here; nothing below runs in them.
        if (!CalldoradoPermissionHandler.isMainProcess(applicationContext)) {
            ALog.d(
                "CNAApplication",
                "onCreate: not main process",
            )
            val bundle = Bundle()
            bundle.putString("process_name", "other")
            AnalyticsDispatcher.dispatchIfAttached(this, "app_process", bundle)
            return
        }
        ALog.d(
            "CNAApplication",
            "onCreate: main process",
        )

        AdjustLogger.init(this)

        // onStart fires when the app as a whole moves to the foreground, not for each activity, so
        // app_open is counted once per visit.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                AdjustLogger.trackEvent("app_open", null)
            }
        })

        // The inner guards throw if NotificationManager or WorkerScheduler are already set, so
        // this block must run at most once per process. instance is assigned last, so the guard holds
        // only after both succeed.
        if (InAppUpdateManager.instance == null) {
            // Each singleton is checked and set while holding its companion's lock, so two threads
            // cannot both create one.
            synchronized(NotificationManager.Companion) {
                if (NotificationManager.instance != null) {
                    throw Exception("NotificationManager already initialized")
                }
                NotificationManager.instance = NotificationManager(
                    this,
                    NotificationManagerCompat.from(this),
                    getSystemService("notification") as android.app.NotificationManager,
                )
            }
            val schedulerLock = WorkerScheduler.Companion
            val workManager = WorkManager.getInstance(this)
            synchronized(schedulerLock) {
                if (WorkerScheduler.instance != null) {
                    throw Exception("WorkerScheduler already initialized")
                }
                WorkerScheduler.instance = WorkerScheduler(workManager)
            }
            // Reads the scheduler back under the same lock; after the assignment above it is
            // always non-null here.
            val workerScheduler = synchronized(schedulerLock) {
                WorkerScheduler.instance ?: throw Exception("WorkerScheduler not initialized yet")
            }

            // Initial delay in minutes for the daily notification worker
            val startOfToday = DateTime().withTimeAtStartOfDay()
            val nextDayMillis = startOfToday.chronology.days().add(startOfToday.millis, 1)
            val nextDay = if (nextDayMillis != startOfToday.millis) {
                DateTime(nextDayMillis, startOfToday.chronology)
            } else {
                startOfToday
            }
            val nextDayTargetMillis = nextDay.chronology.hourOfDay().set(nextDay.millis, 15)
            val nextDayTarget = if (nextDayTargetMillis != nextDay.millis) {
                DateTime(nextDayTargetMillis, nextDay.chronology)
            } else {
                nextDay
            }
            val secondsUntilNextDayTarget = Duration(DateTime(), nextDayTarget).millis / 1000L
            val now: BaseDateTime = DateTime()
            // Before 15:00 the target is 15:00 today, otherwise 15:00 tomorrow. At 14:30 that
            // gives 1800 s; at 16:00 it gives 82800 s to 15:00 the next day.
            val secondsUntilTarget = if (now.chronology.hourOfDay().get(now.millis) < 15) {
                val todayStart = DateTime().withTimeAtStartOfDay()
                val todayTargetMillis = todayStart.chronology.hourOfDay().set(todayStart.millis, 15)
                val todayTarget = if (todayTargetMillis != todayStart.millis) {
                    DateTime(todayTargetMillis, todayStart.chronology)
                } else {
                    todayStart
                }
                Duration(DateTime(), todayTarget).millis / 1000L
            } else {
                secondsUntilNextDayTarget
            }
            // Rounds up to whole minutes, so 90 s becomes 2 minutes and 1800 s becomes 30.
            val delayMinutes = Math.ceil(secondsUntilTarget.toDouble() / 60).toLong()
            Log.d("WorkerScheduler", "Delay until notification worker is run $delayMinutes")
            // Repeats every 24 hours after the first delay. Because the unique work uses REPLACE,
            // each main-process start cancels the old schedule and lines the worker up with the
            // next 15:00 again.
            val request = PeriodicWorkRequest.Builder(NotificationWorker::class.java, 24L, TimeUnit.HOURS)
                .addTag("notification_worker_tag_v2")
                .setInitialDelay(delayMinutes, TimeUnit.MINUTES)
                .build()
            workerScheduler.workManager.enqueueUniquePeriodicWork(
                "notification_worker_tag_v2",
                ExistingPeriodicWorkPolicy.REPLACE,
                request,
            )
            // Set last so that InAppUpdateManager.instance is non-null only after both singletons
            // and the worker were set up; the outer null check depends on this.
            synchronized(InAppUpdateManager.Companion) {
                InAppUpdateManager.instance = InAppUpdateManager(this)
            }
        }

        // Callback that overrides nothing and so keeps every default of FullCallback.
        val handler = object : Calldorado.FullCallback {}

        try {
            // A RuntimeException from start-up is logged and printed, and onCreate carries on
            // without it.
            CalldoradoPermissionHandler.start(this, handler)
        } catch (e: RuntimeException) {
            e.message?.let { ALog.e("Calldorado", it) }
            e.printStackTrace()
        }

        val colorMap: HashMap<Calldorado.ColorElement, Int> =
            hashMapOf(
                Pair(Calldorado.ColorElement.AccentColor, Color.parseColor("#008b8b")),
                Pair(Calldorado.ColorElement.NavigationColor, Color.parseColor("#008b8b")),
                Pair(Calldorado.ColorElement.DarkAccentColor, Color.parseColor("#336f71")),
            )

        try {
            // Same handling as above: a failure to apply the colours does not stop the rest of
            // onCreate.
            CPI.setCustomColors(this, colorMap)
        } catch (e: RuntimeException) {
            e.message?.let { ALog.e("Calldorado", it) }
            e.printStackTrace()
        }

        Calldorado.setAftercallCustomView(this, AfterCallOpenSettings(this))

        // Lets the blocking SDK ask for ads through the same mutex-guarded getAdManager, so it
        // shares the app's single AvAds.
        val blockingAdManagerProvider = { callback: (AvAds) -> Unit -> getAdManager(callback) }

        val blockingContext = applicationContext
        // Asks the app's own blocking content provider about this pid; the returned Bundle may
        // hold an isMainProcess flag.
        val processInfo = blockingContext.contentResolver.call(
            Uri.parse("content://" + (blockingContext.packageName + ".BlockingContentProvider")),
            "",
            Process.myPid().toString(),
            null,
        )
        // Call blocking is only set up once and only in the main process
        if ((processInfo == null || !processInfo.containsKey("isMainProcess") || processInfo.getBoolean("isMainProcess")) &&
            !CallBlocking.initialized
        ) {
            BlockLog.logDebug("CalldoradoBlocking has been initialized")
            // Set before the setup steps run, so a second pass in the same process skips the block
            // even if a later step throws.
            CallBlocking.initialized = true
            val dependencyManager = BlockingDependencyManager(blockingContext)
            CallBlocking.dependencyManager = dependencyManager
            // Debug logging for blocking is off unless this stored preference is true; false is
            // the default.
            val blockLogEnabled = dependencyManager.preferencesManager.prefs.getBoolean("blocking_cfg_qwcb", false)
            BlockLog.getInstance(blockingContext)
            BlockLog.enabled = blockLogEnabled
            CallBlocking.adManagerProvider = blockingAdManagerProvider
            CallBlocking.callRejectedHandler = AppInitTask(this, 0)
        }

        // buildThirdPartyConfig is called here and again on the next statement, so each call gets
        // its own config object.
        AppThirdPartyApi.initialize(
            this,
            buildThirdPartyConfig(applicationContext),
            AppInitTask(this, 1) as () -> AppThirdPartyConfig,
            {},
            { AnalyticsDispatcher.dispatch(this, it, null) },
            AppEventHandler(this, 0) as (String, Bundle?) -> Unit,
        )
        AppThirdPartyApi.processThirdPartyState(this, buildThirdPartyConfig(applicationContext))

        PelririxStats.initialise(this)
        // The same kind of handler used for app events also receives Firebase events forwarded by
        // the stats SDK.
        PelririxStats.listenToFirebaseEvents(AppEventHandler(this, 0) as (String, Bundle?) -> Unit)

        PermissionHelper.skipNudgeToFineLocationOnFirstRun(this)

        // Registered on the local broadcast bus, so only broadcasts sent inside this app's process
        // reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            setDeleteUserDataReceiver,
            IntentFilter("CLEANER_CLASS_SET_IT_ACTION"),
        )

        // These three objects are shared by every use case built below, so all of them read the
        // same preferences and remote-config sources.
        val preferencesRepository = PreferencesRepositoryImpl(this)
        val remoteConfigRepositoryImpl = RemoteConfigRepositoryImpl()
        val cmpResultTranslator = CMPResultTranslatorImpl()

        // An app that was updated after install has a lastUpdateTime different from its
        // firstInstallTime. A fresh install reads false, and so does a lookup that fails.
        val isUpdatingUser = try {
            applicationContext.packageManager.getPackageInfo(
                packageName,
                0,
            ).firstInstallTime !=
                applicationContext.packageManager.getPackageInfo(
                    packageName,
                    0,
                ).lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }

        val hideCMPForUpdatingUsersEnabledUseCase =
            IsHideCMPForUpdatingUsersEnabledUseCase(remoteConfigRepositoryImpl)

        val isCMPEnabledUseCase = IsCmpEnabledUseCase(remoteConfigRepositoryImpl)

        val showCMPBeforeOptinEnabledUseCase =
            IsShowCMPBeforeOptinEnabledUseCase(remoteConfigRepositoryImpl)

        val getCMPAdditionalConsentsUseCase =
            GetCMPAdditionalConsentsUseCaseImpl(preferencesRepository)

        val isConsentRequiredUseCase = IsConsentRequiredUseCaseImpl(preferencesRepository)

        val getAdditionalConsentsFromStringResultUseCase =
            GetAdditionalConsentsFromStringResultUseCaseImpl(cmpResultTranslator)

        // From here the shared use cases are published to the companion fields. The hide-CMP and
        // CMP-enabled checks are single instances shared by all three composite use cases.
        getLegalUrlsUseCase = GetLegalUrlsUseCase(remoteConfigRepositoryImpl)

        consentRequiredUseCase = isConsentRequiredUseCase

        prepareSplashScreenStateUseCase = PrepareSplashScreenStateUseCase(
            isUpdatingUser,
            showCMPBeforeOptinEnabledUseCase,
            hideCMPForUpdatingUsersEnabledUseCase,
            isCMPEnabledUseCase,
            isConsentRequiredUseCase,
        )

        shouldAllowPersonalisedAdsUseCase = ShouldAllowPersonalisedAdsUseCase(
            isUpdatingUser,
            isCMPEnabledUseCase,
            getCMPAdditionalConsentsUseCase,
            getAdditionalConsentsFromStringResultUseCase,
            hideCMPForUpdatingUsersEnabledUseCase,
        )

        shouldShowCmpOptionInMenuUseCase = ShouldShowCMPOptionInMenuUseCase(
            isUpdatingUser,
            isCMPEnabledUseCase,
            hideCMPForUpdatingUsersEnabledUseCase,
        )

        // Slower setup runs off the main thread and can finish after onCreate has returned.
        this.launch(Dispatchers.IO) {
            ImageLoader.getInstance()
                .init(
                    ImageLoaderConfiguration.Builder(this@CNAApplication)
                        .imageDownloader(BaseImageDownloader(this@CNAApplication))
                        .defaultDisplayImageOptions(
                            DisplayImageOptions.Builder()
                                .build(),
                        )
                        .build(),
                )

            val preferences = PreferenceManager.getDefaultSharedPreferences(this@CNAApplication.applicationContext)
            // The stored flag is read before the Facebook SDK is configured, so its debug mode
            // follows it; a missing preference means false.
            MetaLogger.enabled = preferences?.getBoolean("meta_logging_enabled", false) ?: false
            FacebookSdk.sdkInitialize(this@CNAApplication)
            FacebookSdk.setIsDebugEnabled(MetaLogger.enabled)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.setAutoLogAppEventsEnabled(false)
            // Full initialisation comes after the settings above, so it starts with automatic
            // app-event logging turned off.
            FacebookSdk.fullyInitialize()
            AppEventsLogger.activateApp(this@CNAApplication)
            // The logger is created after activateApp, and its first debug line reports whether
            // logging is enabled.
            MetaLogger.logger = AppEventsLogger.newLogger(this@CNAApplication)
            MetaLogger.logDebug("Initialised (isLoggingEnabled=" + MetaLogger.enabled + ")")

            // Only opened if nothing else has set the database yet, so an existing instance is
            // kept.
            if (database == null) {
                database = BlockingRoomDatabase.getDatabase(applicationContext)
            }
        }

        // Sent right away on the main thread, without waiting for the IO setup above to finish.
        val bundle = Bundle()
        bundle.putString("process_name", "main")
        AnalyticsDispatcher.dispatchIfAttached(this, "app_process", bundle)
    }
}
