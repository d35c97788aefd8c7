/*
 * Wraps a one-argument function and adapts each call to an integer tag fixed at construction,
 * casting the argument to the type that branch expects. Some tags call the delegate directly,
 * others pass delegate and argument to a static helper, and the fallback treats the argument as a
 * Throwable to recreate. A wrong argument type for the tag raises ClassCastException.
 */
package app.install

import androidx.compose.ui.platform.InspectorInfo
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.usecase.init.syncwithserver.GAIDServerUpdate

internal class TaggedCallback(private val tag: Int,private val delegate: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        run {
            when (tag) {
                0 -> {
                    // The delegate's result is discarded; tag 0 always yields Unit.
                    delegate(p1 as String?)
                    return Unit
                }
                1 -> {
                    val value = p1 as Long
                    return delegate(value)
                }
                2 -> {
                    p1 as InspectorInfo
                    throw NullPointerException()
                }
                3 -> return RoomRawQuery.b(delegate, p1 as SQLiteStatement)
                4 -> return QTry.c(delegate, p1 as Exception)
                5 -> return GAIDServerUpdate.e(delegate, p1 as ElnezoError)
                else -> return run {
                    // A throw inside the delegate, or a non-Throwable result, is caught by
                    // runCatching and also yields null.
                    val before = p1 as Throwable
                    // keeps the recreated exception only if its message still matches the original
                    val result = runCatching {
                        val created = delegate(before) as Throwable
                        // Two null messages count as a match, and a created message equal to
                        // before.toString() (class name plus message) is also accepted.
                        if (before.message != created.message && created.message != before.toString()) {
                            null
                        } else {
                            created
                        }
                    }
                    result.getOrNull()
                }
            }
        }
    }

}
