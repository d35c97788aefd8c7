/*
 * Shows a list of strings as rows with one radio button each, keeping at most one row checked.
 * Tapping a row reports its string to the listener, records its position and rebinds every row so
 * that only the tapped row stays checked.
 */
package com.calldorado.optin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ListAdapter(
	private val items: List<String>,
	private val listener: USLegislationSheetCallback
) : RecyclerView.Adapter<RadioButtonViewHolder>() {

	/**
	 * NO_POSITION means no row is checked yet.
	 */
	private var selectedPosition = RecyclerView.NO_POSITION

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonViewHolder {
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.uslegislations_sheet_item, parent, false)

		return RadioButtonViewHolder(view)
	}

	override fun onBindViewHolder(holder: RadioButtonViewHolder, position: Int) {
		val item = items[position]
		val isSelected = selectedPosition == position

		holder.apply {
			radioButton.isChecked = isSelected
			titleView.text = item
			container.setOnClickListener {
				listener.invoke(item)
				selectedPosition = position
				notifyDataSetChanged()
			}
		}
	}

	override fun getItemCount(): Int = items.size
}
