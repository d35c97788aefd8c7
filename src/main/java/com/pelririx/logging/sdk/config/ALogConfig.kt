package com.pelririx.logging.sdk.config

import android.content.Context
import com.pelririx.logging.sdk.ALog
import com.pelririx.logging.sdk.AdbLoggingController
import com.pelririx.logging.sdk.LogFilter
import com.pelririx.logging.sdk.LogLevel
import com.pelririx.logging.sdk.destination.LogDestination
import com.pelririx.logging.sdk.format.LogFormatter

/**
 * Configuration entry point for ALog.
 */
object ALogConfig {

    @Volatile
    private var context: Context? = null

    @Volatile
    private var configured = false

    @Volatile
    private var levelSetExplicitly = false

    @Volatile
    var formatter: LogFormatter? = null
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                // Silently handle errors
            }
        }
    /**
     * Initialize ALog with context.
     *
     * @param context Application context
     * @param consumerType Consumer type, defaults to UNSPECIFIED
     */
    @JvmOverloads
    fun initialize(context: Context, consumerType: AdbLoggingController.ConsumerType = AdbLoggingController.ConsumerType.UNSPECIFIED) {
        try {
            // Only the application context is kept, so an Activity passed in is not held.
            this.context = context.applicationContext
            AdbLoggingController.initialize(context, consumerType)
            // This must run after the context is stored, because loading reads preferences through
            // it. Later initialize calls still refresh the context and the controller but never
            // reload.
            if(!this.configured){
                loadConfiguration()
                configured = true

            }
        } catch (e: Exception) {
            // Silent failure
        }
    }

    /**
     * Set the minimum log level for filtering log messages.
     * This method safely handles any exceptions and won't crash the host application.
     */
    var minimumLevel: LogLevel
        get() = LogFilter.getMinimumLevel()
        set(level) {
            try {
                // The level takes effect in memory first; before initialize there is no context,
                // so it is not persisted.
                LogFilter.setMinimumLevel(level)
                levelSetExplicitly = true
                val prefs = context?.getSharedPreferences("alog_configuration", Context.MODE_PRIVATE)
                prefs?.edit()?.let { editor ->
                    editor.putString("alog_minimum_level", level.name)
                    editor.apply()
                }
            } catch (e: Exception) {
                // Silently handle errors
            }
        }


    /**
     * Add a custom log destination.
     * This method safely handles any exceptions and won't crash the host application.
     * The destination is automatically persisted for future app launches.
     *
     * @param destination The destination to add
     * @return true if added successfully, false otherwise (including on error)
     */
    fun addDestination(destination: LogDestination): Boolean {
        return try {
            val result = ALog.addDestinationInternal(destination)

            // Preferences are rewritten only when the destination list actually changed.
            if(result) saveDestinations()
            result
        } catch (e: Exception) {
            // Silently handle errors - never crash the host app
            false
        }
    }

    /**
     * Remove a custom log destination.
     * This method safely handles any exceptions and won't crash the host application.
     * The destination is automatically removed from persistent storage.
     *
     * @param destination The destination to remove
     * @return true if removed successfully, false otherwise (including on error)
     */
    fun removeDestination(destination: LogDestination): Boolean {
       return try {
           val result = ALog.removeDestinationInternal(destination)
           if(result) saveDestinations()
           result
        } catch (e: Exception) {
            // Silently handle errors - never crash the host app
            false
        }
    }

    /**
     * Apply the default minimum level (ERROR) without persisting it.
     */
    private fun applyDefaultLevel() {
        try {
            LogFilter.setMinimumLevel(LogLevel.ERROR)
        } catch (e: Exception) {
            LogFilter.setMinimumLevel(LogLevel.ERROR)
        }
    }

    /**
     * Load saved configuration from SharedPreferences.
     * Restores minimum level and custom destinations.
     */
    private fun loadConfiguration() {
        try {
            val prefs = context?.getSharedPreferences("alog_configuration", Context.MODE_PRIVATE)

            // Load minimum level
            val savedMinLevel = prefs?.getString("alog_minimum_level", null)
            // An unknown stored name falls back to ERROR; a missing one does too unless a level was
            // already set.
            if (savedMinLevel != null) {
                try {
                    LogFilter.setMinimumLevel(LogLevel.valueOf(savedMinLevel))
                } catch (e: IllegalArgumentException) {
                    // Invalid level saved, use default
                    applyDefaultLevel()
                }
            } else if (!levelSetExplicitly) {
                // No saved level, use default
                applyDefaultLevel()
            }

            // Load and restore destinations

            val savedDestinations = prefs?.getStringSet("alog_destinations", null)
            // Destinations are rebuilt from class names through a no-argument constructor; a class
            // that fails is skipped without stopping the rest.
            if (!savedDestinations.isNullOrEmpty()) {
                try {
                    savedDestinations.forEach { className ->
                        try {
                            // Any name containing this text is never restored, even though it is
                            // saved.
                            if (className.contains("LogcatDestination")) return@forEach
                            val clazz = Class.forName(className)
                            val instance = clazz.getDeclaredConstructor().newInstance()
                            // Loaded classes that are not a LogDestination are discarded.
                            if (instance is LogDestination) {
                                ALog.addDestinationInternal(instance)
                            }
                        } catch (e: Exception) {
                            // Skip instantiation error
                        }
                    }
                } catch (e: Exception) {
                    // Skip destination with error
                }
            }
        } catch (e: Exception) {
            // Fall back to the default level
            applyDefaultLevel()
        }
    }

    /**
     * Save current destinations to SharedPreferences.
     */
    private fun saveDestinations() {
        try {
            val prefs = context?.getSharedPreferences("alog_configuration", Context.MODE_PRIVATE)

            // Save all current destinations names
            val allNames = ALog.getDestinationsSnapshot().map { it.javaClass.name }.toSet()
            prefs?.edit()?.let { editor ->
                editor.putStringSet("alog_destinations", allNames)
                editor.apply()
            }
        } catch (e: Exception) {
            // Silently handle errors
        }
    }


    internal fun getDestinationsInternal(): List<LogDestination>{
        return  ALog.getDestinationsSnapshot()
    }
}
