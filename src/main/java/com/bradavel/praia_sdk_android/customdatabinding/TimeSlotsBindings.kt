/*
 * Binding adapters that feed a TimeSlotsView: a loading flag toggles its date selector, a
 * ClinicTimeSlots value fills and shows it, and a name sets its vaccine label. Without a time slot
 * the view is hidden but still takes its layout space.
 */
package com.bradavel.praia_sdk_android.customdatabinding

import android.view.View
import androidx.databinding.BindingAdapter
import com.bradavel.praia_sdk_android.ui.retail.TimeSlotsView
import com.bradavel.praia_sdk_android.ui.retail.timeslots.ClinicTimeSlots
import com.bradavel.praia_sdk_android.ui.retail.timeslots.TimeSlotSchedule

object TimeSlotsBindings {

    @BindingAdapter("loading")
    @JvmStatic
    fun setLoading(view: TimeSlotsView, loading: Boolean) {
        // The flag is passed straight through, so the selector is visible exactly while loading is
        // true.
        view.setDateSelectorVisible(loading)
    }

    @BindingAdapter("timeSlotBinding")
    @JvmStatic
    fun bindTimeSlots(view: TimeSlotsView, clinicTimeSlots: ClinicTimeSlots?) {
        if (clinicTimeSlots?.timeSlot != null) {
            // The schedule gets a new mutable copy of scheduleDays, so changes made through it
            // leave the model's list untouched.
            view.populate(
                TimeSlotSchedule(clinicTimeSlots.timeSlot.scheduleDays.toMutableList()),
                clinicTimeSlots.vaccine,
                clinicTimeSlots.dayName,
                clinicTimeSlots.date
            )
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    @BindingAdapter("vaccineName")
    @JvmStatic
    fun bindVaccineName(view: TimeSlotsView, name: String) {
        view.setVaccineName(name)
    }
}
