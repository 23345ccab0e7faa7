package org.prilenex.logging

import android.webkit.WebView
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.prilenex.datadog.DatadogService
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each LogManager level reaches the Datadog method of the same level (the app binds Logger2 and LogManager so). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogManagerTest {
    private val calls = mutableListOf<String>()

    private val datadog = object : DatadogService {
        override fun logError(message: String, throwable: Throwable?, attributes: Map<String, Any?>) { calls += "error:$message" }
        override fun logWarning(message: String, throwable: Throwable?, attributes: Map<String, Any?>) { calls += "warning:$message" }
        override fun logInfo(message: String, throwable: Throwable?, attributes: Map<String, Any?>) { calls += "info:$message" }
        override fun logDebug(message: String, throwable: Throwable?, attributes: Map<String, Any?>) { calls += "debug:$message" }
        override fun logVerbose(message: String, throwable: Throwable?, attributes: Map<String, Any?>) { calls += "verbose:$message" }
        override fun setUserId(id: String) {}
        override fun setSessionId(sessionId: UUID) {}
        override fun addWebViewTracking(webView: WebView, allowedHosts: List<String>) {}
        override fun isEnabled() = true
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun eachLevelGoesToItsOwnLevel() {
        startKoin { modules(module { single<DatadogService> { datadog }; single<Logger2> { DefaultProvidenceLogger() } }) }
        val log = LogManager.instance
        log.info("i")
        log.debug("d")
        log.warning("w")
        log.error(message = "e")
        val logger: Logger2 = org.koin.core.context.GlobalContext.get().get()
        logger.logInfo("i2")
        logger.logWarn("w2")
        assertEquals(listOf("info:i", "debug:d ", "warning:w", "error:e ", "info:i2", "warning:w2"), calls)
    }
}
