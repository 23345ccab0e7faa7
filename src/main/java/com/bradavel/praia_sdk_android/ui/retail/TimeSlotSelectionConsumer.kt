package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ui.retail.timeslots.ClinicTimeSlots
import com.bradavel.praia_sdk_android.ui.retail.viewModel.RetailDepartmentViewModel
import io.reactivex.rxjava3.functions.Consumer
import java.util.Date
import org.elroro.services.retail.models.RetailAppointmentTimeSlot

/**
 * Observer for the illness time slot fetched from the clinic
 */
internal class TimeSlotSelectionConsumer(
    private val viewModel: RetailDepartmentViewModel,
    private val fragment: RetailFragment
) : Consumer<RetailAppointmentTimeSlot> {

    /**
     * Every emission replaces viewModel.timeSlots rather than adding to it. The false flag and a
     * fresh Date() are passed on each call.
     */
    override fun accept(timeSlot: RetailAppointmentTimeSlot) {
        // Sets a hardcoded today string value to be presented in the UI.
        viewModel.timeSlots =
            ClinicTimeSlots(timeSlot, false, fragment.getString(R.string.today), Date())
    }
}
