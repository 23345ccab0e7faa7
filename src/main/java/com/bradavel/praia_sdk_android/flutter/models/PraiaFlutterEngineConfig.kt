package com.bradavel.praia_sdk_android.flutter.models

/**
 * Contains all of the parameters required to instantiate a [FlutterEngine]
 *
 * @property entryPoint The entry point of this Flutter Application
 * @property libraryURI The optional URI of the library containing the entry point
 * @property channelName The name of the method channel
 * @property entryPointArgs Optional arguments passed to the entry point
 */
data class PraiaFlutterEngineConfig(
    val entryPoint: String,
    val libraryURI: String? = null,
    val channelName: String,
    val entryPointArgs: List<String>? = null,
)
