/*
 * Holds a clinic department and one of its time slots, and turns them into display strings for the
 * scheduling UI. Both properties are lateinit, so each must be assigned before any getter that
 * reads it, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.viewmodels

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel
import com.bradavel.praia_sdk_android.exts.toDate
import java.text.SimpleDateFormat
import java.util.Locale
import org.elroro.services.retail.models.RetailDepartment
import org.elroro.services.retail.models.TimeSlot

class ClinicSlotViewModel : CompositeViewModel() {

    lateinit var clinic: RetailDepartment

    lateinit var timeSlot: TimeSlot

    fun getClinicName(): String {

        return clinic.displayName
    }

    fun getSlotDateText(): String {
        // Uses the device locale; "MMM dd" gives a short month and zero-padded day, e.g. "Mar 05"
        // in English.
        return SimpleDateFormat("MMM dd", Locale.getDefault()).format(timeSlot.slotDateTime.toDate())
    }

    fun getSlotTimeText(): String {
        // Reads the same slotDateTime as the date text; "h:mm a" gives 12-hour time without a
        // leading zero, e.g. "9:05 AM".
        return SimpleDateFormat("h:mm a", Locale.getDefault()).format(timeSlot.slotDateTime.toDate())
    }

    fun getClinicAddressText(): String {
        return clinic.address.toString()
    }

}
