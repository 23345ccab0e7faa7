/*
 * Turns a loaded clinic wait time into the note text of the urgent-care view model.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.ui.retail.viewModel.UrgentCareViewModel
import io.reactivex.rxjava3.functions.Consumer

class WaitTimeConsumer(private val viewModel: UrgentCareViewModel, private val unit: String) :
    Consumer<com.bradavel.praia_sdk_android.services.clockwise.models.ClinicWaitTime> {
    override fun accept(waitTime: com.bradavel.praia_sdk_android.services.clockwise.models.ClinicWaitTime) = onWaitTimeLoaded(waitTime)

    private fun onWaitTimeLoaded(waitTime: com.bradavel.praia_sdk_android.services.clockwise.models.ClinicWaitTime) {
        // "N/A" in any letter case clears the note; otherwise the minutes and the unit are joined
        // with a space, so "15" and "mins" give "15 mins".
        if (waitTime.currentWaitTimeInMins.equals(other = "N/A", ignoreCase = true)) {
            viewModel.note = ""
        } else {
            viewModel.note = waitTime.currentWaitTimeInMins + " " + unit
        }
    }
}
