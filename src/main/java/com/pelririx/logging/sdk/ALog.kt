/*
 * Routes log calls to a shared list of destinations, which starts with a Logcat destination
 * registered when the object is first used. The direct methods check LogFilter first. They then
 * resolve a tag from the call stack when none is given, evaluate a message lambda, stamp the time
 * and hand a LogEntry to dispatch. Builder-returning methods do the same level check and tag
 * resolution but return a LogDataBuilder instead of dispatching. The destination list is guarded
 * by synchronizing on the list itself, and dispatch works on a copy. Exceptions from tag lookup,
 * message lambdas and destinations are caught and turned into fallbacks or dropped.
 */
package com.pelririx.logging.sdk

import com.pelririx.logging.sdk.destination.LogDestination
import com.pelririx.logging.sdk.destination.LogcatDestination

/**
 * Main logging facade with fluent API.
 * 
 * Fully synchronous. Errors from tag resolution, message evaluation and destinations are caught and handled gracefully.
 */
object ALog {
    
    /**
     * Every read and write of this list in the object happens inside synchronized(destinations),
     * so the list object itself serves as the lock shared by all logging and registration calls.
     */
    private val destinations = mutableListOf<LogDestination>()
    
    /**
     * Runs once during object initialization, which completes before other threads can use the
     * object, so this add needs no lock and a LogcatDestination is present until removed through
     * removeDestinationInternal.
     */
    init {
        // Initialize with Logcat by default
        destinations.add(LogcatDestination())
    }
    
    /**
     * Resolve tag with automatic class name detection
     */
    private fun resolveTag(): String {
        // Picks the first stack frame whose class name contains no "ALog" and does not start with
        // java.lang.Thread or dalvik.system, and returns the part after the last dot. A caller in
        // com.example.app.MainActivity gives "MainActivity", and com.x.Outer$Inner gives
        // "Outer$Inner". Any class whose name merely contains "ALog", such as com.x.MyALogHelper,
        // is skipped too. Callers reach this only after the level check passes and only with a
        // null tag, so suppressed levels never pay for the stack walk.
        return try {
            // Try to get class name from stack trace
            val serviceLoaderTag = Thread.currentThread().stackTrace
                .firstOrNull { element ->
                    element.className != null &&
                    !element.className.contains("ALog") &&
                    !element.className.startsWith("java.lang.Thread") &&
                    !element.className.startsWith("dalvik.system")
                }
                ?.className
                ?.substringAfterLast('.')
                ?.takeIf { it.isNotEmpty() }
            
            // The inner return leaves resolveTag directly. When the first scan finds nothing, the
            // block is invoked at once and rescans a fresh Throwable's stack with only the "ALog"
            // exclusion. If that also yields no non-empty name, it falls back to the literal
            // "ALog".
            return serviceLoaderTag ?: {
                // Fallback: try to get caller class
                Throwable().stackTrace
                    .firstOrNull { element ->
                        element.className != null &&
                        !element.className.contains("ALog")
                    }
                    ?.className
                    ?.substringAfterLast('.')
                    ?.takeIf { it.isNotEmpty() } ?: "ALog"
            }()
        } catch (e: Exception) {
            // Safe fallback - ignore error
            "ALog"
        }
    }
    
    /**
     * Dispatch log entry to all destinations
     */
    private fun dispatch(entry: LogEntry) {
        // The outer catch covers the copy step, because per-destination failures are handled
        // inside the loop and never reach it. Only Exception is caught, so Errors still propagate
        // to the logging caller.
        try {
            // Copying under the lock and iterating outside it keeps slow destinations from
            // blocking add and remove calls. It also lets those calls change the list mid-dispatch
            // without a ConcurrentModificationException, although a destination removed during
            // dispatch can still receive this one entry.
            val destinationsSnapshot = synchronized(destinations) {
                destinations.toList()
            }
            // Destinations receive the entry in registration order, so the default Logcat
            // destination goes first unless it has been removed.
            destinationsSnapshot.forEach { destination ->
                try {
                    // A throw here is swallowed and the loop moves on: with three destinations
                    // where the second fails, the first and third still get the entry.
                    destination.log(entry)
                } catch (e: Exception) {
                    // Ignore error from a destination - won't affect others
                }
            }
        } catch (e: Exception) {
            // Ignore log dispatch error - won't affect the app
        }
    }
    
