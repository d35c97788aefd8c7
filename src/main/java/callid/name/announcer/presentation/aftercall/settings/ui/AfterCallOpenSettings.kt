package callid.name.announcer.presentation.aftercall.settings.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import callid.name.announcer.databinding.AfterCallOpenSettingsBinding
import callid.name.announcer.fragments.FragmentClickListener
import com.calldorado.ui.views.custom.CalldoradoCustomView

/**
 * The app's view for the after-call screen: a tap opens the announcer's after-call settings.
 */
class AfterCallOpenSettings(context: Context) : CalldoradoCustomView(context) {

    init {
        val binding = AfterCallOpenSettingsBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        binding.root.setOnClickListener(FragmentClickListener(this, 3))
    }

    companion object {
        @JvmStatic
        fun openSettingsOnClick(settings: AfterCallOpenSettings, view: View) {
            // The after-call screen may run outside the app's task.
            settings.context.startActivity(
                Intent(settings.context, AfterCallSettingsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }
}
