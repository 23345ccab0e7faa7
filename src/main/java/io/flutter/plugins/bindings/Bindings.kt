// The app's pigeon channel classes between native and the Flutter module (project code):
// each call travels as a StandardMessageCodec list on "dev.flutter.pigeon.bindings.<Api>.<method>";
// a reply holds [result] on success or [code, message, details] on error.
package io.flutter.plugins.bindings

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

private const val CHANNEL_PREFIX = "dev.flutter.pigeon.bindings."

/** Error carried across the channel: code, message and optional details. */
class FlutterError(val code: String, override val message: String? = null, val details: Any? = null) : Throwable()

/** Result of a call that returns nothing. */
interface VoidResult {
    fun success()

    fun error(error: Throwable)
}

private fun codec(): MessageCodec<Any?> = StandardMessageCodec.INSTANCE

private fun wrapError(exception: Throwable): List<Any?> =
    if (exception is FlutterError) {
        listOf(exception.code, exception.message, exception.details)
    } else {
        listOf(exception.javaClass.simpleName, exception.toString(), null)
    }

/** Sets [handler] on the host channel [name]; null removes it. The handler gets the argument list. */
private fun setUpHostChannel(messenger: BinaryMessenger, name: String, handler: ((List<Any?>) -> Unit)?) {
    val channel = BasicMessageChannel(messenger, CHANNEL_PREFIX + name, codec())
    if (handler == null) {
        channel.setMessageHandler(null)
        return
    }
    channel.setMessageHandler { message, reply ->
        @Suppress("UNCHECKED_CAST")
        val args = message as List<Any?>
        reply.reply(
            try {
                handler(args)
                listOf<Any?>(null)
            } catch (exception: Throwable) {
                wrapError(exception)
            },
        )
    }
}

/** Sends [args] to Flutter on [name] and reports the reply to [callback]. */
private fun sendToFlutter(messenger: BinaryMessenger, name: String, args: List<Any?>, callback: VoidResult) {
    val channelName = CHANNEL_PREFIX + name
    BasicMessageChannel(messenger, channelName, codec()).send(args) { reply ->
        val list = reply as? List<*>
        when {
            list == null -> callback.error(FlutterError("channel-error", "Unable to establish connection on channel: '$channelName'."))
            list.size > 1 -> callback.error(FlutterError(list[0] as String, list[1] as String?, list[2]))
            else -> callback.success()
        }
    }
}

/** Events Flutter sends to native, and the native events Flutter listens for. */
interface FlutterToNativeEvent {
    fun flutterToNativeEvent(eventName: String, eventData: Any?)

    fun addNativeToFlutterEventListener(eventName: String)

    companion object {
        fun setUp(binaryMessenger: BinaryMessenger, api: FlutterToNativeEvent?) {
            setUpHostChannel(binaryMessenger, "FlutterToNativeEvent.flutterToNativeEvent", api?.let { { args -> it.flutterToNativeEvent(args[0] as String, args[1]) } })
            setUpHostChannel(binaryMessenger, "FlutterToNativeEvent.addNativeToFlutterEventListener", api?.let { { args -> it.addNativeToFlutterEventListener(args[0] as String) } })
        }
    }
}

/** Commands Flutter sends to native. */
fun interface FlutterToNativeCommand {
    fun flutterToNativeCommand(commandName: String, commandData: Any?)

    companion object {
        fun setUp(binaryMessenger: BinaryMessenger, api: FlutterToNativeCommand?) {
            setUpHostChannel(binaryMessenger, "FlutterToNativeCommand.flutterToNativeCommand", api?.let { { args -> it.flutterToNativeCommand(args[0] as String, args[1]) } })
        }
    }
}

/** Native events sent to Flutter. */
class NativeToFlutterEvent(private val binaryMessenger: BinaryMessenger) {
    fun nativeToFlutterEvent(eventName: String, eventData: Any?, callback: VoidResult) {
        sendToFlutter(binaryMessenger, "NativeToFlutterEvent.nativeToFlutterEvent", listOf(eventName, eventData), callback)
    }
}

/** Native commands sent to Flutter. */
class NativeToFlutterCommand(private val binaryMessenger: BinaryMessenger) {
    fun nativeToFlutterCommand(commandName: String, commandData: Any?, callback: VoidResult) {
        sendToFlutter(binaryMessenger, "NativeToFlutterCommand.nativeToFlutterCommand", listOf(commandName, commandData), callback)
    }
}