    /**
     * Safely evaluate a message lambda
     */
    private fun evaluate(message: () -> String): String {
        // Every caller reaches this only after the level check, so an expensive lambda never runs
        // for a filtered-out level.
        return try {
            // If the lambda throws, its exception is discarded and the fixed placeholder text
            // becomes the message, and the entry is still dispatched.
            message()
        } catch (e: Exception) {
            "Error evaluating log message"
        }
    }
    
    /**
     * Add log destination
     * 
     * Thread-safe: synchronized to prevent race conditions
     */
    internal fun addDestinationInternal(destination: LogDestination): Boolean {
        // Returns true only when the destination was appended, and false when the same instance is
        // already present or anything failed.
        return try {
            // The check and the add share one synchronized block, so two threads adding the same
            // instance cannot both pass the check and add it twice.
            synchronized(destinations) {
                // Check inside synchronized block to be safe
                if (destinations.isEmpty() || !destinations.any { it === destination }) {
                    // Duplicates are judged by identity (===), not equals: two separate instances
                    // that compare equal are both added, while adding one instance twice returns
                    // false the second time.
                    destinations.add(destination)
                    true
                } else {
                    false // Already added
                }
            }
        } catch (e: Exception) {
            // Safe failure - don't crash the app
            false
        }
    }
    
    /**
     * Remove log destination
     * 
     * Internal API
     * Thread-safe: synchronized to prevent race conditions
     */
    internal fun removeDestinationInternal(destination: LogDestination): Boolean {
        // Returns true when an instance identical to the argument was found and removed, and false
        // otherwise or on failure. Only the first identical match is removed, and registration
        // through addDestinationInternal keeps at most one such instance in the list.
        return try {
            // Declared outside the synchronized block so the result can be returned after the lock
            // is released.
            var found = false
            synchronized(destinations) {
                // Searches by identity, so a different but equal destination object does not match
                // and nothing is removed.
                val index = destinations.indexOfFirst { it === destination }
                if (index >= 0) {
                    destinations.removeAt(index)
                    found = true
                }
            }
            found
        } catch (e: Exception) {
            // Safe failure - don't crash the app
            false
        }
    }
    
    /**
     * Get all destinations (snapshot)
     * 
     * Internal API
     * Thread-safe: returns a copy to prevent concurrent modification
     */
    internal fun getDestinationsSnapshot(): List<LogDestination> {
        // Callers get an independent copy: changing it does not affect dispatch, and later add or
        // remove calls do not change it.
        return try {
            synchronized(destinations) {
                destinations.toList()
            }
        } catch (e: Exception) {
            // Safe failure - return empty list
            emptyList()
        }
    }
    
    /**
     * Dispatch a pre-built LogEntry
     * 
     * Internal API
     */
    internal fun dispatchEntry(entry: LogEntry) {
        // Goes straight to dispatch without calling LogFilter.shouldLog, so a pre-built entry is
        // delivered regardless of the current level filter.
        dispatch(entry)
    }
    
    // ========================================================================
    // Standard Methods - Direct logging with automatic tag resolution
    // ========================================================================
    
    // Verbose
    fun v(tag: String, msg: String) {
        // The String-message overloads take a non-null tag, so no stack walk happens. Their
        // message is already built by the caller before the level check runs.
        if (!LogFilter.shouldLog(LogLevel.VERBOSE)) return
        // The timestamp is taken with System.currentTimeMillis(), which is wall-clock
        // milliseconds, so it can jump if the device clock changes.
        dispatch(LogEntry(LogLevel.VERBOSE, tag, msg, null, System.currentTimeMillis()))
    }
    
