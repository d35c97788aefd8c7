/*
 * Builds a suspend lambda that loads from the given owner's source each time it runs.
 */
package com.calldorado.lookup.settings.job

fun onScanStatic(_ownerField: BleScanSource): suspend () -> Any? = { _ownerField.source.load() }
