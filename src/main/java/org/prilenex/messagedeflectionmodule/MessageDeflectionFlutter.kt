/*
 * Bridges a Flutter engine and native code for the message deflection feature over generated
 * channel APIs. Flutter's events and commands are handled in coroutines on the given scope and
 * turned into MessageDeflectionEvent values on a shared flow that callers collect through events,
 * with unknown names reported as log events. Outgoing traffic goes through sendEvent and
 * sendCommand, each of which emits a debug log before calling its channel. The access token lives
 * in a state flow whose changes are forwarded to Flutter, but events only reach Flutter for names
 * it first registered through addNativeToFlutterEventListener.
 */
package org.prilenex.messagedeflectionmodule

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.bindings.FlutterToNativeCommand
import io.flutter.plugins.bindings.FlutterToNativeEvent
import io.flutter.plugins.bindings.NativeToFlutterCommand
import io.flutter.plugins.bindings.NativeToFlutterEvent
import io.flutter.plugins.bindings.VoidResult

import java.util.HashSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.prilenex.messagedeflectionmodule.enums.MessageDeflectionLogLevel

/**
 * The real, complete actual [MessageDeflectionSDK]
 */
class MessageDeflectionFlutter(
    private val scope: CoroutineScope,
    flutterEngine: FlutterEngine,
    private val correlationId: String,
    private val launchMyChartDeepLink: (deepLink: String) -> Unit
) : MessageDeflectionSDK {

    // Flutter property for events if flutter features needs to be listened to for updates
    private val listeners: HashSet<String> = HashSet()

    /**
     * It has no replay and no extra buffer, so an emit with no collector is dropped, and with
     * collectors it suspends until each has taken the value.
     */
    private val eventsFlow = MutableSharedFlow<MessageDeflectionEvent>()

    // Event API, that sends native to flutter events
    // Set up our nativeToFlutterEvent and nativeToFlutterCommand APIs
    private val nativeToFlutterEvent: NativeToFlutterEvent = NativeToFlutterEvent(flutterEngine.dartExecutor.binaryMessenger)
    private val nativeToFlutterCommand: NativeToFlutterCommand = NativeToFlutterCommand(flutterEngine.dartExecutor.binaryMessenger)

    /**
     * Null means no token has been set. StateFlow skips a value equal to the current one, so
     * setting the same token twice sends only one update.
     */
    private val accessTokenFlow = MutableStateFlow<String?>(null)

    override val events: Flow<MessageDeflectionEvent> = eventsFlow.asSharedFlow()

    private val flutterToNativeEvent = object : FlutterToNativeEvent {
        override fun flutterToNativeEvent(eventName: String, eventData: Any?) {

            // Each call gets its own coroutine, so the platform callback returns at once while the
            // suspending emits run later.
            scope.launch {
                when (eventName) {
                    FlutterEvent.AccessTokenInvalid.flutterEventName -> eventsFlow
                        .emit(MessageDeflectionEvent.RefreshAccessToken)
                    // With no token yet, the host is asked for one. Otherwise first returns at
                    // once with the current non-null token, which is sent to Flutter again.
                    FlutterEvent.AccessTokenUndefined.flutterEventName -> {
                        val accessToken = accessTokenFlow.value
                        if (accessToken == null) {
                            eventsFlow.emit(MessageDeflectionEvent.RefreshAccessToken)
                        } else {
                            val value = accessTokenFlow
                                .first { it != null }

                            // Let flutter know access token was updated
                            sendEvent(
                                FlutterEvent.AccessTokenUpdated,
                                value
                            )
                        }
                    }
                    FlutterEvent.MessageDeleted.flutterEventName -> {
                        eventsFlow.emit(MessageDeflectionEvent.OnDeleteMessage)
                    }
                    else -> {
                        eventsFlow
                            .emit(
                                MessageDeflectionEvent.Log(
                                    MessageDeflectionLogLevel.warning,
                                    "Unknown event ${eventName}",
                                    correlationId
                                )
                            )
                    }
                }
            }
        }

        // Names are kept in a set, so registering the same name twice has no extra effect. Nothing
        // ever removes a name.
        override fun addNativeToFlutterEventListener(eventName: String) {
            listeners.add(eventName)
        }
    }

    // Command API, allows flutter to send commands / method invocations to native
    private val flutterToNativeCommand = FlutterToNativeCommand { commandName, commandData ->
        scope.launch {
            when (commandName) {
                FlutterCommand.Close.flutterCommandName -> eventsFlow.emit(MessageDeflectionEvent.OnClose)
                // OnClose is emitted even when the payload is not a String. In that case no link
                // is launched and an error log follows instead.
                FlutterCommand.ShowAuthenticatedMyChartLink.flutterCommandName -> {
                    eventsFlow.emit(MessageDeflectionEvent.OnClose)
                    val deepLink = commandData as? String
                    if (deepLink != null) {
                        launchMyChartDeepLink(deepLink)
                    } else {
                        eventsFlow.emit(
                            MessageDeflectionEvent.Log(
                                MessageDeflectionLogLevel.error,
                                "Unsupported MyChart DeepLink supplied by Message assist: $commandData",
                                correlationId
                            )
                        )
                    }
                }
                else -> eventsFlow.emit(
                    MessageDeflectionEvent.Log(
                        MessageDeflectionLogLevel.error,
                        "Unknown command $commandName",
                        correlationId
                    )
                )
            }
        }
    }

    /**
     * Handlers are bound once, at construction. launchIn starts collecting at once, and a
     * StateFlow hands its current value to a new collector, so the initial null is also passed to
     * sendEvent. It is dropped there unless Flutter has already registered AccessTokenUpdated.
     */
    init {
        // Set up our flutterToNative and flutterToNativeCommand APIs
        FlutterToNativeEvent.setUp(flutterEngine.dartExecutor.binaryMessenger, flutterToNativeEvent)
        FlutterToNativeCommand.setUp(flutterEngine.dartExecutor.binaryMessenger, flutterToNativeCommand)

        accessTokenFlow
            .onEach { value -> sendEvent(FlutterEvent.AccessTokenUpdated, value) }
            .launchIn(scope)
    }

    private fun sendCommand(command: FlutterCommand, commandData: String?) {
        scope.launch {
            eventsFlow.emit(
                MessageDeflectionEvent.Log(
                    MessageDeflectionLogLevel.debug,
                    "Sending command ${command.flutterCommandName} to messageDeflectionFeature",
                    correlationId
                )
            )
            // Both result callbacks are empty, so a channel failure is ignored and the caller
            // never learns of it.
            nativeToFlutterCommand.nativeToFlutterCommand(
                command.flutterCommandName,
                commandData,
                object : VoidResult {
                    override fun error(error: Throwable) {}
                    override fun success() {}
                }
            )
        }
    }

    // Sends an event to flutter, only if flutter has registered a listener for it
    internal fun sendEvent(event: FlutterEvent, eventData: String?) {
        // The check runs on the caller's thread before any coroutine starts. An event sent before
        // Flutter registers its name is discarded, not queued for later.
        if (!listeners.contains(event.flutterEventName)) {
            return
        }

        scope.launch {
            eventsFlow.emit(
                MessageDeflectionEvent.Log(
                    MessageDeflectionLogLevel.debug,
                    "Sending event ${event.flutterEventName} to messageDeflectionFeature",
                    correlationId
                )
            )
            nativeToFlutterEvent.nativeToFlutterEvent(
                event.flutterEventName,
                eventData,
                object : VoidResult {
                    override fun error(error: Throwable) {}
                    override fun success() {}
                }
            )
        }
    }

    override fun setAccessToken(accessToken: String?) {
        // The collector set up in init forwards this to Flutter as AccessTokenUpdated.
        accessTokenFlow.value = accessToken
    }

    override fun setRecipientId(recipientID: String?) {
        // A new recipient is sent as a Restart command carrying the id, and a null id is passed
        // through as null.
        sendCommand(FlutterCommand.Restart, recipientID)
    }
}
