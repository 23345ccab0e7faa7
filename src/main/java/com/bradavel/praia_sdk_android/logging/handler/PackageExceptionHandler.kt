/*
 * Handles uncaught exceptions: those from the app are reported through LogManager.logWtf, and then
 * every exception is passed to the previously installed handler.
 */
package com.bradavel.praia_sdk_android.logging.handler

import com.bradavel.praia_sdk_android.flutter.FlutterException
import com.bradavel.praia_sdk_android.logging.manager.LogManager

class PackageExceptionHandler(
    private val previousHandler: Thread.UncaughtExceptionHandler?,
    private val packageName: String = "com.bradavel"
) : Thread.UncaughtExceptionHandler {

    private fun isFromApp(e: Throwable): Boolean {
        // A throwable counts as the app's if it is a FlutterException or if any of its own stack
        // frames has a class name starting with packageName.
        return e is FlutterException || (e.stackTrace.find { it.className.startsWith(packageName) }) != null
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Failures while reporting are swallowed so that the previous handler is still reached.
        try {
            if (isFromApp(e)) {
                LogManager.getInstance().logWtf(e.message.toString(), e)
            }
        } catch (ignored: Throwable) {
        }

        previousHandler?.uncaughtException(t, e)
    }
}
