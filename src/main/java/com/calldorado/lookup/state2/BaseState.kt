package com.calldorado.lookup.state2

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress

/**
 * Which address family a server lookup uses: IPv6 first, IPv4 first, IPv6 only, IPv4 only, or
 * every address as resolved.
 */
sealed class BaseState

object NoneState : BaseState()

object PausedState : BaseState()

object IdleState : BaseState()

object StoppedState : BaseState()

object ActiveState : BaseState()

/**
 * IPv6 addresses before IPv4 ones; the sort is stable, so each family keeps its resolved order.
 */
class NoneStateOrder : Comparator<InetAddress> {
    override fun compare(a: InetAddress, b: InetAddress): Int =
        (if (a is Inet6Address) 0 else 1) - (if (b is Inet6Address) 0 else 1)
}

/**
 * IPv4 addresses before IPv6 ones.
 */
class PausedStateOrder : Comparator<InetAddress> {
    override fun compare(a: InetAddress, b: InetAddress): Int =
        (if (a is Inet4Address) 0 else 1) - (if (b is Inet4Address) 0 else 1)
}
