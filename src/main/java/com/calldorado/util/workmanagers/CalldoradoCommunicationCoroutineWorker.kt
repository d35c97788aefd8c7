/*
 * Sends one command request to a remote configuration server from a background WorkManager job and
 * applies the server's reply. enqueue2 packs a start command into input Data and queues it as
 * unique work. doWork then takes one of two paths. The staging path posts a small plain JSON body.
 * The production path builds a large JSON payload in buildConfigJson, encrypts it with a random IV
 * and posts it as a form. Both paths end in processResponse, which decodes and parses the reply
 * and hands it to NetworkWorkManagerUtils. Failures go through onCommunicationFailed and become
 * retry or failure results. The eventsPending flag links the two halves: buildConfigJson sets it
 * when stored events were sent, and the reply handler clears those events.
 */
package com.calldorado.util.workmanagers

import android.content.Context
import android.content.pm.PackageManager
import android.database.SQLException
import android.os.Build
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.pelririx.logging.sdk.ALog
import com.calldorado.CalldoradoApplication
import com.calldorado.CalldoradoEventsManager
import com.calldorado.configs.Configs
import com.calldorado.configs.in_app.HostAppDataConfig
import com.calldorado.ui.aftercall.reengagement.database.dao.EventDatabase
import com.calldorado.ui.aftercall.reengagement.database.dao.EventModel
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.ui.settings.data_models.Setting
import com.calldorado.util.AppUtils
import com.calldorado.util.Base64Util
import com.calldorado.util.EncryptionUtil
import com.calldorado.util.IntentUtil
import com.calldorado.util.UpgradeUtil
import com.calldorado.util.Util
import com.calldorado.util.getCountryCode
import com.calldorado.util.getSystemPropertyBoolean
import com.calldorado.util.sim.ActiveSim
import com.calldorado.util.sim.SimInfo
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.ContactManual
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.LiveNewsArticleList
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.Search
import com.calldorado.util.xml.XMLAttributes
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Dispatcher
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.InvestigationUtil
import unnamed.ManualSearchStarter
import unnamed.NewsLockerUtil
import unnamed.PermissionUtils
import unnamed.SettingsHandler

/**
 * The worker holds per-run state in its fields, so eventsPending and searchFromWic only describe
 * the request made by this instance.
 */
