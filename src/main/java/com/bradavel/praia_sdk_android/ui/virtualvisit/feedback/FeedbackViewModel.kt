/*
 * Holds the feedback form's bindable state: the typed text, a "typed/limit" counter derived from
 * it, and flags for submitting and helpfulness. Setting feedbackText notifies its own binding and
 * then rewrites counterText, whose setter notifies in turn. The dropdown child is fetched from
 * Koin on first access in init, gets countListener as its refresh action so that its refreshes
 * re-notify every binding here, and is registered as a child.
 */
package com.bradavel.praia_sdk_android.ui.virtualvisit.feedback

import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel
import com.bradavel.praia_sdk_android.ui.virtualvisit.feedback.viewmodels.FeedbackDropdownViewModel
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

class FeedbackViewModel : CompositeViewModel(), KoinComponent {
    val maxLength: Int = 250
    /**
     * Handed to the dropdown child so its refreshes re-notify the BR._all property on this model.
     */
    val countListener: () -> Unit = {
        notifyPropertyChanged(BR._all)
    }

    @Bindable
    var counterText = "0/$maxLength"
        set(value) {
            field = value
            notifyPropertyChanged(BR.counterText)
        }

    val viewModel: FeedbackDropdownViewModel by lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin().get<FeedbackDropdownViewModel>()
    }

    @Bindable
    var isSubmitEnabled: Boolean = false

    @Bindable
    var isSubmitting: Boolean = false

    @Bindable
    var isYesHelpful: Boolean = false

    @JvmField
    var isValid: Boolean = true

    init {
        // Reading viewModel here triggers the lazy Koin lookup, so the child exists and is wired
        // before addChildren registers it.
        viewModel.refreshAction = countListener

        addChildren(
            viewModel
        )
    }

    //region Bindings

    @Bindable
    var feedbackText = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.feedbackText)
            // The counter follows the text length: typing "hello" gives "5/250".
            counterText = "${value.length}/$maxLength"
        }

    //endregion
}
