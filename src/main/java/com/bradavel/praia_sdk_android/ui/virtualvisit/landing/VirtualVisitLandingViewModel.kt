/*
 * Holds the landing screen's bindable state: a loading flag, title, description and whether the
 * region picker shows, with each setter notifying its own binding id. The region dropdown comes
 * from Koin, gets refreshListener so that its refreshes re-notify every binding on this model, and
 * is registered as a child. resolveRegionCode combines regionOverride with the dropdown's
 * selection to produce the code.
 */
package com.bradavel.praia_sdk_android.ui.virtualvisit.landing

import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.viewmodels.RegionDropdownViewModel
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

class VirtualVisitLandingViewModel : CompositeViewModel(), KoinComponent {
    /**
     * Notifying BR._all makes each binding on this model re-read its value, not just one property.
     */
    val refreshListener: () -> Unit = {
        notifyPropertyChanged(BR._all)
    }

    @Bindable
    var isLoading = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @Bindable
    var title = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @Bindable
    var description = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.description)
        }

    @Bindable
    var isShowRegion = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.showRegion)
        }

    /**
     * The region dropdown: the landing screen and its binding read the regions and the selection
     * from it.
     */
    val viewModel: RegionDropdownViewModel by lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin().get<RegionDropdownViewModel>()
    }

    /**
     * Empty means no override. Any non-empty value takes precedence over the dropdown selection in
     * resolveRegionCode.
     */
    var regionOverride: String = ""

    init {
        viewModel.refreshAction = refreshListener

        addChildren(
            viewModel
        )
    }

    /*
     * Resolves the region code: the override when set, else the region selected by the user (in 'viewModel')
     */
    fun resolveRegionCode(): String {
        return if (regionOverride.isEmpty()) {
            // Gives "" when nothing is selected or the selected region has a null code, so with no
            // override and no selection the result is "".
            viewModel.getSelectedRegion()?.regionCode ?: return ""
        } else {
            regionOverride
        }
    }
}
