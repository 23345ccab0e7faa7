package com.bradavel.praia_sdk_android.flutter.models

/** A channel for invoking methods, with or without awaiting a result. */
interface PraiaMethodChannel {
    /**
     * Suspends until a reply arrives, given as Success or Failure.
     */
    suspend fun <ReturnType, Failure: Throwable> callWithResult(
        method: String,
        arguments: Any?
    ): PraiaMethodResult<ReturnType, Failure>

    /**
     * Fire-and-forget: no result is returned or awaited.
     */
    fun call(method: String, arguments: Any?)
}
