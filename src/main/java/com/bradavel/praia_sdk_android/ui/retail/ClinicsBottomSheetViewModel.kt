package com.bradavel.praia_sdk_android.ui.retail

import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.RetailVisitEvent
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel

class ClinicsBottomSheetViewModel : CompositeViewModel() {
    @Bindable
    var expanded = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.expanded)
        }
    @Bindable
    var filtered = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.filtered)
        }

    var trackingEnabled = false

    @Bindable
    var searchActive = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.searchActive)
        }

    @Bindable
    var bottomSheetState: ClinicsBottomSheetState = ClinicsBottomSheetState.QUICK_DETAILS
        set(value) {
            // Both button-visibility properties depend on bottomSheetState, so they must be
            // re-notified here or their bindings show the old state.
            field = value
            notifyPropertyChanged(BR.bottomSheetState)
            notifyPropertyChanged(BR.cancelButtonVisible)
            notifyPropertyChanged(BR.searchButtonVisible)
            // The sheet's layout binding shows the card pager, the clinic list and the web page
            // under these names.
            notifyPropertyChanged(BR.quickDetailsOrDetails)
            notifyPropertyChanged(BR.clinicsListState)
            notifyPropertyChanged(BR.learnMoreState)
            // Fires on every assignment, including re-setting the same state. trackingEnabled is
            // read at that moment, so set it before changing state.
            when (value) {
                ClinicsBottomSheetState.CLINICS_LIST -> AnalyticsTracker.trackView(
                    RetailVisitEvent.ClinicListView(
                        trackingEnabled
                    )
                )
                ClinicsBottomSheetState.DETAILS -> AnalyticsTracker.trackView(
                    RetailVisitEvent.ClinicView(
                        trackingEnabled
                    )
                )
                else -> {
                    // Do Nothing
                }
            }
        }

    @Bindable
    var loading = false

    /**
     * Search is offered only in the two details states. It is hidden in CLINICS_LIST and
     * LEARN_MORE.
     */
    val searchButtonVisible get() = bottomSheetState == ClinicsBottomSheetState.QUICK_DETAILS ||
            bottomSheetState == ClinicsBottomSheetState.DETAILS

    val isClinicsListState: Boolean get() = bottomSheetState == ClinicsBottomSheetState.CLINICS_LIST

    val isLearnMoreState: Boolean get() = bottomSheetState == ClinicsBottomSheetState.LEARN_MORE

}
