/*
 * An opt-in page for the full-screen intent permission on Android 14 and later. onViewCreated
 * styles the progress bar and the texts from stored preferences and logs the shown stats. When
 * waitingForResult has been set, onResume logs whether the permission was accepted and advances to
 * the next page. waitForFsipResult instead polls for the grant and relaunches OptinActivity once
 * the grant appears.
 */
package com.calldorado.optin.pages

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.calldorado.optin.OptinActivity
import com.calldorado.optin.OptinLogger
import com.calldorado.optin.PreferencesManager
import com.calldorado.optin.R
import com.calldorado.optin.Utils
import com.calldorado.optin.databinding.PageFullScreenIntentBinding
import com.calldorado.optin.progressbar.StateProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FullScreenIntentPage : BasePage() {

    companion object {
        /**
         * simpleName is nullable, hence the literal fallback; the value also serves as the page
         * name.
         */
        val TAG = FullScreenIntentPage::class.simpleName ?: "FullScreenIntentPage"
    }
    /**
     * Set in onCreateView and read with !! afterwards, so it must not be used before the view
     * exists.
     */
    var binding2: PageFullScreenIntentBinding? = null


    /**
     * When this is true, onResume treats the next resume as a return from the permission screen.
     */
    @JvmField var waitingForResult = false
    /**
     * Cancelled and cleared in onResume and after a successful poll.
     */
    @JvmField var job: Job? = null

    override fun setBinding(binding: ViewDataBinding) {

    }

    override fun setupLayout() {
    }

    override fun getPageName(): String {
        return TAG
    }

    override fun getLayoutId(): Int {
        return R.layout.page_full_screen_intent
    }

    override fun shouldShow(optinActivity: OptinActivity, arrayList: ArrayList<*>): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val manager = try {
                optinActivity.baseContext?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            } catch (e: Exception) {
                null
            }
            // The page shows only when the app cannot draw overlays or use full-screen intents and
            // notifications are enabled. A null manager fails the last check, so the page is
            // skipped.
            if (!Settings.canDrawOverlays(optinActivity)
                && (manager?.canUseFullScreenIntent() != true)
                && (manager != null && manager.areNotificationsEnabled())
            ) {
                return true
            }
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding2 = PageFullScreenIntentBinding.inflate(layoutInflater, container, false)
        return binding2!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding2!!.ctaButton.setOnClickListener(PageClickListener(this))
        val progressBar: StateProgressBar = binding2!!.progressBar
        val manager: PreferencesManager = PreferencesManager.getInstance(context)
        val preferences: SharedPreferences = manager.preferences
        val preferences2: SharedPreferences = manager.preferences
        val context = manager.context
        // Each color comes from a stored hex string with a resource default; Color.parseColor
        // throws on a malformed string.
        progressBar.setStateNumberForegroundColor(
            Color.parseColor(
                preferences.getString(
                    "progressBarTextColor",
                    context.getString(R.color.default_progress_bar_text_color)
                )
            )
        )
        progressBar.setForegroundColor(
            Color.parseColor(
                preferences2.getString(
                    "progressBarForegroundColor",
                    context.getString(R.color.default_progress_bar_foreground_color)
                )
            )
        )
        progressBar.setBackgroundColor(
            Color.parseColor(
                preferences2.getString(
                    "progressBarBackgroundColor",
                    context.getString(R.color.default_progress_bar_background_color)
                )
            )
        )
        // States are indexed from zero: 4 total steps give entries[3] as the maximum, while 0
        // steps maps to entries[0] rather than -1.
        val totalSteps = totalSteps
        progressBar.setMaxStateNumber(
            StateProgressBar.StateNumber.entries.get(
                if (totalSteps != 0) totalSteps - 1 else totalSteps
            )
        )
        // currentStep is used directly as the index, so it must lie within the entries list.
        progressBar.setCurrentStateNumber(
            StateProgressBar.StateNumber.entries.get(
                this.currentStep
            )
        )
        progressBar.enableAnimation(true)
        progressBar.setAnimationDuration(500)
        // With fewer than two states there is nothing to progress through, so the bar is hidden.
        if (progressBar.getMaxStateNumber() < 2) {
            progressBar.setVisibility(View.GONE)
        }
        binding2!!.appNameText.setText(
            Utils.getAppName(
                binding2!!.appNameText.context
            )
        )
        val manager2: PreferencesManager = PreferencesManager.getInstance(this.context)
        // Header and body fall back to bundled strings when fsipHeaderText or fsipBodyText is not
        // stored; the body is rendered as HTML.
        binding2!!.headerText.setText(
            manager2.preferences.getString(
                "fsipHeaderText",
                manager2.context.getString(R.string.fsip_header_text)
            )
        )
        Utils.setHtmlText(
            binding2!!.bodyText,
            manager2.preferences.getString(
                "fsipBodyText",
                manager2.context.getString(R.string.fsip_body_text)
            )
        )
        // Any failure here, such as an empty headerColors list, is swallowed and leaves the
        // layout's own colors.
        try {
            val headerColor = PreferencesManager.getInstance(this.context).headerColors.get(0)
            val bodyText = PreferencesManager.getInstance(this.context).bodyTextColor
            binding2!!.appNameText.setTextColor(headerColor)
            binding2!!.headerText.setTextColor(bodyText)
            binding2!!.bodyText.setTextColor(bodyText)
            val ctaTextColor: Int = PreferencesManager.getInstance(this.context).ctaTextColor
            binding2!!.ctaButton.setTextColor(ctaTextColor)
            binding2!!.ctaButton.setBackground(
                activity?.resources?.getDrawable(
                    R.drawable.optin_bg_cta_btn
                )
            )
        } catch (e: Exception) {
        }

        logEvent2("fsip_permission_shown")
        if (Utils.isFirstOptin(getActivity())) {
            logEvent2("fsip_permission_shown_first")
        }
    }

    override fun onNext(): Boolean {

        return false
    }

    override fun onResume() {
        // Stops any running poll once the page is visible again.
        job?.cancel()
        job = null

        if (waitingForResult) {
            // The page advances whether or not the permission was granted; only the accepted stats
            // depend on the grant.
            if (canUseFullScreenIntent()) {
                logEvent2("optin_permission_fsip_accepted")
                if (Utils.isFirstOptin(getActivity())) {
                    logEvent2("optin_permission_fsip_accepted_first")
                }
            }
            (activity as? OptinActivity)?.showNextPage()
        }


        super.onResume()
    }

    fun canUseFullScreenIntent(): Boolean {
        // Below Android 14 this returns true; a missing activity or manager counts as not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

            val manager = try {
                activity?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            } catch (e: Exception) {
                null
            }

            return manager?.canUseFullScreenIntent() == true
        }
        return true
    }

    fun logEvent2(event: String) {
        Log.d(TAG, "LOG event $event")
        if (context != null) {
            OptinLogger.logStat(context!!, event)
        }
    }

    /**
     * Runs the poll on the IO dispatcher in a new scope that is not tied to the fragment
     * lifecycle; the returned Job is what can cancel it.
     */
    fun setFsipResultListener(): Job = CoroutineScope(Dispatchers.IO).launch {
        waitForFsipResult()
    }

    // Polls for up to 20 seconds until the full screen intent permission is granted, then reopens the opt-in flow
    suspend fun waitForFsipResult() {
        val startTime = System.currentTimeMillis()
        val timeoutDuration = 20_000L

        // Checking every 200 ms gives about 100 checks before the loop gives up silently.
        while (System.currentTimeMillis() - startTime < timeoutDuration) {
            if (canUseFullScreenIntent()) {
                // The activity is started on the main thread and the relaunch is marked with
                // from_fsip set to true.
                withContext(Dispatchers.Main) {
                    val intent = Intent(context, OptinActivity::class.java)
                    intent.putExtra("from_fsip", true)
                    context?.startActivity(intent)
                }
                job?.cancel()
                job = null
                return
            }
            delay(200)
        }
    }


}
