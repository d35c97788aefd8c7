package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calldorado.android.databinding.CdoSettingsUsaLegislationBottomSheetLayoutBinding
import com.calldorado.ui.settings.SettingsActivity
import com.calldorado.util.LegislationUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The SDK settings' US-state picker: a row per state, and the accept button hands the picked
 * state to the settings screen. Accepting with no state picked does nothing.
 */
class LegislationBottomSheet : BottomSheetDialogFragment() {
    @JvmField
    var selectedState: LegislationUtil.UsaStates? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CdoSettingsUsaLegislationBottomSheetLayoutBinding.inflate(inflater, container, false)
        binding.cdoUsaLegislationRv.layoutManager = LinearLayoutManager(context)
        binding.cdoUsaLegislationRv.adapter =
            StateListAdapter(LegislationUtil.UsaStates.values().toList(), DispatchingFunction(this, 1))
        binding.stateAcceptBtn.setOnClickListener {
            selectedState?.let {
                dismiss()
                (requireActivity() as SettingsActivity).onStateSelected(it)
            }
        }
        return binding.root
    }
}
