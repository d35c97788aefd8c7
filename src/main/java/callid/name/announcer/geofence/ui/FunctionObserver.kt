/*
 * Adapts a plain Kotlin function into a LiveData Observer; two wrappers are equal, with equal
 * hashes, when they wrap the same function object.
 */
package callid.name.announcer.geofence.ui

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {

    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> &&
                function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
