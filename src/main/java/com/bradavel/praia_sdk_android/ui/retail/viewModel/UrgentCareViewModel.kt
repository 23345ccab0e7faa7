/*
 * Presents an urgent care clinic as a bindable row: name, address, today's hours, phone and the
 * kind of link it offers. The day-of-week flags read a Calendar taken once at construction, so
 * they reflect that day, not the day they are read. Changing note re-notifies the combined hours
 * text.
 */
package com.bradavel.praia_sdk_android.ui.retail.viewModel

import android.location.Location
import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.services.urgentcare.models.UrgentCareClinic
import java.util.Calendar

class UrgentCareViewModel(
    val urgentCareClinic: UrgentCareClinic = com.bradavel.praia_sdk_android.util.SampleData.sampleUrgentCareClinic(),
    distanceFormat: String = "",
    location: Location = Location("")
) : BaseRetailViewModel(distanceFormat, location) {

    private val calendar = Calendar.getInstance()

    override val mapPinColor: Int get() = R.color.map_pin_color
    override val name: String
        get() = urgentCareClinic.clinicName
    override val address: String
        get() = urgentCareClinic.address.toString()

    override val imageUrl: String
        get() = ""

    /**
     * For a view model created on a Sunday, only isSunday is true, even when it is read on a later
     * day.
     */
    val isSunday: Boolean get() = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
    val isMonday: Boolean get() = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY
    val isTuesday: Boolean get() = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY
    val isWednesday: Boolean get() = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY
    val isThursday: Boolean get() = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY
    val isFriday: Boolean get() = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY
    val isSaturday: Boolean get() = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY

    /**
     * Joins the hours and note with a newline, so the note setter re-notifies this property too.
     */
    val hoursText: String get() = "Open today: ${urgentCareClinic.hours.getTodayTime()} \n$note"

    /** Today's hours alone; the wait (note) has its own row. */
    val hours: String get() = "Open today: ${urgentCareClinic.hours.getTodayTime()}"

    /**
     * Read once at construction, unlike the getters around it.
     */
    val phone: String = urgentCareClinic.phone

    val operatedBy: String get() = urgentCareClinic.operatedBy

    var note: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.note)
            notifyPropertyChanged(BR.hoursText)
        }

    /**
     * Of this flag and the next two, exactly one is true for any clinic: a clockwise URL takes
     * precedence, then a non-empty website, otherwise neither.
     */
    val hasWebsiteOnly: Boolean get() = urgentCareClinic.clockwiseUrl == null && urgentCareClinic.websiteUrl.isNotEmpty()

    val hasClockwiseUrl: Boolean get() = urgentCareClinic.clockwiseUrl != null

    val hasNoUrl: Boolean get() = urgentCareClinic.clockwiseUrl == null && urgentCareClinic.websiteUrl.isEmpty()

    /**
     * True when getTodayTime returns null.
     */
    val hasNoTodayHours: Boolean get() = urgentCareClinic.hours.getTodayTime() == null

    val clinic: UrgentCareClinic get() = urgentCareClinic

    val isUrgentCareAddressesEmpty: Boolean get() = urgentCareClinic.address.address.isBlank()

    /**
     * Depends only on websiteUrl being non-empty, not on the address.
     */
    val isDirectionsEnabled: Boolean get() = urgentCareClinic.websiteUrl.isNotEmpty()

    @Bindable
    var enabled2 = true

}
