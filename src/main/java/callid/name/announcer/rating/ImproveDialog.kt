/*
 * Shows a non-cancelable feedback dialog whose layout is inflated with data binding. The submit
 * and cancel views each get an ImproveDialogClickListener, told apart by action 0 and 1. binding
 * stays public so the listener can read the typed text, and the dialog dismisses itself whenever
 * it is paused.
 */
package callid.name.announcer.rating

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import callid.name.announcer.R
import callid.name.announcer.getScreenWidth
import callid.name.announcer.databinding.DialogImproveBinding

class ImproveDialog : DialogFragment() {
    
    var binding: DialogImproveBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.GystDialogTheme)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_improve, container, false)
        // Back presses and outside taps don't close it, so the cancel button or a pause are the
        // ways out.
        isCancelable = false
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onResume() {
        val window = dialog!!.window ?: return
        val context = context ?: return
        // The width is set on each resume to 95% of the screen width, so a 1080 px wide screen
        // gives 1026 px, and the height wraps the content.
        window.setLayout(
                (0.95f * context.getScreenWidth()).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.improveTvSubmit?.isEnabled = true
        binding?.improveTvSubmit?.setOnClickListener(ImproveDialogClickListener(this, 0))
        binding?.improveTvCancel?.setOnClickListener(ImproveDialogClickListener(this, 1))
    }

}
