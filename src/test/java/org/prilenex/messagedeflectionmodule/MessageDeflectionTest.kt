/*
 * Tests the message-deflection feature over a FlutterEngine made in the test. Koin holds
 * messageDeflectionKoinModule plus a module with the values the app hands in; a handler on the
 * native-to-Flutter pigeon channel records commands. The test launches the feature and checks the
 * started activity and the restart command. It then sends Flutter-to-native messages on the same
 * engine's messenger and checks that the bound lambdas recorded them. Finally it builds the
 * started activity, finds its Flutter fragment, and checks that a close command finishes it.
 */
package org.prilenex.messagedeflectionmodule

import android.app.Application
import android.os.Looper
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.prilenex.logging.ProvidenceLogger
import org.prilenex.messagedeflectionmodule.ui.MessageDeflectionFlutterFragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Launch through messageDeflectionKoinModule opens the Flutter activity; Flutter's channel calls reach the app's actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageDeflectionTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Holds the lambdas' records and RecordingLogger's lines; log lines start with "log:".
     */
    private val seen = mutableListOf<String>()
    /**
     * One engine serves the Koin binding and every channel here, so messages sent in the test
     * reach the handlers the feature registered on it.
     */
    private val engine = FlutterEngine(app)

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Sends args as one list on "dev.flutter.pigeon.bindings." + channel, encoded with
     * StandardMessageCodec, playing the Dart side. For example,
     * fromFlutter("FlutterToNativeCommand.flutterToNativeCommand", "close", null) sends
     * listOf("close", null).
     */
    private fun fromFlutter(channel: String, vararg args: Any?) {
        BasicMessageChannel(engine.dartExecutor.dartMessenger, "dev.flutter.pigeon.bindings.$channel", StandardMessageCodec.INSTANCE)
            .send(args.toList())
    }

    @Test
    fun launchOpensFlutterAndChannelEventsReachTheApp() {
        // What the app's messageDeflectionModule hands in.
        val appModule = module {
            // Unconfined runs launched coroutines on the calling thread until they first suspend,
            // so assertions can follow the channel sends directly.
            single(MESSAGE_DEFLECTION_SCOPE) { CoroutineScope(Dispatchers.Unconfined) }
            single(MESSAGE_DEFLECTION_CORRELATION_ID) { "corr-1" }
            single(MESSAGE_DEFLECTION_FLUTTER_ENGINE) { engine }
            single<StateFlow<String?>>(MESSAGE_DEFLECTION_ACCESS_TOKEN_FLOW) { MutableStateFlow("token-1") }
            // Each callback binding appends a marker to seen, so the test can read which actions
            // were triggered and in what order.
            single(MESSAGE_DEFLECTION_REFRESH_TOKEN) { { seen += "refresh" } }
            single(MESSAGE_DEFLECTION_MESSAGE_DELETED) { { seen += "deleted" } }
            single(MESSAGE_DEFLECTION_SHOW_MYCHART_DEEP_LINK_EVENT) { { link: String -> seen += "mychart:$link" } }
            // Log lines are kept apart from action markers by their "log:" prefix.
            single<ProvidenceLogger> { RecordingLogger(seen) }
        }
        startKoin { androidContext(app); modules(messageDeflectionKoinModule, appModule) }
        val commandsToFlutter = mutableListOf<Any?>()
        // Records each native-to-Flutter command and replies with listOf(null), a reply carrying
        // no value.
        BasicMessageChannel(engine.dartExecutor.dartMessenger, "dev.flutter.pigeon.bindings.NativeToFlutterCommand.nativeToFlutterCommand", StandardMessageCodec.INSTANCE)
            .setMessageHandler { message, reply -> commandsToFlutter += message; reply.reply(listOf(null)) }

        val feature = org.koin.core.context.GlobalContext.get().get<MessageDeflectionFeature>()
        // The Application is passed as the launching activity, and the started intent is read back
        // from its shadow.
        feature.launch(activity = app, recipientId = "recipient-7")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MessageDeflectionFlutterFragmentActivity::class.java.name, started.component!!.className)
        // Launch sends exactly one command, listOf("restart", "recipient-7"), which carries the
        // recipient id.
        assertEquals(listOf(listOf("restart", "recipient-7")), commandsToFlutter)

        fromFlutter("FlutterToNativeEvent.flutterToNativeEvent", "accessTokenInvalid", null)
        fromFlutter("FlutterToNativeEvent.flutterToNativeEvent", "messageDeleted", null)
        fromFlutter("FlutterToNativeCommand.flutterToNativeCommand", "showAuthenticatedMyChartLink", "mychart://results")
        // Log lines are filtered out, so only the three callback markers are compared, in send
        // order.
        assertEquals(listOf("refresh", "deleted", "mychart:mychart://results"), seen.filter { !it.startsWith("log") })

        // Built from the intent launch started, so the activity gets the same extras; setup drives
        // it to resumed.
        val activity = Robolectric.buildActivity(MessageDeflectionFlutterFragmentActivity::class.java, started).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("flutter_fragment") is FlutterFragment)
        fromFlutter("FlutterToNativeCommand.flutterToNativeCommand", "close", null)
        // Runs pending main-looper work before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /**
     * Records every log call as "log:" plus its message and ignores the attributes.
     */
    private class RecordingLogger(private val seen: MutableList<String>) : ProvidenceLogger {
        override fun error(message: String, vararg args: Any?) { seen += "log:$message" }
        override fun logDebug(message: String, attributes: Map<String, Any>) { seen += "log:$message" }
        override fun logError(message: String, attributes: Map<String, Any?>) { seen += "log:$message" }
        override fun logException(message: String, throwable: Throwable?, attributes: Map<String, Any?>) { seen += "log:$message" }
        override fun logInfo(message: String, attributes: Map<String, Any>) { seen += "log:$message" }
        override fun logWarn(message: String, attributes: Map<String, Any>) { seen += "log:$message" }
    }
}
