/*
 * Sends every log call to two places in turn: first Timber, with the message prefixed by the
 * origin's simple class name and any varargs passed along as format arguments, then the injected
 * LoggingService, which gets the origin, the matching LogLevel and the plain message. The
 * Throwable overloads hand the throwable itself to both places and use only the class name as the
 * Timber message.
 */
package org.elroro.logs

import org.elroro.services.internalservices.logging.LoggingService
import org.elroro.services.internalservices.logging.models.LogLevel

import timber.log.Timber

internal class LoggerImpl(val loggingService: LoggingService) : Logger {
    companion object {
        /**
         * Builds the Timber text from the runtime class of the receiver, so an origin of class
         * LoginViewModel with message "start" gives "LoginViewModel: start".
         */
        private fun Any.formatMessage(message: String): String = "${this.javaClass.simpleName}: $message"
    }
    /**
     * The args only reach Timber, so LoggingService records the message unformatted, with no
     * arguments filled in.
     */
    override fun d(origin: Any, message: String, vararg args: Any?) {
        Timber.d(origin.formatMessage(message), *args)
        loggingService.log(origin, LogLevel.DEBUG, message)

    }

    override fun e(origin: Any, message: String, vararg args: Any?) {
        Timber.e(origin.formatMessage(message), *args)
        loggingService.log(origin, LogLevel.ERROR, message)
    }

    override fun i(origin: Any, message: String, vararg args: Any?) {
        Timber.i(origin.formatMessage(message), *args)
        loggingService.log(origin, LogLevel.INFO, message)
    }

    override fun v(origin: Any, message: String, vararg args: Any?) {
        Timber.v(origin.formatMessage(message), *args)
        loggingService.log(origin, LogLevel.VERBOSE, message)
    }

    override fun w(origin: Any, message: String, vararg args: Any?) {
        Timber.w(origin.formatMessage(message), *args)
        loggingService.log(origin, LogLevel.WARNING, message)
    }

    override fun wtf(origin: Any, message: String, vararg args: Any?) {
        Timber.wtf(origin.formatMessage(message), *args)
        loggingService.log(origin, LogLevel.WTF, message)
    }

    /**
     * Here Timber gets the class name as its message, while LoggingService gets the throwable
     * rather than any text.
     */
    override fun e(origin: Any, throwable: Throwable) {
        Timber.e(throwable, origin.javaClass.simpleName)
        loggingService.log(origin, LogLevel.ERROR, throwable)
    }

    override fun w(origin: Any, throwable: Throwable) {
        Timber.w(throwable, origin.javaClass.simpleName)
        loggingService.log(origin, LogLevel.WARNING, throwable)
    }

    override fun wtf(origin: Any, throwable: Throwable) {
        Timber.wtf(throwable, origin.javaClass.simpleName)
        loggingService.log(origin, LogLevel.WTF, throwable)
    }
}
