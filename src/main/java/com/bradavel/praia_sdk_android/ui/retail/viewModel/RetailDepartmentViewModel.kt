/*
 * Presents one retail clinic as a bindable row: its name, address, image and vaccine selection,
 * plus three display states: loaded time slots, a time-slot panel and a quick-details panel. The
 * time-slot and quick-details panels each clear the other two when they turn on, and loading slots
 * closes both panels. Every derived property is re-notified from the setter of the field it reads.
 * Showing quick details also sends one analytics event.
 */
package com.bradavel.praia_sdk_android.ui.retail.viewModel

import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.RetailAnalyticEvent
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels.AppointmentCardType
import com.bradavel.praia_sdk_android.ui.retail.quickdetails.models.QuickDetailsState
import com.bradavel.praia_sdk_android.ui.retail.timeslots.ClinicTimeSlots
import com.bradavel.praia_sdk_android.util.SampleData
import org.elroro.services.retail.models.RetailDepartment

class RetailDepartmentViewModel(val clinic: RetailDepartment =  SampleData.sampleRetailDepartment(),
                                distanceFormat: String = "",
                                val at: String = "",
                                val appointmentCardType: AppointmentCardType = AppointmentCardType.CARE_APPOINTMENT,
                                val vaccine: String = ""
): BaseRetailViewModel(distanceFormat, clinic.location) {

    /**
     * Only VACCINE_APPOINTMENT counts, so the default card type gives false.
     */
    val vaccineAppointment: Boolean get() = appointmentCardType == AppointmentCardType.VACCINE_APPOINTMENT

    override val name: String
        get() = clinic.displayName

    override val address: String
        get() = clinic.address.toString()

    override val imageUrl: String
        get() = clinic.smallImageUrl

    override val mapPinColor: Int get() = R.color.map_pin_color

    val formattedAddress: String
        get() = clinic.let { d -> "${d.address.line1} ${d.address.line2}, ${d.address.city}, ${d.address.state} ${d.address.postalCode}".replace("  ,", ",").replace(" ,", ",") }

    var selectedVaccine: String = vaccine
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedVaccine)
        }

    /**
     * True while this clinic's time slots are being fetched.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            // The three flags below all read isLoading, so each is re-notified when it changes.
            notifyPropertyChanged(BR.progressVisible)
            notifyPropertyChanged(BR.slotsLoading)
            notifyPropertyChanged(BR.tapToLoadVisible)
        }

    val isProgressVisible: Boolean get() = isLoading

    val isSlotsLoading: Boolean get() = isLoading

    /**
     * Tap-to-load shows only when idle with nothing loaded, which is why the timeSlots setter also
     * notifies it.
     */
    val isTapToLoadVisible: Boolean get() = !isLoading && timeSlots == null

    var timeSlots: ClinicTimeSlots? = null
        set(value) {
            // New slots close both panels; those setters receive false here, which does not lead
            // back into this setter.
            if(value != null){
                timeSlotsVisible = false
                quickDetailsVisible = false
            }
            field = value
            notifyPropertyChanged(BR.timeSlots)
            notifyPropertyChanged(BR.tapToLoadVisible)
        }

    val quickDetailsModel: QuickDetailsState by lazy {
        // Resolved on first use, which the first showing of quick details triggers.
        getKoinScope(AppScopes.RetailFragment).get<QuickDetailsState>()
    }

    var quickDetailsVisible: Boolean = false
        set(visible) {
            // Clearing with false and null triggers no further resets in those setters, so the
            // three setters never recurse into each other.
            if (visible) {
                this.timeSlotsVisible = false
                this.timeSlots = null
            }
            field = visible
            notifyPropertyChanged(BR.quickDetailsVisible)

            // Sends an event only when the panel is shown, so resets from the other setters
            // send none.
            if (visible) when (quickDetailsModel.available) {
                true -> {
                    AnalyticsTracker.trackData(RetailAnalyticEvent.MapViewNoTimeslotsEvent())
                }
                else -> AnalyticsTracker.trackData(RetailAnalyticEvent.NoTimeslotsAppServiceEvent())
            }
        }

    var timeSlotsVisible: Boolean = false
        set(visible) {
            // Works like quickDetailsVisible; hiding quick details this way sends no analytics
            // event because the value is false.
            if (visible) {
                this.quickDetailsVisible = false
                this.timeSlots = null
            }
            field = visible
            notifyPropertyChanged(BR.timeSlotsVisible)
        }
}
