package com.pelririx.logging.sdk

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.pelririx.logging.sdk.config.ALogConfig
import com.pelririx.logging.sdk.destination.FileDestination
import com.pelririx.logging.sdk.format.JsonLogFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ALogTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val destination = FileDestination(context)

    @After
    fun tearDown() {
        ALogConfig.removeDestination(destination)
        ALogConfig.formatter = null
    }

    @Test
    fun appLogsReachFileDestinationAboveMinimumLevel() {
        ALogConfig.initialize(context, AdbLoggingController.ConsumerType.APP)
        assertEquals(LogLevel.ERROR, ALogConfig.minimumLevel)
        ALogConfig.minimumLevel = LogLevel.DEBUG
        assertTrue(ALogConfig.addDestination(destination))

        ALog.v("T") { "hidden verbose" }
        ALog.d("T") { "shown debug" }
        ALog.eBuilder("T", "with data").data("k", 1).log()

        val text = File(context.cacheDir, "logs/log.txt").readText()
        assertTrue(text.contains("shown debug"))
        assertTrue(text.contains("with data"))
        assertFalse(text.contains("hidden verbose"))
        assertEquals(
            "DEBUG",
            context.getSharedPreferences("alog_configuration", Context.MODE_PRIVATE)
                .getString("alog_minimum_level", null)
        )
    }

    @Test
    fun fullLogFileIsRotatedBeforeTheNextEntry() {
        val dir = File(context.cacheDir, "logs").apply { deleteRecursively(); mkdirs() }
        File(dir, "log.4.txt").writeText("oldest")
        File(dir, "log.1.txt").writeText("older")
        File(dir, "log.txt").writeBytes(ByteArray(5 * 1024 * 1024) { 'x'.code.toByte() })
        ALogConfig.addDestination(destination)

        ALog.e("T") { "after rotation" }

        assertTrue(File(dir, "log.txt").readText().contains("after rotation"))
        assertEquals(5 * 1024 * 1024L, File(dir, "log.1.txt").length())
        assertEquals("older", File(dir, "log.2.txt").readText())
        assertFalse(File(dir, "log.4.txt").exists())
    }

    @Test
    fun jsonFormatterWritesEntryFields() {
        val out = JsonLogFormatter().format(
            LogEntry(LogLevel.WARNING, "Tag", "msg", null, 5L, mapOf("n" to 2, "s" to "x"))
        )
        assertTrue(out.contains("\"level\": \"WARNING\""))
        assertTrue(out.contains("\"n\": 2"))
    }
}
