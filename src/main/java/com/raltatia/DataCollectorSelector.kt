/*
 * Decides whether the running app should take the data-collector role among installed apps whose
 * broadcast receivers answer a fixed collector action. findCollectorPackages lists those packages,
 * and isPrimaryCollector sorts them into groups using marker strings it decrypts lazily into the
 * shared nullable fields. It then ranks the current package against those groups. When the ranking
 * picks this app, the verdict is reconciled with the list, selected id, timestamp and secondary
 * value kept in PreferenceStore, so a call can change stored state as well as return a result.
 */
package com.raltatia

import android.app.ActivityManager
import android.content.Context
import android.content.Intent

class DataCollectorSelector(
    val context: Context,
    val activityManager: ActivityManager,
    val prefStore: PreferenceStore,
    val decryptor: Decryptor
) {

    /**
     * Cached decrypted markers; null means not yet decrypted, and because a failed decrypt also
     * yields null, the next access tries again.
     */
    var firstMarker: String? = null
    var secondMarker: String? = null
    var thirdMarker: String? = null
    var prefixMarker: String? = null



        /**
         * Turns any exception from decryptor.decrypt into null, so callers treat an undecryptable
         * marker like a missing one.
         */
        fun decryptOrNull(input: String): String? {
            return try {
                decryptor.decrypt(input)
            } catch (e: Exception) {
                null
            }
        }

        // Decides whether this app acts as the data collector among the installed apps that declare one.
        fun isPrimaryCollector(): Boolean {
            val currentPackage = context.applicationContext.packageName

            // The first three markers are decrypted on first use and cached; if any of them is
            // null or blank, the method returns false before querying packages or touching stored
            // state.
            if (firstMarker == null) {
                firstMarker = decryptOrNull("GBq68DV9BcS+xs28Zn6R2mJTbY9UBU2Rg9O+ilI4e8K69mxk/QUQyFzfz6vJiFlL")
            }
            if ((firstMarker ?: "").isBlank()) return false

            if (secondMarker == null) {
                secondMarker = decryptOrNull("pf0jhNQg6y2b2FSGxKknMwOxhO5W0THJngWA2wV6Jbvd7BBCzAR4zEpOXtjL9zMh9DZtpF0qPDDke9p0MFcCHA]==")
            }
            if ((secondMarker ?: "").isBlank()) return false

            if (thirdMarker == null) {
                thirdMarker = decryptOrNull("pzgdvJ8xZ4TC/XlDA21S5iyQ3baaJli81FjeYYwZVWYjciXcm7gxcVjRcexw6/H8lCHJyPnmqSmly5emOmI3vg==")
            }
            if ((thirdMarker ?: "").isBlank()) return false

            // Each package lands in the first group it matches, tested in the order third, first,
            // second, prefix; anything unmatched goes to others. For example, a package containing
            // both the third and first markers only sets currentHasThirdParty.
            val packages = findCollectorPackages()
            var currentHasThirdParty = false
            var currentHasFirst = false
            var currentHasSecond = false
            var currentHasPrefix = false
            val others = mutableListOf<String>()

            for (pkg in packages) {
                if (thirdMarker == null) {
                    thirdMarker = decryptOrNull("pzgdvJ8xZ4TC/XlDA21S5iyQ3baaJli81FjeYYwZVWYjciXcm7gxcVjRcexw6/H8lCHJyPnmqSmly5emOmI3vg==")
                }
                if (pkg.contains(thirdMarker ?: "")) {
                    currentHasThirdParty = true
                    continue
                }
                if (firstMarker == null) {
                    firstMarker = decryptOrNull("GBq68DV9BcS+xs28Zn6R2mJTbY9UBU2Rg9O+ilI4e8K69mxk/QUQyFzfz6vJiFlL")
                }
                if (pkg.contains(firstMarker ?: "")) {
                    currentHasFirst = true
                    continue
                }
                if (secondMarker == null) {
                    secondMarker = decryptOrNull("pf0jhNQg6y2b2FSGxKknMwOxhO5W0THJngWA2wV6Jbvd7BBCzAR4zEpOXtjL9zMh9DZtpF0qPDDke9p0MFcCHA]==")
                }
                if (pkg.contains(secondMarker ?: "")) {
                    currentHasSecond = true
                    continue
                }
                if (prefixMarker == null) {
                    prefixMarker = decryptOrNull("MN5KUmS4mUG67wnwz82A94I3q6pWY3Ay8aiObEdgmHiEvJNeHJTEzLXT9mQOKkiY")
                }
                if (pkg.startsWith(prefixMarker ?: "")) {
                    currentHasPrefix = true
                    continue
                }
                others.add(pkg)
            }
            if (thirdMarker == null) {
                thirdMarker = decryptOrNull("pzgdvJ8xZ4TC/XlDA21S5iyQ3baaJli81FjeYYwZVWYjciXcm7gxcVjRcexw6/H8lCHJyPnmqSmly5emOmI3vg==")
            }
            // Ranking by precedence: a current package containing the third marker always wins.
            // One containing the first marker wins only if no third-marker package is installed.
            // With neither group present, a second-marker package wins and otherwise defers to an
            // installed second-marker package. After that, the prefix group, and last the others,
            // are each decided by lowest sorted name.
            val isPrimary = when {
                currentPackage.contains(thirdMarker ?: "") -> true
                currentPackage.contains(firstMarker ?: "") && !currentHasThirdParty -> true
                !currentHasThirdParty && !currentHasFirst -> when {
                    currentPackage.contains(secondMarker ?: "") -> true
                    currentHasSecond -> false
                    else -> {
                        if (prefixMarker == null) {
                            prefixMarker = decryptOrNull("MN5KUmS4mUG67wnwz82A94I3q6pWY3Ay8aiObEdgmHiEvJNeHJTEzLXT9mQOKkiY")
                        }
                        when {
                            currentPackage.startsWith(prefixMarker ?: "") -> {
                                val prefixPackages = packages.filter {
                                    if (prefixMarker == null) {
                                        prefixMarker = decryptOrNull("MN5KUmS4mUG67wnwz82A94I3q6pWY3Ay8aiObEdgmHiEvJNeHJTEzLXT9mQOKkiY")
                                    }
                                    it.startsWith(prefixMarker ?: "")
                                }
                                // Among prefix packages, the alphabetically lowest wins, so every
                                // app running this check reaches the same answer.
                                prefixPackages.sorted().first() == currentPackage
                            }
                            currentHasPrefix -> false
                            else -> others.sorted().firstOrNull()?.let { it == currentPackage } ?: true
                        }
                    }
                }
                else -> false
            }
            // Only a ranking win reaches the stored-state reconciliation below; a loss returns
            // false without writing anything.
            if (isPrimary) {
                val rawList = prefStore.rawList
                val timestamp = prefStore.timestamp
                val savedPrimary = prefStore.selected
                // The raw preference is split on commas into an ordered list, and its order
                // decides priority in the selection below.
                val subscriptions = rawList.get()?.split(",")?.toList()
                // Id under which this collector registers itself and claims the role
                val pkgToAdd = "16"

                // Path taken when subscriptions exist and a stored list loads: "16" is added to
                // the stored list once, and the winner is the first subscription that also appears
                // in that list.
                if (!subscriptions.isNullOrEmpty() && prefStore.loadList() != null) {
                    val storedList = prefStore.loadList()
                    if (storedList == null || storedList.isNotEmpty()) {
                        val list = prefStore.loadList() ?: mutableListOf()
                        if (!list.contains(pkgToAdd)) {
                            list.add(pkgToAdd)
                            prefStore.saveList(list)
                        }

                        val currentList = prefStore.loadList()
                        val selected = if (currentList == null || currentList.isNotEmpty()) {
                            subscriptions.firstOrNull { pkg2 -> currentList != null && pkg2 in currentList }
                        } else {
                            subscriptions.first()
                        }

                        // This app won the subscription order, so it records itself as selected
                        // and stamps the claim time.
                        if (selected == "16") {
                            prefStore.saveSelected("16")
                            prefStore.saveTimestamp(System.currentTimeMillis())
                            return true
                        }

                        // Another id won, but "16" is still saved as selected, so that claim is
                        // cleared and this app steps back.
                        if (savedPrimary.get() == "16") {
                            prefStore.saveSelected(null)
                            prefStore.saveTimestamp(0L)
                            return false
                        }

                        // A claim held by another id counts as stale after 86400000 ms. For
                        // example, with a timestamp of 1000 it expires once the time passes
                        // 86401000. The selection, timestamp and secondary are then cleared, and
                        // this app proceeds without saving "16".
                        if (!savedPrimary.get().isNullOrEmpty() && savedPrimary.get() != "16" &&
                            System.currentTimeMillis() > timestamp.get() + 86400000 // 24 hours
                        ) {
                            prefStore.saveSelected(null)
                            prefStore.saveTimestamp(0L)
                            prefStore.saveSecondary(null)
                            return true
                        } else {
                            return false
                        }
                    }
                }

                // Fallback when there are no subscriptions or no stored list: register "16" the
                // same way, then decide from the saved selection alone.
                val list = prefStore.loadList() ?: mutableListOf()
                if (!list.contains(pkgToAdd)) {
                    list.add(pkgToAdd)
                    prefStore.saveList(list)
                }

                // With no saved selection, or one already held by "16", this app claims or renews
                // the role and refreshes the timestamp.
                if (savedPrimary.get() == null || savedPrimary.get() == "16") {
                    prefStore.saveSelected("16")
                    prefStore.saveTimestamp(System.currentTimeMillis())
                    return true
                }

                // Same 24-hour staleness rule as the subscription path: an expired foreign claim
                // is cleared and this app takes over.
                if (!savedPrimary.get().isNullOrEmpty() && savedPrimary.get() != "16" &&
                    System.currentTimeMillis() > timestamp.get() + 86400000 // 24 hours
                ) {
                    prefStore.saveSelected(null)
                    prefStore.saveTimestamp(0L)
                    prefStore.saveSecondary(null)
                    return true
                } else {
                    return false
                }
            } else {
                return isPrimary
            }
        }

    /**
     * Queries the broadcast receivers for each action; the LinkedHashSet keeps query order while
     * collapsing a package that declares several matching receivers into one entry.
     */
    fun findCollectorPackages(): List<String> {
        val actionNames = setOf("com.runningsdk.action.IS_DATA_COLLECTOR")
        val packageNames = LinkedHashSet<String>()

        for (action in actionNames) {
            val intent = Intent(action, null)
            val resolveInfos = context.packageManager.queryBroadcastReceivers(intent, 0)

            for (resolveInfo in resolveInfos) {
                if (resolveInfo != null) {
                    packageNames.add(resolveInfo.activityInfo.packageName)
                }
            }
        }

        return packageNames.toList()
    }

}
