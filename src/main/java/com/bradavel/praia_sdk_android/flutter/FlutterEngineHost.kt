/*
 * Runs one section on its own Flutter engine. It always builds a fresh DashboardEngineBindings,
 * passing the section name as the only Dart entrypoint argument. It then executes the configured
 * entrypoint and exposes the engine handle and the caller-named channel for outgoing calls.
 */
package com.bradavel.praia_sdk_android.flutter

import android.content.Context
import com.bradavel.praia_sdk_android.ErrorReporter
import com.bradavel.praia_sdk_android.FlutterEngineProvider
import com.bradavel.praia_sdk_android.flutter.models.PraiaFlutterEngineConfig
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel

class FlutterEngineHost(
    section: String,
    context: Context,
    flutterEngineProvider: FlutterEngineProvider,
    crashReporter: ErrorReporter,
    praiaFlutterEngineConfig: PraiaFlutterEngineConfig
) {
    private val bindings = DashboardEngineBindings(
        context,
        praiaFlutterEngineConfig.entryPoint,
        mutableListOf(section),
        praiaFlutterEngineConfig.channelName,
        flutterEngineProvider,
        crashReporter,
        forceNewEngine = true
    )

    init {
        // A null library URI is passed as an empty string.
        bindings.flutterEngine.dartExecutor.executeDartEntrypoint(
            DartExecutor.DartEntrypoint(praiaFlutterEngineConfig.libraryURI ?: "", praiaFlutterEngineConfig.entryPoint)
        )
    }

    val host = FlutterEngineHandle(bindings.flutterEngine)

    val channel = bindings.methodChannel

    /**
     * The result callback receives Dart's success, error or not-implemented reply.
     */
    fun invokeMethod(method: String, arguments: Any?, errorCall: MethodChannel.Result) {
        channel.invokeMethod(method, arguments, errorCall)
    }
}
