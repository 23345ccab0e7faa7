/*
 * Handles a failed time-slot fetch by logging it and then setting the department view model's
 * quickDetailsVisible flag, so the error is consumed instead of reaching the subscriber unhandled.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.ui.retail.viewModel.RetailDepartmentViewModel
import io.reactivex.rxjava3.functions.Consumer

class FetchTimeSlotsErrorConsumer(private val viewModel: RetailDepartmentViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) = handleError(error)

    private fun handleError(error: Throwable) {
        LogManager.getInstance().logError(error, "RetailFragment: fetchVaccineTimeSlotsForAClinic failed.")
        // Set on every error, whatever its type.
        viewModel.quickDetailsVisible = true
    }
}
