/*
 * Holds the container, title and radio button of one legislation sheet row, looked up once at
 * construction. The !! makes a layout that lacks any of these ids fail at once.
 */
package com.calldorado.optin

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class RadioButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	val container: LinearLayout = itemView.findViewById(R.id.uslegislation_sheet_item_container)!!
	val titleView: TextView = itemView.findViewById(R.id.uslegislation_sheet_item_name)!!
	val radioButton: RadioButton = itemView.findViewById(R.id.uslegislation_sheet_item_radio_btn)!!

	companion object {
		const val DEFAULT_VALUE = 0
	}
}
