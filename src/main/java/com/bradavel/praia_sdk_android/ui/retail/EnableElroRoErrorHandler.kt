/*
 * Suspend handler in the (FlowCollector, Throwable) form that a Flow.catch action takes; it logs
 * the error under the Retail category and emits nothing through the collector.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.logging.manager.LogManager
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Observer for failed loaded ElroRo feature
 */
@Suppress("EXPERIMENTAL_API_USAGE")
internal class EnableElroRoErrorHandler : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, ex: Throwable) {
        LogManager.logger().logError(
            ex,
            "RetailFragment: EnableElroRo loading error!",
            logCategory = "Retail"
        )
    }
}