    /**
     * Each lambda overload keeps the same order: filter check, then tag resolution, then lambda
     * evaluation. For a suppressed level, neither the stack walk nor the lambda runs.
     */
    fun v(tag: String? = null, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.VERBOSE)) return
        // Only a null tag triggers resolveTag; any non-null tag is used unchanged.
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.VERBOSE, resolvedTag, msg, null, System.currentTimeMillis()))
    }
    
    /**
     * Message-then-throwable and throwable-then-message orders both exist so either call shape
     * compiles, and both build the same entry with the throwable attached.
     */
    fun v(tag: String? = null, message: () -> String, throwable: Throwable) {
        if (!LogFilter.shouldLog(LogLevel.VERBOSE)) return
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.VERBOSE, resolvedTag, msg, throwable, System.currentTimeMillis()))
    }
    
    fun v(tag: String? = null, throwable: Throwable, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.VERBOSE)) return
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.VERBOSE, resolvedTag, msg, throwable, System.currentTimeMillis()))
    }
    
    // Debug
    fun d(tag: String? = null, message: () -> String) {
        // The level passed to shouldLog and the level put into LogEntry are the same constant in
        // every method, and a change to one must be mirrored in the other.
        if (!LogFilter.shouldLog(LogLevel.DEBUG)) return
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.DEBUG, resolvedTag, msg, null, System.currentTimeMillis()))
    }
    
    fun d(tag: String? = null, message: () -> String, throwable: Throwable) {
        if (!LogFilter.shouldLog(LogLevel.DEBUG)) return
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.DEBUG, resolvedTag, msg, throwable, System.currentTimeMillis()))
    }
    
    fun d(tag: String? = null, throwable: Throwable, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.DEBUG)) return
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.DEBUG, resolvedTag, msg, throwable, System.currentTimeMillis()))
    }
    
    fun d(tag: String, msg: String) {
        if (!LogFilter.shouldLog(LogLevel.DEBUG)) return
        dispatch(LogEntry(LogLevel.DEBUG, tag, msg, null, System.currentTimeMillis()))
    }
    
    // Info
    fun i(tag: String? = null, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.INFO)) return
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.INFO, resolvedTag, msg, null, System.currentTimeMillis()))
    }
    
    fun i(tag: String? = null, message: () -> String, throwable: Throwable) {
        if (!LogFilter.shouldLog(LogLevel.INFO)) return
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.INFO, resolvedTag, msg, throwable, System.currentTimeMillis()))
    }
    
    fun i(tag: String? = null, throwable: Throwable, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.INFO)) return
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.INFO, resolvedTag, msg, throwable, System.currentTimeMillis()))
    }
    
    fun i(tag: String, msg: String) {
        if (!LogFilter.shouldLog(LogLevel.INFO)) return
        dispatch(LogEntry(LogLevel.INFO, tag, msg, null, System.currentTimeMillis()))
    }
    
    // Warning
    fun w(tag: String, msg: String) {
        if (!LogFilter.shouldLog(LogLevel.WARNING)) return
        dispatch(LogEntry(LogLevel.WARNING, tag, msg, null, System.currentTimeMillis()))
    }
    
    fun w(tag: String? = null, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.WARNING)) return
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.WARNING, resolvedTag, msg, null, System.currentTimeMillis()))
    }
    
    fun w(tag: String? = null, message: () -> String, throwable: Throwable) {
        if (!LogFilter.shouldLog(LogLevel.WARNING)) return
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.WARNING, resolvedTag, msg, throwable, System.currentTimeMillis()))
    }
    
    fun w(tag: String? = null, throwable: Throwable, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.WARNING)) return
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.WARNING, resolvedTag, msg, throwable, System.currentTimeMillis()))
    }
    
    // Error
    fun e(tag: String? = null, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.ERROR)) return
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.ERROR, resolvedTag, msg, null, System.currentTimeMillis()))
    }
    
    fun e(tag: String? = null, message: () -> String, throwable: Throwable) {
        if (!LogFilter.shouldLog(LogLevel.ERROR)) return
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.ERROR, resolvedTag, msg, throwable, System.currentTimeMillis()))
    }
    
    fun e(tag: String, msg: String) {
        if (!LogFilter.shouldLog(LogLevel.ERROR)) return
        dispatch(LogEntry(LogLevel.ERROR, tag, msg, null, System.currentTimeMillis()))
    }
    
    // Assert
    fun a(tag: String? = null, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.ASSERT)) return
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.ASSERT, resolvedTag, msg, null, System.currentTimeMillis()))
    }
    
    fun a(tag: String? = null, message: () -> String, throwable: Throwable) {
        if (!LogFilter.shouldLog(LogLevel.ASSERT)) return
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.ASSERT, resolvedTag, msg, throwable, System.currentTimeMillis()))
    }
    
    fun a(tag: String, msg: String) {
        if (!LogFilter.shouldLog(LogLevel.ASSERT)) return
        dispatch(LogEntry(LogLevel.ASSERT, tag, msg, null, System.currentTimeMillis()))
    }
    
    // ========================================================================
    // Swapped Parameter Methods - Throwable first, then message
    // ========================================================================
    
    fun v(tag: String? = null, throwable: Throwable, message: String): LogDataBuilder {
        // These builder methods never dispatch and only return a LogDataBuilder. When the level is
        // filtered out a builder is still returned, using the given tag or the literal "ALog", so
        // a chained call never gets null and no stack walk is spent.
        if (!LogFilter.shouldLog(LogLevel.VERBOSE)) {
            return LogDataBuilder(LogLevel.VERBOSE, tag ?: "ALog", message, throwable)
        }
        val resolvedTag = tag ?: resolveTag()
        return LogDataBuilder(LogLevel.VERBOSE, resolvedTag, message, throwable)
    }
    
    fun i(tag: String? = null, throwable: Throwable, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.INFO)) {
            return LogDataBuilder(LogLevel.INFO, tag ?: "ALog", message, throwable)
        }
        val resolvedTag = tag ?: resolveTag()
        return LogDataBuilder(LogLevel.INFO, resolvedTag, message, throwable)
    }
    
    fun w(tag: String? = null, throwable: Throwable, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.WARNING)) {
            return LogDataBuilder(LogLevel.WARNING, tag ?: "ALog", message, throwable)
        }
        val resolvedTag = tag ?: resolveTag()
        return LogDataBuilder(LogLevel.WARNING, resolvedTag, message, throwable)
    }
    
    fun a(tag: String? = null, throwable: Throwable, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.ASSERT)) {
            return LogDataBuilder(LogLevel.ASSERT, tag ?: "ALog", message, throwable)
        }
        val resolvedTag = tag ?: resolveTag()
        return LogDataBuilder(LogLevel.ASSERT, resolvedTag, message, throwable)
    }
    
    /**
     * Unlike the builder overloads around it, this lambda variant dispatches immediately and
     * returns Unit.
     */
    fun a(tag: String? = null, throwable: Throwable, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.ASSERT)) return
        val resolvedTag = tag ?: resolveTag()
        val msg = evaluate(message)
        dispatch(LogEntry(LogLevel.ASSERT, resolvedTag, msg, throwable, System.currentTimeMillis()))
    }
    
    // ========================================================================
    // Fluent Builder Methods - Return LogDataBuilder for chaining
    // ========================================================================
    
    // Verbose Builder
    @JvmName("vBuilder")
    fun vBuilder(tag: String? = null, message: String): LogDataBuilder {
        // The distinct name keeps this apart from v(tag: String, msg: String), which has the same
        // parameter types on the JVM and logs immediately rather than returning a builder.
        if (!LogFilter.shouldLog(LogLevel.VERBOSE)) {
            return LogDataBuilder(LogLevel.VERBOSE, tag ?: "ALog", message, null)
        }
        val resolvedTag = tag ?: resolveTag()
        return LogDataBuilder(LogLevel.VERBOSE, resolvedTag, message, null)
    }
    
    fun v(tag: String? = null, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.VERBOSE)) {
            // With no exception message, the class's simple name is used instead, so
            // IllegalStateException() yields the message "IllegalStateException".
            val message = throwable.message ?: throwable.javaClass.simpleName
            return LogDataBuilder(LogLevel.VERBOSE, tag ?: "ALog", message, throwable)
        }
        val resolvedTag = tag ?: resolveTag()
        val message = throwable.message ?: throwable.javaClass.simpleName
        return LogDataBuilder(LogLevel.VERBOSE, resolvedTag, message, throwable)
    }
    
    // Debug Builder
    @JvmName("dBuilder")
    fun dBuilder(tag: String? = null, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.DEBUG)) {
            return LogDataBuilder(LogLevel.DEBUG, tag ?: "ALog", message, null)
        }
        val resolvedTag = tag ?: resolveTag()
        return LogDataBuilder(LogLevel.DEBUG, resolvedTag, message, null)
    }
    
    fun d(tag: String? = null, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.DEBUG)) {
            val message = throwable.message ?: throwable.javaClass.simpleName
            return LogDataBuilder(LogLevel.DEBUG, tag ?: "ALog", message, throwable)
        }
        val resolvedTag = tag ?: resolveTag()
        val message = throwable.message ?: throwable.javaClass.simpleName
        return LogDataBuilder(LogLevel.DEBUG, resolvedTag, message, throwable)
    }
    
    // Info Builder
    @JvmName("iBuilder")
    fun iBuilder(tag: String? = null, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.INFO)) {
            return LogDataBuilder(LogLevel.INFO, tag ?: "ALog", message, null)
        }
        val resolvedTag = tag ?: resolveTag()
        return LogDataBuilder(LogLevel.INFO, resolvedTag, message, null)
    }
    
    fun i(tag: String? = null, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.INFO)) {
            val message = throwable.message ?: throwable.javaClass.simpleName
            return LogDataBuilder(LogLevel.INFO, tag ?: "ALog", message, throwable)
        }
        val resolvedTag = tag ?: resolveTag()
        val message = throwable.message ?: throwable.javaClass.simpleName
        return LogDataBuilder(LogLevel.INFO, resolvedTag, message, throwable)
    }
    
    // Warning Builder
    @JvmName("wBuilder")
    fun wBuilder(tag: String? = null, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.WARNING)) {
            return LogDataBuilder(LogLevel.WARNING, tag ?: "ALog", message, null)
        }
        val resolvedTag = tag ?: resolveTag()
        return LogDataBuilder(LogLevel.WARNING, resolvedTag, message, null)
    }
    
    /**
     * Parameter order here is throwable first, then tag, unlike the other throwable-only builders.
     * Positional calls must therefore pass the throwable first, and a positional second argument
     * lands in tag.
     */
    fun w(throwable: Throwable, tag: String? = null): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.WARNING)) {
            val message = throwable.message ?: throwable.javaClass.simpleName
            return LogDataBuilder(LogLevel.WARNING, tag ?: "ALog", message, throwable)
        }
        val resolvedTag = tag ?: resolveTag()
        val message = throwable.message ?: throwable.javaClass.simpleName
        return LogDataBuilder(LogLevel.WARNING, resolvedTag, message, throwable)
    }
    
    // Error Builder
    @JvmName("eBuilder")
    fun eBuilder(tag: String? = null, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.ERROR)) {
            return LogDataBuilder(LogLevel.ERROR, tag ?: "ALog", message, null)
        }
        val resolvedTag = tag ?: resolveTag()
        return LogDataBuilder(LogLevel.ERROR, resolvedTag, message, null)
    }
    
    /**
     * The message fallback is computed in both branches, so filtered and unfiltered builders carry
     * the same message and differ only in how a missing tag is filled.
     */
    fun e(tag: String? = null, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.ERROR)) {
            val message = throwable.message ?: throwable.javaClass.simpleName
            return LogDataBuilder(LogLevel.ERROR, tag ?: "ALog", message, throwable)
        }
        val resolvedTag = tag ?: resolveTag()
        val message = throwable.message ?: throwable.javaClass.simpleName
        return LogDataBuilder(LogLevel.ERROR, resolvedTag, message, throwable)
    }
    
    // Assert Builder
    @JvmName("aBuilder")
    fun aBuilder(tag: String? = null, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.ASSERT)) {
            return LogDataBuilder(LogLevel.ASSERT, tag ?: "ALog", message, null)
        }
        val resolvedTag = tag ?: resolveTag()
        return LogDataBuilder(LogLevel.ASSERT, resolvedTag, message, null)
    }
    
    fun a(tag: String? = null, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.ASSERT)) {
            val message = throwable.message ?: throwable.javaClass.simpleName
            return LogDataBuilder(LogLevel.ASSERT, tag ?: "ALog", message, throwable)
        }
        val resolvedTag = tag ?: resolveTag()
        val message = throwable.message ?: throwable.javaClass.simpleName
        return LogDataBuilder(LogLevel.ASSERT, resolvedTag, message, throwable)
    }
    
    // ========================================================================
    // Swapped Parameter Builder Methods - Message first, then throwable
    // ========================================================================
    
    // Verbose Builder (Swapped parameters)
    fun v(tag: String? = null, message: String, throwable: Throwable): LogDataBuilder {
        // This is the message-then-throwable twin of the throwable-then-message builder above, and
        // both produce identical builders for the same arguments.
        if (!LogFilter.shouldLog(LogLevel.VERBOSE)) {
            return LogDataBuilder(LogLevel.VERBOSE, tag ?: "ALog", message, throwable)
        }
        val resolvedTag = tag ?: resolveTag()
        return LogDataBuilder(LogLevel.VERBOSE, resolvedTag, message, throwable)
    }
    
    // Debug Builder (Swapped parameters)
    fun d(tag: String? = null, message: String, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.DEBUG)) {
            return LogDataBuilder(LogLevel.DEBUG, tag ?: "ALog", message, throwable)
        }
        val resolvedTag = tag ?: resolveTag()
        return LogDataBuilder(LogLevel.DEBUG, resolvedTag, message, throwable)
    }
    
    // Info Builder (Swapped parameters)
    fun i(tag: String? = null, message: String, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.INFO)) {
            return LogDataBuilder(LogLevel.INFO, tag ?: "ALog", message, throwable)
        }
        val resolvedTag = tag ?: resolveTag()
        return LogDataBuilder(LogLevel.INFO, resolvedTag, message, throwable)
    }
    
    // Warning Builder (Swapped parameters)
    fun w(tag: String? = null, message: String, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.WARNING)) {
            return LogDataBuilder(LogLevel.WARNING, tag ?: "ALog", message, throwable)
        }
        val resolvedTag = tag ?: resolveTag()
        return LogDataBuilder(LogLevel.WARNING, resolvedTag, message, throwable)
    }
    
    // Error Builder (Swapped parameters)
    fun e(tag: String? = null, message: String, throwable: Throwable): LogDataBuilder {
        // As in every builder method, the filtered branch uses "ALog" rather than resolveTag. A
        // builder for a suppressed ERROR entry with no tag therefore carries "ALog", while an
        // allowed one carries the caller's simple class name.
        if (!LogFilter.shouldLog(LogLevel.ERROR)) {
            return LogDataBuilder(LogLevel.ERROR, tag ?: "ALog", message, throwable)
        }
        val resolvedTag = tag ?: resolveTag()
        return LogDataBuilder(LogLevel.ERROR, resolvedTag, message, throwable)
    }
    
    // Assert Builder (Swapped parameters)
    fun a(tag: String? = null, message: String, throwable: Throwable): LogDataBuilder {
        // The assert level is checked like the others, and this method itself dispatches nothing
        // to destinations.
        if (!LogFilter.shouldLog(LogLevel.ASSERT)) {
            return LogDataBuilder(LogLevel.ASSERT, tag ?: "ALog", message, throwable)
        }
        val resolvedTag = tag ?: resolveTag()
        return LogDataBuilder(LogLevel.ASSERT, resolvedTag, message, throwable)
    }
}
