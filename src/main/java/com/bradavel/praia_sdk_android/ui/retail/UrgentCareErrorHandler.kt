/*
 * Suspend error handler in the (FlowCollector, Throwable) form of a Flow.catch action: it logs the
 * failure and sets the fragment's urgentCareEnabled to false, emitting nothing.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.logging.manager.LogManager
import kotlinx.coroutines.flow.FlowCollector

internal class UrgentCareErrorHandler(private val fragment: RetailFragment) :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, ex: Throwable) {
        LogManager.logger().logError(
            ex,
            "RetailFragment: Error getting the Amplitude value for UrgentCare Wait times feature. Default value `false` has been set and hid this feature."
        )
        fragment.urgentCareEnabled = false
    }
}
