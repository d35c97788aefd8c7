/*
 * A title-less dialog that shows a caller-supplied message and forwards taps on its two text
 * buttons to a ClickListener.
 */
package callid.name.announcer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import callid.name.announcer.databinding.WarningDialogBinding

class WarningDialog(context: Context, private val message: String, @JvmField val clickListener: ClickListener): Dialog(context) {

    private lateinit var binding: WarningDialogBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = WarningDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.thirdTextView.text = message

       // Neither handler closes the dialog, so the listener decides whether to call dismiss.
       binding.firstTextView.setOnClickListener { clickListener.onDismiss() }
        binding.secondTextView.setOnClickListener {clickListener.onConfirm() }
    }

    interface ClickListener {
        fun onConfirm()
        fun onDismiss()
    }
}
