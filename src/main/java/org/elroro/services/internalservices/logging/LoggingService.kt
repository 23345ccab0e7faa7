/*
 * Sends log messages to the logging contract without waiting for a result. The companion's visit
 * state is shared by all instances and attached to every message, so setting it once affects every
 * later message.
 */
package org.elroro.services.internalservices.logging

import java.util.concurrent.TimeUnit
import org.elroro.apicontracts.LoggingContract
import org.elroro.dal.exts.subscribeOnIO
import org.elroro.services.internalservices.logging.models.LogLevel
import org.elroro.services.internalservices.logging.models.LogMessage
import org.elroro.services.virtualvisit.models.VirtualVisitState

internal class LoggingService(private val contract: LoggingContract) {
    companion object {
        private var visitState: VirtualVisitState? = null

        internal fun setVirtualVisitState(virtualVisitState: VirtualVisitState?) {
            visitState = virtualVisitState
        }
    }

    fun log(origin: Any, logLevel: LogLevel, throwable: Throwable) {
        log(origin, logLevel, throwable.stackTraceToString())
    }

    fun log(origin: Any, logLevel: LogLevel, message: String) {
        // Errors, including the ten-second timeout, complete silently, so a failed log never
        // reaches the caller; visitId is always sent as null.
        contract.log(LogMessage(logLevel, message, null, visitState, origin::class.java.simpleName))
            .timeout(10, TimeUnit.SECONDS)
            .onErrorComplete()
            .subscribeOnIO()
            .subscribe()
    }
}
