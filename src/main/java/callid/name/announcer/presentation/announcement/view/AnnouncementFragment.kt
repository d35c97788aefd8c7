/*
 * Shows the caller-ID announcement screen and runs the flow that obtains the call-screening role
 * and the phone-state and contacts permissions. The host activity must implement OnClickDelegate;
 * onAttach enforces this, and every outcome is reported to it. onResume recomputes the active or
 * inactive look from a stored preference plus live permission and role checks. The click listener
 * and the result launchers then change that look. View references are found in onViewCreated and
 * kept in nullable fields, which showActiveState, showInactiveState and attachAd use. Ad handling
 * goes through the application's ad manager.
 */
package callid.name.announcer.presentation.announcement.view

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import callid.name.announcer.CNAApplication
import callid.name.announcer.R

import com.pelririx.adssdk.ads.model.ads.AdModel
import com.pelririx.logging.sdk.ALog
import com.calldorado.inappupdate.InAppUpdateListener
import com.google.android.gms.ads.BaseAdView

import kotlinx.coroutines.launch

class AnnouncementFragment : Fragment() {
    val firstPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (!isCallScreeningRoleHeld() || !hasCallPermissions()) {
                if (!isCallScreeningRoleHeld()) permissionsLauncher.launch(arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS))
            }
            else clickDelegate.onPermissionsGranted()
        }

    /**
     * Second step of the chain. Without the call-screening role the system role prompt is shown,
     * and its result decides the outcome. With the role held, the permission result decides.
     */
    val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (!isCallScreeningRoleHeld()) {
                // Without an attached activity the role prompt cannot be started, so this
                // permission result is dropped.
                activity?.let { act ->
                    roleLauncher.launch(
                        act.getSystemService(RoleManager::class.java)!!
                            .createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
                    )
                }
            }
            else if (hasCallPermissions()) clickDelegate.onPermissionsGranted()
            else clickDelegate.onPermissionsMissing()
        }

    /**
     * An accepted role request asks for any missing permissions first. A declined one still
     * counts as granted when both permissions are held. Missing is reported only when they are not.
     */
    val roleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            // Example: the role is accepted but READ_CONTACTS is missing. The permission prompt
            // opens, and its result returns through permissionsLauncher with the role now held,
            // which reports granted or missing.
            if (resultCode == Activity.RESULT_OK && !hasCallPermissions()) permissionsLauncher.launch(arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS))
            else if (resultCode == Activity.RESULT_OK) clickDelegate.onPermissionsGranted()
            else if (hasCallPermissions()) clickDelegate.onPermissionsGranted()
            else clickDelegate.onPermissionsMissing()
        }

    /**
     * Loaded in onCreate. onResume reads it with a non-null assertion, and the TTS branch of the
     * click listener uses it as a presence check.
     */
    var prefs: SharedPreferences? = null

    /**
     * Assigned in onAttach. Being lateinit, reading it before attach throws.
     */
    lateinit var clickDelegate: OnClickDelegate
    /**
     * These view fields stay null until onViewCreated. A state change before then only updates
     * isActive.
     */
    var adContainerWrapper: View? = null
    var adContainer: FrameLayout? = null
    var adLayout: ConstraintLayout? = null
    var bottomBar: View? = null
    var backgroundA: View? = null
    var titleTv: GradientTextView? = null
    var subtitleTv: TextView? = null
    var backHintTv: TextView? = null
    var ivIcon: ImageView? = null
    var adModel: AdModel? = null
    /**
     * Changed only by showActiveState and showInactiveState. The click listener reads it to decide
     * which way a tap toggles.
     */
    var isActive: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())

        // Does nothing when the application instance is null.
        CNAApplication.instance?.getAdManager(AnnouncementAdCallback(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.announcement_mpv2, container, false)
    }

    override fun onDestroy() {
        // Hands the current ad model to the ad manager through a new callback, then drops the
        // reference. With no ad loaded, nothing is called.
        adModel?.let { model -> CNAApplication.instance?.getAdManager(AnnouncementAdCallback(model, 3)) }
        adModel = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        adModel?.let { model -> CNAApplication.instance?.getAdManager { it.resumeAd(model) } }

        // The update check runs only when the host activity implements InAppUpdateListener.
        if (activity is InAppUpdateListener) (activity as InAppUpdateListener).checkForUpdate()

        // Active needs all three: the stored flag, both permissions and the role. Example: the
        // flag is true but READ_CONTACTS was revoked in system settings. The screen then shows
        // inactive and reports missing, and this happens on every resume.
        if (prefs!!.getBoolean("called_name_status", false) && hasCallPermissions() && isCallScreeningRoleHeld()) {
            clickDelegate.onPermissionsGranted()
            showActiveState()
        } else {
            clickDelegate.onPermissionsMissing()
            showInactiveState()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backgroundA = view.findViewById(R.id.v_announcement_bg_a)
        titleTv = view.findViewById(R.id.tv_title)
        subtitleTv = view.findViewById(R.id.tv_subtitle)

        // The whole background area acts as the toggle.
        backgroundA?.setOnClickListener(AnnouncementClickListener(this@AnnouncementFragment, AnnouncementClickListener.CLICK_TOGGLE))

        view.findViewById<TextView>(R.id.tv_skip)?.setOnClickListener(
            AnnouncementClickListener(this@AnnouncementFragment, AnnouncementClickListener.CLICK_TTS_TEST))

        ivIcon = view.findViewById(R.id.iv_icon)

        adContainerWrapper = view.findViewById(R.id.announcement_ad_container_wrapper)
        // Looked up inside the wrapper, so both stay null when the wrapper is absent from the
        // layout.
        adContainer = adContainerWrapper?.findViewById(R.id.announcement_ad_container)
        adLayout = adContainerWrapper?.findViewById(R.id.announcement_ad_layout)

        backHintTv = adContainerWrapper?.findViewById(R.id.tv_back_hint)

        val adChoicesIcon = view.findViewById<AppCompatTextView>(R.id.ad_choice)
        val adOption = view.findViewById<AppCompatTextView>(R.id.backHint)
        val backArrow = view.findViewById<AppCompatImageView>(R.id.arrow_icon)
        val backText = view.findViewById<AppCompatTextView>(R.id.back_text)

        bottomBar = view.findViewById(R.id.ll_back_container)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the delegate fails here with a clearer
            // ClassCastException message.
            clickDelegate = context as AnnouncementFragment.OnClickDelegate
            arguments?.getBoolean(KEY_TOGGLED_FROM_SYSTEM, false)

        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement onClickDelegate")
        }
    }

    /**
     * A view can have only one parent, so the ad is detached from any previous parent before it is
     * added. When container is null, the ad is only detached.
     */
    fun attachAd(container: FrameLayout?, adView: BaseAdView) {
        (adView.parent as? ViewGroup)?.removeView(adView)

        backHintTv?.visibility = View.GONE

        container?.addView(adView)

        // The ad layout takes over the ad container's params, resized to wrap its content
        adLayout?.layoutParams = adContainer?.layoutParams?.apply {
            // apply changes and returns the same params object, so adContainer and adLayout end up
            // sharing one instance with WRAP_CONTENT height.
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * The gradient is applied through updateGradient, which skips a title that has not been
     * measured yet. onSizeChanged redraws it later.
     */
    fun showActiveState() {
        isActive = true
        backgroundA?.setBackgroundResource(R.drawable.bg_announcement_main_state_a)
        titleTv?.apply {
            setText(R.string.hi_caller_id_is_active)
            val startCol = context.getColor(R.color.button_primary_text_disabled)
            val endCol = context.getColor(R.color.cna_primary_text)
            startColor = startCol
            endColor = endCol
            updateGradient()
        }
        subtitleTv?.setText(R.string.tap_to_test_the_voice)
        ivIcon?.setImageResource(R.drawable.vector_settings_green)
    }

    /**
     * Mirrors showActiveState with the inactive texts, colors and icon.
     */
    fun showInactiveState() {
        isActive = false
        backgroundA?.setBackgroundResource(R.drawable.bg_announcement_main_state_b)
        titleTv?.apply {
            setText(R.string.ls_menu_inactive_title)
            val startCol = context.getColor(R.color.selected_text_field_wbg_negative)
            val endCol = context.getColor(R.color.selected_text_field_wbg_text)
            startColor = startCol
            endColor = endCol
            updateGradient()
        }
        subtitleTv?.setText(R.string.tap_to_enable_caller_id)
        ivIcon?.setImageResource(R.drawable.vector_settings_grey)
    }

    /**
     * Both READ_PHONE_STATE and READ_CONTACTS must be granted. requireContext throws if the
     * fragment is detached.
     */
    fun hasCallPermissions(): Boolean {
        //there has to be a better way to do this
        val res = requireContext().checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
        val res2 = requireContext().checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS)

        ALog.d("AnnouncementFragment",
            "permissionCheck - res = $res, res2 = $res2")
        return res == PackageManager.PERMISSION_GRANTED && res2 == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The role counts as held only when it is both available and held. With no activity attached
     * this returns true, so toggle and resume checks treat a detached fragment as holding the
     * role.
     */
    fun isCallScreeningRoleHeld(): Boolean {
        activity?.let {
            val roleManager = it.getSystemService(RoleManager::class.java)!!

            return roleManager.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING) &&
                    roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
        }

        return true
    }

    /**
     * Callbacks through which the host learns the outcome of permission and role checks.
     */
    interface OnClickDelegate {
        fun onPermissionsMissing()
        fun onPermissionsGranted()
        fun onDismissed()
    }

    companion object {
        const val KEY_TOGGLED_FROM_SYSTEM = "Toggle"

        /**
         * Recurses into nested groups so every descendant loses clickability and focusability. The
         * passed group itself is left unchanged.
         */
        fun disableClicks(viewGroup: ViewGroup) {
            viewGroup.children.forEach { v ->
                v.isClickable = false
                v.isFocusable = false

                if (v is ViewGroup)
                    disableClicks(v)
            }
        }
    }
}
