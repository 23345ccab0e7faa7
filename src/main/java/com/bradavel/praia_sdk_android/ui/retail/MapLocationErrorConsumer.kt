/*
 * Logs a failed location lookup made while the retail map was being set up; it holds no state and
 * changes nothing else.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.logging.manager.LogManager
import io.reactivex.rxjava3.functions.Consumer

object MapLocationErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) = handleError(error)

    private fun handleError(error: Throwable) {
        LogManager.getInstance().logError(error, "RetailFragment:onMapReady: locationService.getLocation failed.")
    }
}