class CalldoradoCommunicationCoroutineWorker(
  appContext: Context,
  params: WorkerParameters
) :
  CoroutineWorker(appContext, params) {
  /**
   * Set by buildConfigJson when at least one stored event was added to the request. Read by
   * onSuccess, which then deletes all rows from the event table and resets the flag.
   */
  private var eventsPending = false
  /**
   * Copied from the input data in doWork and passed on to processServerReplies, so the reply
   * handler knows the search came from that source.
   */
  private var searchFromWic = false
  /**
   * Read once per worker instance from a system property. When true, doWork uses the staging
   * request, and processResponse treats the reply as plain JSON instead of Base64 plus encrypted
   * text.
   */
  private val stagingTraffic = getSystemPropertyBoolean("debug.staging.traffic.calldorado")
  private val application: CalldoradoApplication = CalldoradoApplication.getInstance(appContext)
  /**
   * Built lazily, so the client and its work-stealing executor pool are only created when .value
   * is first read by one of the two request paths.
   */
  private val httpClient = lazy { OkHttpClient.Builder().dispatcher(Dispatcher(Executors.newWorkStealingPool())).build() }
  private val configs: Configs = application.configs

  /**
   * Records the trigger and a start timestamp before any network work, so both are saved even if
   * the request later fails or is retried.
   */
  override suspend fun doWork(): Result {
    val inputData = inputData
    ALog.d("CalldoradoCommunicationCoroutineWorker", "requesting config")
    val from = inputData.getString("from")
    searchFromWic = inputData.getBoolean("searchFromWic", false)
    if (from != null) {
      // The trigger name is kept in memory and persisted. It is also sent again as the "from"
      // field inside the production request JSON.
      configs.communicationConfig.syncTrigger = from
      configs.communicationConfig.saveValue("syncTrigger", from, true, false)
    }
    InvestigationUtil.saveTimestamp(
      applicationContext,
      "INVESTIGATION_KEY_NETWORK_COMM_START"
    )
    // The Result returned here decides what WorkManager does next. Retry re-runs this worker after
    // the exponential backoff set in enqueue2, and failure ends this work item.
    return if (stagingTraffic) {
      networkRequestToStaging()
    } else {
      networkRequestToProduction(inputData, from)
    }
  }

  /**
   * Posts only the advertising id and package name as JSON and passes the raw reply text to
   * processResponse. If the call throws or the response is not successful, serverReply stays "".
   * processResponse then fails to parse "" as JSON and reports MalformedJSON, so this path returns
   * failure rather than retry for network errors.
   */
  private suspend fun networkRequestToStaging(): Result {
    val configJson = JSONObject()
    var serverReply = ""
    configJson.put("advid", configs.adConfig.advertisingId)
    configJson.put("package", applicationContext.packageName)
    val requestBody = configJson.toString().toByteArray(Charset.forName("UTF-8"))
      .toRequestBody("application/json".toMediaType())
    val request =
      Request.Builder().url("https://staging-traffic.example/config/fetch").post(
        requestBody
      ).build()

    fun onResponse(response: Response) {
      if (response.isSuccessful) {
        serverReply = response.body?.string() ?: ""
      } else {
        ALog.d("CalldoradoCommunicationCoroutineWorker", "networkRequestToStaging: unsuccessful response, code = ${response.code}")
      }
    }
    try {
      val response = NetworkWorkManagerUtils.awaitCall(httpClient.value.newCall(request))
      // use closes the response after the body is read, including when onResponse throws.
      response.use { response -> onResponse(response) }
    } catch (e: Exception) {
      ALog.d("CalldoradoCommunicationCoroutineWorker", "networkRequestToStaging: exception = ${e.message}")
    }
    return processResponse(serverReply)
  }

  /**
   * Builds the command JSON, encrypts it and posts it as a form with the fields clid, bnid, apid,
   * rseq, iv and req. It then turns the outcome into a Result. Server 5xx codes, timeouts, unknown
   * hosts and other IOExceptions give retry. Other HTTP errors, unexpected exceptions and bad
   * reply bodies give failure.
   */
  private suspend fun networkRequestToProduction(
    data: Data,
    from: String?
  ): Result {
    // A missing command becomes "", so buildConfigJson adds no command-specific section, and the
    // server still receives the common config block.
    val command = data.getString("command") ?: ""
    val req = JSONObject()
    req.put("command", buildConfigJson(data, command, from))
    ALog.i("CalldoradoCommunicationCoroutineWorker", "req=" + req.toString(4))
    // A fresh 16-byte IV is drawn for every request and sent Base64-encoded in the "iv" field, so
    // the server can decrypt "req" with the same IV.
    val secureRandom = SecureRandom()
    val iv = ByteArray(16)
    secureRandom.nextBytes(iv)
    val reqBodyBytes = EncryptionUtil.encrypt(req.toString().toByteArray(), iv)
    val builder = FormBody.Builder()
    // clid is only added when a guid is stored. A device without a guid sends the request without
    // that form field.
    var clid = configs.clientConfig.guid
    if (clid != null) {
      builder.add("clid", clid)
    }
    val bnid = "apk-9.2.0.4226"
    ALog.d("CalldoradoApplication", "BNID = $bnid")
    builder.add("bnid", bnid)
    val clientConfig = configs.clientConfig
    // The apid is computed and cached on the client config the first time it is empty, so later
    // requests reuse the stored value.
    if (TextUtils.isEmpty(clientConfig.apid)) {
      clientConfig.apid = Util.getApkDownloaderId(clientConfig.context)
    }
    clientConfig.apid?.let {
      builder.add("apid", it)
    }
    // The request sequence counter is persisted before use. buildConfigJson has already advanced
    // it once for this request, so the form's rseq is one higher than the rseq inside the
    // encrypted JSON. For example, a stored 7 becomes 8 in the JSON and 9 here.
    configs.communicationConfig.apply {
      saveValue("rseq", ++rseq, false, false)
      builder.add("rseq", rseq.toString())
    }
    val encodedIv = try {
      Base64Util.encode(16, iv)
    } catch (e: IOException) {
      null
    }
    // The non-null assertion turns a failed IV encoding into a NullPointerException, which is
    // thrown before the network call's try block.
    builder.add("iv", encodedIv!!)
    val encodedReq = if (reqBodyBytes != null) {
      try {
        Base64Util.encode(reqBodyBytes.size, reqBodyBytes)
      } catch (e: IOException) {
        null
      }
    } else {
      null
    }
    builder.add("req", encodedReq!!)
    val formBody = builder.build()
    // The endpoint is the host returned by UpgradeUtil plus "/client". The same host value is also
    // placed in the JSON "host" field.
    val url = UpgradeUtil.getServerHostUrl(applicationContext) + "/client"
    val okReq = Request.Builder().url(url).post(formBody).build()
    // Records an HTTP error status and picks the result by range. For example, 503 is inside
    // 500..599 and gives retry, while 404 gives failure.
    fun onMalNetworkResponse(networkCode: Int): Result {
      val data = CommunicationFailedData.UnsuccessfulResponse(networkCode)
      onCommunicationFailed(data)
      if (networkCode in 500..599) {
        ALog.d("CalldoradoCommunicationCoroutineWorker", "networkRequestToProduction: CommunicationFailedData, will retry")
        return Result.retry()
      }
      ALog.d("CalldoradoCommunicationCoroutineWorker", "networkRequestToProduction: request failure")
      return Result.failure()
    }


    // Handles a 2xx body. Blank text fails at once. Otherwise sent events are cleared, and the
    // text between the first <body> and the next </body> goes to processResponse.
    suspend fun onSuccess(input: String): Result {
      if (input.isBlank()) {
        ALog.d("CalldoradoCommunicationCoroutineWorker", "Network error: response is empty, request failure")
        val data = CommunicationFailedData.EmptyResponseBody
        onCommunicationFailed(data)
        return Result.failure()
      }
      // The events are deleted as soon as a non-blank reply arrives, before its body is located or
      // decoded. The "1" where clause matches every row, so the whole event table is emptied, not
      // only the rows just sent.
      if (eventsPending) {
        val eventDatabase = EventDatabase.getInstance(
          applicationContext)
        val database = eventDatabase.database
        var removed = 0
        try {
          database.beginTransaction()
          removed = eventDatabase.dao.database.delete("event", "1", null)
          database.setTransactionSuccessful()
        } catch (e: SQLException) {
          e.printStackTrace()
          ALog.e("Bo", "Error removing events (transaction rolled back)", e)
        } finally {
          database.endTransaction()
        }
        ALog.d("CalldoradoCommunicationCoroutineWorker", "Events removed:$removed")
        eventsPending = false
      }
      // The server reply is wrapped in <body>...</body>
      val bodyStart = input.indexOf("<body>").takeUnless { it < 0 }?.plus(6)
      // The plus(6) skips the six characters of "<body>". For "<body>abc</body>", bodyStart is 6
      // and bodyEnd is 9, so "abc" is processed.
      val bodyEnd = input.indexOf("</body>", bodyStart ?: 0)

      // A missing closing tag gives bodyEnd -1, and "<body></body>" gives bodyEnd equal to
      // bodyStart (6). Both fail here instead of passing an empty or invalid range to substring.
      if (bodyStart == null || bodyEnd <= bodyStart) {
        ALog.d("CalldoradoCommunicationCoroutineWorker", "Network error: no body found in response, request failure")
        onCommunicationFailed(CommunicationFailedData.NoBodyTagInResponse)
        return Result.failure()
      }
      return processResponse(input.substring(bodyStart, bodyEnd))
    }

    // Rethrowing keeps coroutine cancellation working. Without this branch the broader Exception
    // catch below would turn a cancelled worker into a recorded communication failure.
    fun onCancellation(cancellationException: CancellationException): Nothing {
      throw cancellationException
    }

    // Socket timeouts are treated as transient, so the error is recorded and the work is retried
    // with backoff.
    fun onTimeout(timeoutException: SocketTimeoutException): Result {
      ALog.d("CalldoradoCommunicationCoroutineWorker", "Timeout: ${timeoutException.message}, will retry")
      val data = CommunicationFailedData.TimeoutException(timeoutException.message ?: "")
      onCommunicationFailed(data)
      return Result.retry()
    }

    fun onUnknownHostException(unknownHostException: UnknownHostException): Result {
      ALog.d("CalldoradoCommunicationCoroutineWorker", "UnknownHostException: ${unknownHostException.message}, will retry")
      val data = CommunicationFailedData.UnknownHostException(unknownHostException.message ?: "")
      onCommunicationFailed(data)
      return Result.retry()
    }
    // Covers any other IOException from the call, such as connection resets. It is recorded and
    // retried, unlike the generic Exception branch below, which returns failure.
    fun onException(ex: Exception): Result {
      ALog.d("CalldoradoCommunicationCoroutineWorker", "Network error: ${ex.message}, will retry", ex)
      val data = CommunicationFailedData.IOException(ex.message ?: "")
      onCommunicationFailed(data)
      return Result.retry()
    }

    fun onRequestFailure(exception: Exception): Result {
      ALog.d("CalldoradoCommunicationCoroutineWorker", "Unexpected error, request failure", exception)
      val data =
        CommunicationFailedData.Exception(exception.message ?: "")
      onCommunicationFailed(data)
      return Result.failure()
    }
    // The catch order matters. CancellationException and the two specific socket exceptions must
    // come before IOException and Exception, or those broader branches would handle them first.
    val responseBody = try {
      val response = NetworkWorkManagerUtils.awaitCall(httpClient.value.newCall(okReq))
      // The return inside use is a non-local return from networkRequestToProduction, because use
      // is inline. The response is still closed before onMalNetworkResponse's result leaves the
      // function.
      response.use { response -> if (response.isSuccessful) response.body?.string() ?: "" else return onMalNetworkResponse(response.code) }
    } catch (e: CancellationException) {
      onCancellation(e)
    } catch (e: SocketTimeoutException) {
      return onTimeout(e)
    } catch (e: UnknownHostException) {
      return onUnknownHostException(e)
    } catch (e: IOException) {
      return onException(e)
    } catch (e: Exception) {
      return onRequestFailure(e)
    }
    return onSuccess(responseBody)
  }

  /**
   * Assembles the request JSON as {"config": {...}, "event": [...]?, <command section>?}. Several
   * calls here have side effects. They advance and persist rseq, may create and persist an adid,
   * cache apid and accountId, mark the app version as sent, and set eventsPending.
   */
  private suspend fun buildConfigJson(
    data: Data,
    command: String,
    from: String?
  ): JSONObject {
    val json = JSONObject()

    val context = applicationContext
    val calldoradoApplication = CalldoradoApplication.getInstance(context.applicationContext)
    val configs = calldoradoApplication.configs
    val clientConfig = configs.clientConfig

    val config2 = JSONObject()
    config2.put("host", UpgradeUtil.getServerHostUrl(context))
    config2.put("from", from)

    var alwaysNewGuid = clientConfig.guid
    // A guid that is null, "0" or starts with "bx-" is treated as not yet registered. In that case
    // the device and app identification fields below are added, which a registered client does not
    // send.
    if (alwaysNewGuid == null || alwaysNewGuid == "0" || alwaysNewGuid.startsWith("bx-")) {
      alwaysNewGuid = clientConfig.getGuid()
      ALog.d("UpgradeUtil", "createDataBuilder CLID (guid) = $alwaysNewGuid")
      config2.put("package", context.getPackageName())
      config2.put("am", getAndroidModelManufacturer())
      config2.put("av", getAndroidVersion())
      config2.put("diid", "a9-1456f4fe-8de1-4e23-9316-32eee11a1c3f")
      if (TextUtils.isEmpty(clientConfig.accountId)) {
        clientConfig.accountId = Util.getAccountId(clientConfig.context)
      }
      // The stored "accountID" preference takes precedence. The accountId just cached on the
      // config is only the fallback when that preference is absent.
      config2.put("acid", clientConfig.currentPrefs.getString("accountID", clientConfig.accountId))
      config2.put("name", AppUtils.getApplicationName(context))
      config2.put("api-level", getAndroidSdk())
    }
    config2.put("clid", alwaysNewGuid)
    val bnid = "apk-9.2.0.4226"
    ALog.d("CalldoradoApplication", "BNID = $bnid")
    config2.put("bnid", bnid)
    if (TextUtils.isEmpty(clientConfig.apid)) {
      clientConfig.apid = Util.getApkDownloaderId(clientConfig.context)
    }
    config2.put("apid", clientConfig.apid)
    configs.communicationConfig.apply {
      saveValue("rseq", ++rseq, false, false)
      config2.put("rseq", rseq.toString())
    }
    val communicationConfig = configs.communicationConfig
    // The adid is resolved in three steps: the persisted "adidString" preference, then the value
    // cached on the config, then a new random UUID. A UUID created here is saved so the next
    // request sends the same id.
    var adid: String = communicationConfig.currentPrefs.getString("adidString", "") ?: ""
    if (adid.isEmpty()) {
      val cachedAdid = communicationConfig.adid
      if (cachedAdid != null) {
        adid = cachedAdid
      }
    }
    if (adid.isEmpty()) {
      adid = UUID.randomUUID().toString()
      communicationConfig.adid = adid
      communicationConfig.saveValue("adidString", adid, true, true)
    }
    config2.put("adid", adid)
    config2.put("advid", configs.adConfig.advertisingId)
    val prefsHolder = calldoradoApplication.prefsHolder
    val bpid2: String
    // The read happens while holding the prefsHolder monitor. A missing or null value becomes "0".
    synchronized(prefsHolder) { bpid2 = prefsHolder.prefs.getString("bpid", "0") ?: "0" }
    config2.put("bpid", bpid2)
    val serverAddress = configs.communicationConfig.serverAddress
    // "0" stands in when no server address has been recorded, so the key is always present in the
    // config.
    config2.put("said", if (serverAddress != null) serverAddress.requestId else "0")
    val adConfig = configs.adConfig
    // premium is the inverse of the showAds preference. For example, showAds false is sent as
    // premium true.
    config2.put("premium", !adConfig.prefs.getBoolean("showAds", adConfig.defaultShowAds))

    config2.put("fuid", configs.userConfig.userData.fuid)

    val context2 = context.applicationContext
    config2.put("mcc", calldoradoApplication.getMcc(context2))
    val mnc = getMnc(calldoradoApplication, context2)
    ALog.d("CalldoradoApplication", "MNC: $mnc")
    config2.put("mnc", mnc)
    config2.put("command", command)
    // If the package lookup throws NameNotFoundException, -1 is sent for the install time. The
    // update time below uses the same -1 default.
    var firstInstallTime: Long
    try {
      firstInstallTime = context.applicationContext.packageManager
        .getPackageInfo(context.packageName, PackageManager.GET_META_DATA).firstInstallTime
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
      firstInstallTime = -1L
    }
    config2.put("first-install-time", firstInstallTime)
    var lastUpdateTime = -1L
    try {
      lastUpdateTime = context.applicationContext.packageManager
        .getPackageInfo(context.packageName, PackageManager.GET_META_DATA).lastUpdateTime
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
    }
    config2.put("last-update-time", lastUpdateTime)
    // Report the call screen settings when they changed since the last report
    if (configs.communicationConfig.cstid != configs.communicationConfig.sstid && alwaysNewGuid != null &&
      alwaysNewGuid.length > 3 && alwaysNewGuid.take(3) != "bx-"
    ) {
      // Runs only when the client's settings id differs from the server's one and the guid is a
      // registered one: longer than three characters and not starting with "bx-". Each put has its
      // own try, so a failure on one key still leaves the others in the entry.
      val cstid = configs.communicationConfig.cstid
      val settingsHandler =
        SettingsHandler.getInstance(
          configs.settingsConfig.context
        )
      val setting = Setting(
        settingsHandler.isDismissedCallsEnabled,
        settingsHandler.isMissedCallsEnabled, settingsHandler.isCompletedCallsEnabled,
        settingsHandler.isUnknownCallsEnabled
      )
      val settings = JSONArray()
      val setting2 = JSONObject()
      try {
        setting2.put("clid", alwaysNewGuid)
      } catch (e: JSONException) {
        e.printStackTrace()
      }
      try {
        setting2.put("cstid", cstid)
      } catch (e: JSONException) {
        e.printStackTrace()
      }
      try {
        setting2.put("active", true)
      } catch (e: JSONException) {
        e.printStackTrace()
      }
      try {
        setting2.put("screen", Setting.toJson(setting))
      } catch (e: JSONException) {
        e.printStackTrace()
      }
      // The entry is copied through its string form before it is added to the array.
      val settings2 = JSONObject(setting2.toString())
      settings.put(settings2)
      config2.put("settings", settings)
      ALog.d("CalldoradoCommunication", "settings: $settings2")
    }
    val xmlAttributes = XMLAttributes.getInstance(context)
    config2.put(
      "xlid",
      if (xmlAttributes != null) xmlAttributes.xlid else "0"
    )
    config2.put("store_id", clientConfig.storeId)
    // Version fields are sent while either flag is still false, but only appVersionSent is set
    // here. So once the version has gone out, it is repeated only while the referral has not been
    // sent.
    if (!configs.communicationConfig.appVersionSent || !configs.communicationConfig.googlePlayReferralSent) {
      val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
      config2.put("app-version-name", packageInfo.versionName)
      config2.put("app-version-code", packageInfo.versionCode)
      configs.communicationConfig.apply {
        appVersionSent = true
        saveValue("appVersionSent", true, true, false)
      }
    }
    // This method never sets googlePlayReferralSent. So the referral, Android version and API
    // level go along with every request for as long as that flag stays false.
    if (!configs.communicationConfig.googlePlayReferralSent) {
      config2.put("google_referral", configs.communicationConfig.googlePlayReferral)
      config2.put("av", getAndroidVersion())
      config2.put("api-level", getAndroidSdk())
    }
    val adUnitId = configs.adConfig.prefs.getString("externalAdUnitId", null)
    if (adUnitId != null) {
      config2.put("auid", adUnitId)
    }
    if (configs.communicationConfig.currentPrefs.getString("distributionPartnerId", null) != null) {
      config2.put("dpid", configs.communicationConfig.currentPrefs.getString("distributionPartnerId", null))
    }
    // When the lock-screen news feature is on, the country and language are sent, and the topic
    // list id is sent empty.
    if (NewsLockerUtil.isEnabled(context)) {
      config2.put("ln-topic-list-id", "")
      config2.put("ln-country-id", context.getCountryCode())
      config2.put("ln-locale-id", Locale.getDefault().language)
    }
    val livenewsJson = configs.settingsConfig.hostAppDataConfig
    if (livenewsJson != null) {
      val putJson =
        HostAppDataConfig.toJson(livenewsJson)
      config2.put("dynamic-config-put", putJson)
      ALog.d("CalldoradoCommunication", "dynamic-config-put $putJson")
    }

    json.put("config", config2)

    // All stored events are read inside a transaction, and the list is copied before serializing.
    // An SQLException leaves the list empty or partial and does not stop the request.
    val userDao = EventDatabase.getInstance(
      applicationContext)
    val database = userDao.database
    val userModels = ArrayList<EventModel>()
    try {
      database.beginTransaction()
      userModels.clear()
      userModels.addAll(userDao.dao.getAllEvents())
      database.setTransactionSuccessful()
    } catch (throwable: SQLException) {
      throwable.printStackTrace()
      ALog.e("Bo", "Error removing events (transaction rolled back)", throwable)
    } finally {
      database.endTransaction()
    }
    val eventModels = ArrayList<EventModel>(userModels)
    val jsonArray = JSONArray()
    for (eventModel in eventModels) {
      val event = JSONObject()
      try {
        event.put("time", eventModel.time)
        // Each event becomes one semicolon-separated string with lowercase enum names. For
        // example, type 2 and screen 3 give
        // "action=impression;incoming=…;business=…;phonebook=…;screen=completed;datasource_id=…;phone=…".
        val event2 = "action=" + when (eventModel.type) {
          1 -> "PHONECALL"
          2 -> "IMPRESSION"
          3 -> "CALL"
          4 -> "SAVE"
          5 -> "REVIEW"
          6 -> "SPAM"
          else -> throw NullPointerException()
        }.lowercase(Locale.US) + ";incoming=" + eventModel.incoming +
            ";business=" + eventModel.business +
            ";phonebook=" + eventModel.phonebook +
            ";screen=" + when (eventModel.screen) {
          1 -> "REDIAL"
          2 -> "MISSED"
          3 -> "COMPLETED"
          4 -> "AUTOSUGGEST"
          5 -> "SEARCH"
          6 -> "UNKNOWN"
          else -> throw NullPointerException()
        }.lowercase(Locale.US) +
            ";datasource_id=" + eventModel.datasourceId +
            ";phone=" + eventModel.phone
        var str: String
        // Only review events (type 5) get the rating and a URL-encoded review text appended. An
        // encoding error drops just that one event from the array.
        if (eventModel.type == 5) {
          str = event2 + ";rating=" + eventModel.rating
          str += ";review=" + URLEncoder.encode(eventModel.review, "UTF-8")
        } else {
          str = event2
        }
        event.put("info", str)
        jsonArray.put(event)
      } catch (e: JSONException) {
        e.printStackTrace()
        ALog.e("Bo", e.message ?: "")
      } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        ALog.e("Bo", e.message ?: "")
      }
    }
    // eventsPending is set only when events were actually added. This ties the later table wipe in
    // onSuccess to a request that carried events.
    if (jsonArray.length() > 0) {
      eventsPending = true
      ALog.d(
        "CalldoradoCommunicationCoroutineWorker",
        "Events: $jsonArray"
      )
      json.put("event", jsonArray)
    } else {
      ALog.d("CalldoradoCommunicationCoroutineWorker", "No events for now ...")
    }
    // This reads the persisted manual-search flag from the config, not the manualSearch value from
    // this request's input data.
    val isManualSearch = this.configs.communicationConfig.manualSearch
    when (command) {
      "livenews-article-list" -> {
        val headlinesId = data.getString("headlines-id")
        val arrayList = ArrayList<String>()
        // The id is wrapped in quotes so the list's toString is valid JSON array text. For
        // example, "42" gives ["42"], which parses to a one-element JSONArray. A null id is
        // wrapped the same way and becomes the string "null".
        arrayList.add("\"" + headlinesId + "\"")
        var articleJson: JSONObject?
        try {
          val headlineIds = JSONArray(arrayList.toString())
          articleJson = JSONObject()
          try {
            articleJson.put("headline-id", headlineIds)
          } catch (jsex: JSONException) {
            jsex.printStackTrace()
          }
        } catch (jsex: JSONException) {
          jsex.printStackTrace()
          articleJson = null
        }
        json.put("livenews-article-list", articleJson)
      }
      "livenews-headline-list" -> {
        val context3 = applicationContext
        val newsRepositoryKotlin = NewsRepositoryKotlin(context3)
        val topicsDao = newsRepositoryKotlin.topicsDao
        // Each stored topic is sent with the same count, which comes from the user config.
        val topicList = topicsDao?.getTopics()
        val topicsArray = JSONArray()
        try {
          for (topic in topicList!!) {
            val topicJson = JSONObject()
            topicJson.put("topic-id", topic)
            topicJson.put(
              "count",
              CalldoradoApplication.getInstance(context3).configs.userConfig.topicCount
            )
            topicsArray.put(topicJson)
          }
        } catch (jsex: JSONException) {
          jsex.printStackTrace()
        }
        val headlineJson = JSONObject()
        try {
          val locale = Locale.getDefault().language
          val debugSettings = CalldoradoApplication.getInstance(context3)
              .configs.debugConfig
          var locale2 = locale
          // The debug country code replaces the device language as the locale only when the debug
          // flag is on and the code is not empty.
          if (debugSettings.unsecPrefs.getBoolean("cfgQWCB", debugSettings.qwcbEnabled) &&
            !CalldoradoApplication.getInstance(context3).configs.debugConfig.countryCode.isEmpty()
          ) {
            locale2 = CalldoradoApplication.getInstance(context3).configs.debugConfig.countryCode
          }
          headlineJson.put("country-id", context3.getCountryCode())
          headlineJson.put("locale", locale2)
          headlineJson.put("topic", topicsArray)
        } catch (jsex2: JSONException) {
          jsex2.printStackTrace()
        }
        json.put("livenews-headline-list", headlineJson)
      }
      "search" -> {
        // The phone number is sent as given. The alternative and manual markers are added as the
        // string "true" only when their input flags are set.
        val phoneNumber = data.getString("phone")
        val isAb = data.getBoolean("isAb", false)
        val manualSearch = data.getBoolean("manualSearch", false)
        val config = JSONObject()
        config.put("phone", phoneNumber)
        if (isAb)
          config.put("alternative", "true")
        if (manualSearch)
          config.put("manual", "true")
        json.put("search", config)
        if (isManualSearch) {
          val manualSearchStarter = ManualSearchStarter.getInstance(
            applicationContext)
          val searchListener = manualSearchStarter.searchListener
          searchListener?.onSearchSent()
        }
      }
      "contact-manual" -> {
        // The input string is parsed as a JSON object. Text that is not a JSON object makes
        // JSONObject throw, and a missing value is sent as an empty string.
        val jsonContactManualData = data.getString("contact-manual-data")
        if (jsonContactManualData != null) {
          val jsonContactManual = JSONObject(jsonContactManualData)
          ALog.d(
            "CalldoradoCommunicationCoroutineWorker",
            "jsonContactManual = $jsonContactManual"
          )
          json.put("contact-manual", jsonContactManual)
        } else {
          json.put("contact-manual", "")
        }
      }
    }
    return json
  }

  /**
   * Returns "model=<MODEL>,manufacturer=<MANUFACTURER>". Any exception is logged and leaves the
   * partly built string, which starts as "".
   */
  private fun getAndroidModelManufacturer(): String {
    var modelManufacturer = ""
    try {
      modelManufacturer = "model=" + Build.MODEL
      modelManufacturer += ",manufacturer=" + Build.MANUFACTURER
    } catch (e: Exception) {
      ALog.e("CalldoradoApplication", "Exception getAndroidModelManufacturer", e)
    }
    return modelManufacturer
  }

  private fun getAndroidVersion(): String {
    return try {
      Build.VERSION.RELEASE
    } catch (e: Exception) {
      ALog.e("CalldoradoApplication", "Exception getAndroidVersion", e)
      "unknown"
    }
  }

  /**
   * Falls back to 0 if reading the SDK level throws, so "api-level" is still an integer.
   */
  private fun getAndroidSdk(): Int {
    return try {
      Build.VERSION.SDK_INT
    } catch (e: Exception) {
      ALog.e("CalldoradoApplication", "Exception getAndroidSdk", e)
      0
    }
  }

  /**
   * Prefers the SIM info lookup when READ_PHONE_STATE is granted. Otherwise, or when that lookup
   * gives null, it uses the network operator string, which holds the MCC and MNC together. For
   * example, "310260" yields "260" after the three-digit MCC.
   */
  private fun getMnc(calldoradoApplication: CalldoradoApplication, context: Context): String? {
    if (calldoradoApplication.simInfo == null) {
      calldoradoApplication.simInfo = SimInfo()
    }
    var mnc: String? = null
    if (PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
      ALog.i("CalldoradoApplication", "GRANTED MNC")
      val simInfo = calldoradoApplication.simInfo
      if (simInfo != null) {
        // The same getMnc call is set as the callback below, so it runs again when subscriptions
        // change.
        mnc = simInfo.getMnc(1, context)
        // Listen for SIM changes once, registered from the main thread
        if (!simInfo.listenerRegistered && Looper.myLooper() == Looper.getMainLooper()) {
          // The listener is registered at most once per SimInfo, and only when this code runs on
          // the main looper's thread. A worker thread skips registration and just returns the
          // current MNC.
          if (simInfo.activeSim == null && !simInfo.listenerRegistered) {
            val activeSim = ActiveSim()
            activeSim.callback = { simInfo.getMnc(1, context) }
            simInfo.activeSim = activeSim
            simInfo.subscriptionManager.addOnSubscriptionsChangedListener(activeSim)
            simInfo.listenerRegistered = true
          }
        }
      }
    } else {
      ALog.e("CalldoradoApplication", "DENIED MNC - tryin fallback")
    }
    // The operator string is cached in a static field after the first lookup, so later calls reuse
    // it without asking TelephonyManager again. Strings of three characters or fewer give a null
    // MNC.
    if (mnc == null) {
      if (CalldoradoApplication.networkOperator == null) {
        CalldoradoApplication.networkOperator =
          (context.getSystemService("phone") as TelephonyManager).networkOperator
      }
      val networkOperator = CalldoradoApplication.networkOperator
      if (networkOperator != null && networkOperator.length > 3) {
        mnc = networkOperator.substring(3)
      }
    }
    return mnc
  }

  /**
   * Central failure handler used by every failing path. It saves the message as lastNetworkError,
   * broadcasts it, marks a first-try handshake failure, notifies a manual search listener and
   * wakes threads waiting on the shared lock. It does not choose the Result; callers do that.
   */
  fun onCommunicationFailed(
    data: CommunicationFailedData
  ) {
    val message =
      when (data) {
        is CommunicationFailedData.NoBodyTagInResponse -> "No body tag in network response"
        CommunicationFailedData.EmptyResponseBody -> "Empty response body"
        is CommunicationFailedData.NullDecodedReply -> "Error decoding server reply"
        is CommunicationFailedData.UnsuccessfulResponse -> "Unsuccessful network response, code = ${data.networkCode}"
        is CommunicationFailedData.TimeoutException -> "Server timeout, message = ${data.errorMessage}"
        is CommunicationFailedData.UnknownHostException -> "Unknown host exception, message = ${data.errorMessage}"
        is CommunicationFailedData.MalformedJSON -> "Malformed json, message = ${data.errorMessage}"
        is CommunicationFailedData.ReplyParseException -> "Reply parsing error, message = ${data.errorMessage}"
        is CommunicationFailedData.Exception -> "Exception, message = ${data.errorMessage}"
        is CommunicationFailedData.IOException -> "IOException, message = ${data.errorMessage}"
      }
    configs.clientConfig.apply {
      lastNetworkError = message
      saveValue("lastNetworkError", message, false, false)
    }
    ALog.d(
      "CalldoradoCommunicationCoroutineWorker",
      "onCommunicationFailed: ${data.typeName}, message = $message"
    )
    IntentUtil.sendBroadcast(
      applicationContext,
      "cdo_network_error",
      "communication failed",
      bundleOf("error_type" to data.typeName, "extra_message" to message)
    )
    // The handshake-failed flag is persisted, so this one-time broadcast goes out only on the
    // first failure while the clid is still zero.
    if (UpgradeUtil.isClidZero(applicationContext) && !configs.clientConfig.serverHandshakeFailed) {
      configs.clientConfig.apply {
        serverHandshakeFailed = true
        saveValue("didServerHandShakeFail", true, true, false)
      }
      IntentUtil.sendBroadcast(
        applicationContext,
        "clid_0_server_handshake_failed_first_try",
        "no handshake to server on first try",
        null
      )
    }
    // Manual searches get an "ERROR_NETWORK" callback, so a waiting UI can stop waiting for a
    // result.
    if (configs.communicationConfig.manualSearch) {
      val manualSearchStarter = ManualSearchStarter.getInstance(applicationContext)
      val searchListener = manualSearchStarter.searchListener
      searchListener?.onSearchFailed("ERROR_NETWORK")
      ALog.e(
        "OBX",
        "onSearchFailed - bypassing set to false " + "ERROR_NETWORK"
      )
    }
    // The failure counter update, clearing searchInProgress and notifyAll all happen under the
    // same monitor. notifyAll must be called while holding that monitor. The cast to Object is
    // needed because Kotlin's Any does not expose notifyAll.
    synchronized(CalldoradoApplication.lock) {
      configs.communicationConfig.incrementPendingCommFailed()
      CalldoradoApplication.searchInProgress = false
      val manager = CalldoradoEventsManager.getInstance()
      ALog.d(
        "CalldoradoEventsManager",
        "Loading error... callback = " + manager.callback
      )
      (CalldoradoApplication.lock as Object).notifyAll()
    }
  }

  /**
   * Turns reply text into a Result. The text is decoded unless on staging, then parsed as JSON and
   * parsed into server replies. The pending failure counter is reset once parsing succeeds, and
   * the replies are applied. Each stage that fails is reported through onCommunicationFailed and
   * returns failure, never retry.
   */
  private suspend fun processResponse(responseString: String): Result {
    InvestigationUtil.saveTimestamp(
      applicationContext,
      "INVESTIGATION_KEY_NETWORK_COMM_END"
    )
    val decoded = if (stagingTraffic) {
      responseString
    } else {
      val replyBytes = responseString.toByteArray(Charset.forName("UTF-8"))
      EncryptionUtil.decrypt(Base64Util.decode(replyBytes.size, replyBytes))
    }
    if (decoded == null) {
      ALog.d("CalldoradoCommunicationCoroutineWorker", "processResponse: decoded reply is null, request failure")
      onCommunicationFailed(CommunicationFailedData.NullDecodedReply)
      return Result.failure()
    }
    // runCatching captures a JSONException, including the one thrown for the empty string the
    // staging path passes on errors, so it becomes a MalformedJSON failure.
    val serverReplyResult = runCatching { JSONObject(decoded) }
    if (serverReplyResult.isFailure) {
      val jsexception = serverReplyResult.exceptionOrNull()!!
      ALog.d("CalldoradoCommunicationCoroutineWorker", "processResponse: json exception = ${jsexception.message}, request failure")
      onCommunicationFailed(CommunicationFailedData.MalformedJSON(
        jsexception.message ?: ""))
      return Result.failure()
    }
    val replyJson = serverReplyResult.getOrThrow()
    ALog.i("CalldoradoCommunicationCoroutineWorker", "res=" + replyJson.toString(4))
    val serverReplyParseResult = runCatching { NetworkWorkManagerUtils.parseServerReply(applicationContext, replyJson) }
    if (serverReplyParseResult.isFailure) {
      val exception = serverReplyParseResult.exceptionOrNull()!!
      ALog.d("CalldoradoCommunicationCoroutineWorker", "processResponse: parsing reply exception = ${exception.message}, request failure")
      onCommunicationFailed(CommunicationFailedData.ReplyParseException(exception.message ?: ""))
      return Result.failure()
    }
    val serverReplies = serverReplyParseResult.getOrThrow()
    // The failure counter is reset as soon as the reply parses, before the replies are applied. A
    // failure while applying them does not restore it.
    configs.communicationConfig.apply {
      pendingCommFailed = 0
      saveValue("pendingCommFailedNew", 0, true, false)
    }
    InvestigationUtil.saveTimestamp(
      applicationContext,
      "INVESTIGATION_KEY_SERVER_RESULT"
    )

    // Only a successful application stores lastSuccessfulConfigRequestTime.
    val processReplyRes = runCatching {
      NetworkWorkManagerUtils.processServerReplies(applicationContext, serverReplies, searchFromWic)
    }

    if (processReplyRes.isSuccess) {
      ALog.d("CalldoradoCommunicationCoroutineWorker", "processResponse: request successful")
      configs.clientConfig.apply {
        lastSuccessfulConfigRequestTime = System.currentTimeMillis()
        saveValue("lastSuccessfulConfigRequestTimeStamp", lastSuccessfulConfigRequestTime, false, false)
      }
      return Result.success()
    }

    // ServerReplyException failures are broadcast with a status code and shown as a toast. Other
    // exceptions are only broadcast with their message. Both fall through to the failure result
    // below.
    when (val exception = processReplyRes.exceptionOrNull()) {
      is ServerReplyException -> {
        val errorCode = exception.statusCode
        // Known status codes map to fixed messages, and 99 uses the server's own message. Any
        // other code gives "", which is still broadcast and shown as a blank toast.
        val message = when (errorCode) {
          14 -> "Invalid account id"
          11 -> "Invalid binary id"
          15 -> "Invalid distributor id"
          13 -> "Package name already in use by another exampleco account!"
          16 -> "Tampering detected!"
          99 -> exception.errorMessage
          else -> ""
        }
        IntentUtil.sendBroadcast(
          applicationContext,
          "server_config_error",
          null,
          bundleOf("message" to message, "code" to errorCode)
        )
        // The toast is shown from the main dispatcher, because Toast needs a thread with a Looper
        // and the worker's own thread does not provide one.
        withContext(Dispatchers.Main) {
          handleServerReplyError(message)
        }
      }
      is Exception -> {
        IntentUtil.sendBroadcast(
          applicationContext,
          "server_config_error",
          null,
          bundleOf("message" to exception.message)
        )
      }
    }
    val errorMessage = processReplyRes.exceptionOrNull()?.message
    ALog.d("CalldoradoCommunicationCoroutineWorker", "processResponse: request failure, message = $errorMessage")
    return Result.failure()
  }

  private fun handleServerReplyError(message: String?) {
    Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
  }

  companion object {
    /**
     * Packs the command name, trigger and command-specific fields into input Data. It queues the
     * worker to run only with a connected network, with exponential backoff starting at one
     * minute. The APPEND policy on the unique name "cdo_comm_worker" chains new requests after any
     * queued ones, so they run one at a time in enqueue order.
     */
    fun enqueue2(
      context: Context,
      command: CalldoradoCommunicationStartCommand
    ) {
      val builder = Data.Builder()
      builder.putString("command", command.command)
      builder.putString("from", command.receiverName)

      // Only the fields of the matching command subtype are written. buildConfigJson reads them
      // back under the same keys: contact-manual-data, headlines-id, phone, isAb and manualSearch.
      if (command is ContactManual) {
        builder.putString(
          "contact-manual-data",
          command.contactNumber
        )
      }
      if (command is LiveNewsArticleList) {
        builder.putString("headlines-id", command.articleId)
      }
      if (command is Search) {
        builder.putString("phone", command.phoneNumber)
        builder.putBoolean("isAb", command.isAb)
        builder.putBoolean("manualSearch", command.isManual)
        builder.putBoolean("searchFromWic", command.fromWic)
      }
      val data = builder.build()
      val oneTimeWorkRequest =
        OneTimeWorkRequest.Builder(
          CalldoradoCommunicationCoroutineWorker::class.java
        ).setConstraints(
          Constraints.Builder().setRequiredNetworkType(
            NetworkType.CONNECTED
          ).build()
        ).setBackoffCriteria(
          BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES
        ).setInputData(data).build()
      WorkManager.getInstance(context)
        .beginUniqueWork(
          "cdo_comm_worker",
          ExistingWorkPolicy.APPEND,
          oneTimeWorkRequest
        ).enqueue()
    }
  }
}
