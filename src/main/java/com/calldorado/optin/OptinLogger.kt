/*
 * Normalizes stat names before passing them to Calldorado.logEvent, rejecting any that cannot be
 * sent as plain ASCII identifiers.
 */
package com.calldorado.optin

import android.content.Context
import android.util.Log
import com.calldorado.Calldorado
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

object OptinLogger {
	@JvmStatic
	fun logStat(context: Context, stat: String) {


		var s = stat.replace(" ", "_").lowercase()
		val encoder = StandardCharsets.US_ASCII.newEncoder()

		if (!encoder.canEncode(s)) {
			Log.e("OptinLogger", "Stat contains non-ASCII characters: $s")
			return
		}

		if (s.length > 70) {
			s = s.substring(0, 70)
		}

		// The pattern is checked after truncation, so "Opt In!" becomes "opt_in!" and is rejected
		// because of the "!".
		val pattern = Pattern.compile("^[A-Za-z0-9_]+$")
		if (!pattern.matcher(s).matches()) {
			Log.e("OptinLogger", "Stat contains illegal characters: $s")
			return
		}

		Calldorado.logEvent(context, s)
	}
}
