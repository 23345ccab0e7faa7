/*
 * Forwards each success, error and notImplemented reply to the wrapped MethodChannel result by
 * posting it to the main looper, so work running on a background thread can still answer Flutter
 * calls.
 */
package com.mr.flutter.plugin.filepicker

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel

/**
 * A wrapper around MethodChannel.Result that ensures the result is returned to the main thread.
 *
 * @param methodResult the result to be wrapped
 */
class MainThreadResult(val methodResult: MethodChannel.Result) : MethodChannel.Result {
	/**
	 * The handler is bound to the main looper when it is created, so the wrapper can be built on
	 * any thread.
	 */
	private val mainHandler: Handler = Handler(Looper.getMainLooper())

	override fun success(result: Any?) {
		// Posting makes the reply asynchronous even on the main thread: this call returns before
		// the wrapped result is invoked.
		mainHandler.post { dispatchSuccess(this, result) }
	}

	override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
		mainHandler.post { dispatchError(this, errorCode, errorMessage, errorDetails) }
	}

	override fun notImplemented() {
		mainHandler.post { dispatchNotImplemented(this) }
	}

	companion object {
		private fun dispatchSuccess(mainThreadResult: MainThreadResult, result: Any?) {
			mainThreadResult.methodResult.success(result)
		}

		private fun dispatchError(
			mainThreadResult: MainThreadResult,
			errorCode: String,
			errorMessage: String?,
			errorDetails: Any?
		) {
			mainThreadResult.methodResult.error(errorCode, errorMessage, errorDetails)
		}

		private fun dispatchNotImplemented(mainThreadResult: MainThreadResult) {
			mainThreadResult.methodResult.notImplemented()
		}
	}
}
