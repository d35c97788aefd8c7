package com.raltatia

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.location.LocationServices
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The SDK's process-wide parts: context, preferences, settings and the executor. init may be called
 * any number of times; parts built for another application context are dropped.
 */
class SdkCore {
    @Volatile
    var context: Context? = null
        private set

    private val initializer = SdkInitializer()
    private var preferences: SdkPreferences? = null
    private var sdkSettings: SdkSettings? = null
    private var requestBuilder: ConfigRequestBuilder? = null
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    @Synchronized
    fun init(context: Context) {
        val appContext = context.applicationContext
        if (this.context !== appContext) {
            this.context = appContext
            AppContextHolder.appContext = appContext
            preferences = null
            sdkSettings = null
            requestBuilder = null
            userDataDeleter = null
            monitor = null
            tracker = null
            resultReceiver = null
            tasks = TaskRequestList()
            audioCache.clear()
        }
    }

    fun initialize(): SdkInitializer = initializer

    @Volatile
    var monitor: DeviceMonitor? = null
        private set

    /**
     * Starts the phone-state listener and the screen and power triggers once, on the main thread.
     */
    fun startMonitoring() {
        val ctx = checkNotNull(context) { "SdkCore.init was not called" }
        Handler(Looper.getMainLooper()).post {
            synchronized(this) {
                if (monitor == null) {
                    monitor = DeviceMonitor(ctx, executor).also { it.start() }
                    locationTracker().start()
                }
            }
        }
    }

    fun stopMonitoring() {
        Handler(Looper.getMainLooper()).post {
            synchronized(this) {
                monitor?.stop()
                monitor = null
                tracker?.locationProvider?.stop()
            }
        }
    }

    @Synchronized
    fun prefs(): SdkPreferences =
        preferences ?: SdkPreferences(store("raltatia_sdk")).also { preferences = it }

    @Synchronized
    fun settings(): SdkSettings =
        sdkSettings ?: SdkSettings { store("raltatia_sdk_settings") }.also { sdkSettings = it }

    fun executorService(): ExecutorService = executor

    private var tracker: LocationTracker? = null

    /**
     * Follows the device's location through the fused provider; built once per context.
     */
    @Synchronized
    fun locationTracker(): LocationTracker = tracker ?: run {
        val ctx = checkNotNull(context) { "SdkCore.init was not called" }
        val config = config()
        val state = NetworkStateProvider(ctx)
        val helper = FusedLocationHelper(LocationServices.getFusedLocationProviderClient(ctx), StateSource(), LocationServices.getSettingsClient(ctx),
            PermissionChecker2(ctx), config, state, ResultMapper(), executor, TimeProvider())
        LocationTracker(executor, helper, state, PermissionChecker2(ctx), store("raltatia_sdk") as SharedPreferencesStore, LocationJsonCodec(),
            LocationExpiryTimer(config), ErrorReporter { e, _ -> Log.w("RaltatiaSdk", e) }, FeatureFlags(config), config, GeoTileLookup(config), TimeProvider())
            .also { tracker = it }
    }

    @Synchronized
    fun configRequestBuilder(): ConfigRequestBuilder =
        requestBuilder ?: ConfigRequestBuilder(checkNotNull(context), prefs().store, settings()).also { requestBuilder = it }

    /**
     * Made once and kept, so later deletion requests reuse it.
     */
    @Volatile
    var userDataDeleter: UserDataDeleter? = null

    /**
     * A random id for this installation, made on first use.
     */
    @Synchronized
    fun deviceId(): String {
        val store = prefs().store
        return store.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            store.putString("device_id", it)
            store.putLong("DEVICE_ID_TIME", System.currentTimeMillis())
        }
    }

    fun apiConfigProvider(): ApiConfigProvider = ApiConfigProvider(checkNotNull(context), settings())

    fun appVersion(): String {
        val ctx = checkNotNull(context)
        return try {
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The tasks built from the config so far, and the AudioRequest built for each.
     */
    var tasks = TaskRequestList()
        private set
    val audioCache: MutableMap<TaskRequest, AudioRequest> = ConcurrentHashMap()

    fun audioRequests(): AudioRequestFactory = AudioRequestFactory(this)

    /**
     * The stored config, or an empty one before the first fetch.
     */
    fun config(): ConfigSource = ConfigSource {
        configRequestBuilder().configStore.getConfig() ?: SdkConfig(null, SdkConfig.Settings(false, false))
    }

    private val assistantReporter = AssistantReporter()

    fun assistant(): AssistantReporter = assistantReporter

    /**
     * Hears the assistant's result broadcasts while a manual analysis runs.
     */
    @Volatile
    var resultReceiver: AssistantResultReceiver? = null

    fun taskStore(): TaskStore {
        val ctx = checkNotNull(context) { "SdkCore.init was not called" }
        return TaskContentStore(ctx.contentResolver, TaskUriBuilder(ctx), ApiLevelCheck(), ErrorLogger())
    }

    private fun store(name: String): KeyValueStore {
        val ctx = checkNotNull(context) { "SdkCore.init was not called" }
        return SharedPreferencesStore(ctx.getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}

/**
 * Whether the SDK runs at all on this device, and how its work is delivered: through JobScheduler
 * where background services may not be started (Android 8 and later), else a started service.
 */
class SdkInitializer {
    val enabled: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    fun shouldRunInService(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

class SdkPreferences(val store: KeyValueStore)

/**
 * Settings given by the host app.
 */
class SdkSettings(storeProvider: () -> KeyValueStore) {
    private val store by lazy(storeProvider)

    var apiKey: String?
        get() = store.getString("api_key", null)
        set(value) {
            if (value == null) store.remove("api_key") else store.putString("api_key", value)
        }
}
