/*
 * Logs a failed wait-time request; it holds no state and updates no view model.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.logging.manager.LogManager
import io.reactivex.rxjava3.functions.Consumer

object WaitTimeErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) = handleError(error)

    private fun handleError(error: Throwable) {
        LogManager.getInstance().logError(error, "RetailFragment: clockWiseService.getWaitTime failed.")
    }
}
