package tech.valberex.ctrl.util

import androidx.lifecycle.Lifecycle.State.*
import java.io.File
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import tech.valberex.ctrl.common.log.LogLevel.*
import tech.valberex.ctrl.service.remote.*
import tech.valberex.ctrl.store.AppStore

@RunWith(RobolectricTestRunner::class)
class JobsTest {
    @Test
    fun appStore() {
        val store = AppStore(getApplication())
        // A fresh store reports -1 and INFO as defaults.
        assertEquals(-1L to INFO, store.updatedAt to store.logLevel)
        store.updatedAt = 42
        store.logLevel = WARN
        // A new instance must read the stored values back.
        assertEquals(42L to WARN, AppStore(getApplication()).run { updatedAt to logLevel })
    }

    @Test
    fun lifecycle() = runBlocking {
        val done = ActivityResultLifecycle()
        done.use { _, start ->
            assertEquals(CREATED, done.lifecycle.currentState)
            start()
            assertEquals(RESUMED, done.lifecycle.currentState)
        }
        val failed = ActivityResultLifecycle()
        // A throwing block must still leave its lifecycle DESTROYED.
        runCatching { failed.use { _, _ -> error("") } }
        assertEquals(DESTROYED to DESTROYED, done.lifecycle.currentState to failed.lifecycle.currentState)
    }

    @Test
    fun latestProxyData() = runBlocking {
        // Deleted first so the regex below sees only this test's entries.
        val log = File(System.getProperty("java.io.tmpdir"), "ctrl.log").apply { delete() }
        val data = File.createTempFile("proxy", "").apply { writeText("proxies") }
        latestProxyDataUrl = data.toURI().toString()
        assertEquals("proxies", fetchLatestProxyData(getApplication()))
        data.delete()
        // A missing source yields an empty string rather than an exception.
        assertEquals("", fetchLatestProxyData(getApplication()))
        // Cancelled before fetching, so fail() must never be reached.
        launch { cancel(); fetchLatestProxyData(getApplication()); fail() }
        assertTrue(log.readText().matches(Regex("(?s).* INFO .* WARN .*")))
    }

    @Test
    fun blocks() = runBlocking {
        val clash = object : IClashManager {}
        val profile = object : IProfileManager {}
        assertSame(clash, invokeClashBlock({ this }, clash))
        assertSame(profile, invokeProfileBlock({ this }, profile))
    }
}
