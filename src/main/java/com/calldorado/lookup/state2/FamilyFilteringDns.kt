/*
 * Resolves a hostname with OkHttp's system resolver and then orders or filters the results by
 * address family according to the BaseState. lookupWithTimeout runs that resolution on the IO
 * dispatcher under a time limit. It reports only whether at least one address came back, turning
 * timeouts and resolution errors into false.
 */
package com.calldorado.lookup.state2

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import okhttp3.Dns

/**
 * A DNS resolver that orders or filters the addresses returned by the system resolver according to
 * the given [BaseState].
 *
 * If [fallbackToAll] is set and no address is selected, all addresses are returned instead.
 */
internal class FamilyFilteringDns(
    private val preference: BaseState,
    private val fallbackToAll: Boolean,
): Dns {

    override fun lookup(hostname: String): List<InetAddress> {
        // Dns.SYSTEM throws UnknownHostException when nothing resolves, so lookup propagates that
        // exception rather than returning empty.
        val allAddresses = Dns.SYSTEM.lookup(hostname)
        val selectedAddresses = when (preference) {
            NoneState -> allAddresses.sortedWith(NoneStateOrder())
            PausedState -> allAddresses.sortedWith(PausedStateOrder())
            // For example, one IPv4 and two IPv6 results under IdleState leave just the two IPv6
            // addresses.
            IdleState -> allAddresses.filterIsInstance<Inet6Address>()
            StoppedState -> allAddresses.filterIsInstance<Inet4Address>()
            ActiveState -> allAddresses
        }.toMutableList()

        // For the sorting states this stays empty, because sorting keeps every address.
        val ignoredAddresses = buildList {
            allAddresses.forEach {
                if (!selectedAddresses.contains(it)) {
                    add(it)
                }
            }
        }

        // For example, StoppedState with only IPv6 results selects nothing; with fallbackToAll
        // set, all those IPv6 addresses are returned in resolver order.
        if (fallbackToAll && selectedAddresses.isEmpty()) {
            selectedAddresses.addAll(ignoredAddresses)
        }
        return selectedAddresses
    }

    suspend fun lookupWithTimeout(host: String): Boolean {
        val adresses = try {
            // The deferred lives in its own scope, so a timeout stops the wait but does not cancel
            // the resolution itself.
            val pending = CoroutineScope(Dispatchers.IO).async { lookup(host) }
            withTimeout(5358L) {
                pending.await()
            }
        } catch (_: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        } ?: listOf()
        return adresses.isNotEmpty()
    }
}
