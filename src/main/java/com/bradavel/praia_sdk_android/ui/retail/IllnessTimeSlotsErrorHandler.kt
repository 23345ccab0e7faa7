/*
 * RxJava error callback for fetching illness time slots from a clinic: it logs the throwable and
 * then sets quickDetailsVisible on the given view model to true.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.ui.retail.viewModel.RetailDepartmentViewModel
import io.reactivex.rxjava3.functions.Consumer

internal class IllnessTimeSlotsErrorHandler(
    private val viewModel: RetailDepartmentViewModel
) : Consumer<Throwable> {
    override fun accept(throwObj: Throwable) {
        LogManager.logger().logError(
            throwObj,
            "RetailFragment: fetchIllnessTimeSlotsFromClinic failed."
        )
        viewModel.quickDetailsVisible = true
    }
}
