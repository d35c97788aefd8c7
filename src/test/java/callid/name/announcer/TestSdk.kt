package callid.name.announcer

import com.calldorado.CalldoradoApplication

/** Drops the SDK instance that an earlier test's app made: a fresh process has none. */
object TestSdk {
    @JvmStatic
    fun drop() {
        CalldoradoApplication::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
