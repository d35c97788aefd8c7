/*
 * Handles the confirm click on the legislation sheet by logging that the selected name was shown,
 * with the _first stat only once, as tracked in SharedPreferences. It then either hands the
 * matching legislation to the sheet's callback and dismisses the sheet, or, with no match, lowers
 * the peek height and swaps the selection view for the fallback views.
 */
package com.calldorado.optin

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetClickListener(
	private val sheet: USLegislationSheet,
	private val behavior: BottomSheetBehavior<*>,
	private val maxHeight: Double
) : View.OnClickListener {

	override fun onClick(v: View?) {
		val selectedName = sheet.selectedName ?: return

		// "New York" gives optin_new_york_shown_first and optin_new_york_shown.
		val key = "optin_${selectedName.lowercase().replace(" ", "_")}_shown_first"
		val shownKey = "optin_${selectedName.lowercase().replace(" ", "_")}_shown"

		if (!PreferencesManager.getInstance(sheet.context)
				.context.getSharedPreferences(key, Context.MODE_PRIVATE)
				.getBoolean(key, false)
		) {
			sheet.context?.let { OptinLogger.logStat(it, key) }
			PreferencesManager.getInstance(sheet.context)
				.context.getSharedPreferences(key, Context.MODE_PRIVATE)
				.edit()
				.putBoolean(key, true)
				.apply()
		}

		sheet.context?.let { OptinLogger.logStat(it, shownKey) }

		val list = sheet.legislations

		val any = list.firstOrNull {
			it.stateName == selectedName
		}

		list.forEach { it.javaClass }

		if (any != null) {
			sheet.onLegislationSelected.invoke(any)
			sheet.dismiss()
		} else {
			// A maxHeight of 1000.7 truncates to 1000, so the peek height becomes 400.
			val desiredPeekHeight = (maxHeight.toInt() * 0.4).toInt()
			behavior.peekHeight = desiredPeekHeight

			sheet.selectionView.visibility = View.INVISIBLE
			sheet.fallbackView.visibility = View.VISIBLE
			sheet.fallbackDetailView.visibility = View.VISIBLE
		}
	}
}
