package com.calldorado.optin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calldorado.optin.model.USLegislation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet listing the US states that have a privacy law; the chosen state's law is handed to
 * onLegislationSelected. A state without one shows the fallback text instead.
 */
class USLegislationSheet(
	val legislations: List<USLegislation>,
	val onLegislationSelected: (USLegislation) -> Unit
) : BottomSheetDialogFragment() {

	@JvmField
	var selectedOption: String? = null

	val selectedName: String?
		get() = selectedOption

	lateinit var selectionView: View
	lateinit var fallbackView: View
	lateinit var fallbackDetailView: View

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val root = inflater.inflate(R.layout.uslegislations_sheet, container, false)
		selectionView = root.findViewById<View>(R.id.uslegislation_sheet_selection)!!
		fallbackView = root.findViewById<View>(R.id.uslegislation_sheet_fallback)!!
		fallbackDetailView = root.findViewById<View>(R.id.uslegislation_sheet_fallback_detail)!!
		val button: Button = root.findViewById<Button>(R.id.uslegislation_sheet_btn)!!
		button.isEnabled = false
		val list: RecyclerView = root.findViewById<RecyclerView>(R.id.uslegislation_sheet_list)!!
		list.layoutManager = LinearLayoutManager(context)
		list.adapter = ListAdapter(legislations.mapNotNull { it.stateName }, USLegislationSheetCallback(this, button))
		val maxHeight = resources.displayMetrics.heightPixels * 0.9
		val behavior = (dialog as? BottomSheetDialog)?.behavior
		if (behavior != null) {
			button.setOnClickListener(SheetClickListener(this, behavior, maxHeight))
		}
		return root
	}

	override fun onStart() {
		super.onStart()
		(dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
	}
}
