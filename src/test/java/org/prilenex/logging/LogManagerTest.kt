/*
 * Checks that each LogManager level arrives at the matching android.util.Log priority in two
 * places: Datadog's logcat output, read from Robolectric's ShadowLog, and a recording Timber tree.
 * The test clears LogManager's shared instance, plants the tree, then starts Koin with a
 * DatadogLoggerImpl, a LogManager and a DefaultProvidenceLogger before logging. tearDown uproots
 * the trees, stops the Datadog instance named ProvApp and stops Koin.
 */
package org.prilenex.logging

import android.app.Application
import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.prilenex.datadog.DatadogLoggerImpl
import org.prilenex.datadog.DatadogService
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

/** Each LogManager level reaches Datadog's logger (its logcat copy) and Timber at that same level, bound as the app binds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Pairs of Log priority and message, in the order Timber received them.
     */
    private val timber = mutableListOf<Pair<Int, String>>()

    @After
    fun tearDown() {
        Timber.uprootAll()
        Datadog.stopInstance("ProvApp")
        // Koin stops last, after the trees and the Datadog instance are gone.
        stopKoin()
    }

    @Test
    fun eachLevelGoesToItsOwnLevel() {
        // LogManager keeps one instance per process: an earlier test's (and its trees) must not answer here.
        LogManager::class.java.getDeclaredField("shared").apply { isAccessible = true }.set(null, null)
        // Removes trees planted earlier in this JVM, so only the recorder below receives messages.
        Timber.uprootAll()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Only non-empty messages are recorded.
                if (message.isNotEmpty()) timber += priority to message
            }
        })
        // A debug build (production = false): Datadog and Timber both log.
        startKoin {
            modules(module {
                single<DatadogService> {
                    // The second argument, false, is the production flag named in the comment
                    // above; the constructor takes the other values as they are.
                    DatadogLoggerImpl(app, false, "release", "swedish", "10.4.1", 115185, "token", MixedViewTrackingStrategy(true))
                }
                single { LogManager() }
                single<ProvidenceLogger> { DefaultProvidenceLogger() }
            })
        }
        // A fresh random session id is set on the Datadog service before anything is logged.
        GlobalContext.get().get<DatadogService>().setSessionId(UUID.randomUUID())
        val log = LogManager.instance
        log.info("i")
        log.debug("d")
        log.warning("w")
        // error is called with a named argument.
        log.error(message = "e")
        // Goes through the ProvidenceLogger binding rather than LogManager, and is expected at
        // WARN like warning.
        GlobalContext.get().get<ProvidenceLogger>().logWarn("w2")

        // In the logcat copies, the debug and error messages carry a trailing space while info and
        // warn do not. For example, debug("d") is expected as "d " here but as plain "d" in the
        // Timber list.
        val expected = listOf(Log.INFO to "i", Log.DEBUG to "d ", Log.WARN to "w", Log.ERROR to "e ", Log.WARN to "w2")
        // Keeps only logcat entries whose text is one of the five expected strings and keeps their
        // order, so the comparison also checks the sequence.
        val datadog = ShadowLog.getLogs().filter { it.msg in expected.map { e -> e.second } }.map { it.type to it.msg }
        assertEquals(expected, datadog)
        // Timber receives each message unchanged, without the trailing spaces.
        assertEquals(listOf(Log.INFO to "i", Log.DEBUG to "d", Log.WARN to "w", Log.ERROR to "e", Log.WARN to "w2"), timber)
    }
}
