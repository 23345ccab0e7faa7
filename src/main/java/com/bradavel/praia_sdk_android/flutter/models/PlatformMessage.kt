package com.bradavel.praia_sdk_android.flutter.models

import io.flutter.plugin.common.MethodChannel

/** Represents a platform message to be called from a Flutter application */
data class PlatformMessage(
    /** The name of the method to call */
    var methodName: String,
    /** The arguments of the method */
    var args: Any?,
    /** A Flutter [MethodChannel.Result] object used to report errors back to the Flutter application. */
    var errorResult: MethodChannel.Result?,
)
