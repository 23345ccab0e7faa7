/*
 * Holds the lock screen's bindable state: a greeting built from welcomeBack and inputText, plus
 * authentication, loading and error flags whose setters each notify the binding. An injected
 * text-input child forwards its refresh events back to this model as a property change.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.account.lockscreen

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel
import com.bradavel.praia_sdk_android.modules.noValidationPasswordQualifier
import org.koin.core.component.inject

// The numbers passed to notifyPropertyChanged are generated data-binding property ids.
class LockScreenViewModel(val welcomeBack: String) : CompositeViewModel() {

    private val qualifier = noValidationPasswordQualifier

    val inputs by inject<RequiredTextViewModel>(qualifier)

    var inputText = ""
        set(v) { field = v; notifyPropertyChanged(51) }

    /**
     * Blank or whitespace-only input leaves just welcomeBack; otherwise, with welcomeBack "Hi" and
     * inputText "Ann", the greeting is "Hi, Ann".
     */
    val greeting: String
        get() = if (inputText.isBlank()) {
            welcomeBack
        } else {
            "$welcomeBack, $inputText"
        }

    var isAuthenticated = false
        set(v) { field = v; notifyPropertyChanged(70) }

    /** The binding's name for isAuthenticated (the same property id, 70). */
    val isLoginAllowed: Boolean get() = isAuthenticated

    var isLoading = false
        set(v) { field = v; notifyPropertyChanged(55) }

    var isError = false
        set(v) { field = v; notifyPropertyChanged(148) }

    private fun onInputChanged(m: LockScreenViewModel) {
        m.notifyPropertyChanged(156)
    }

    private val inputListener: () -> Unit = { onInputChanged(this) }

    init {
        // Routes every refresh of the injected input to a change notification for property 156 on
        // this model.
        inputs.refreshAction = inputListener

        addChildren(inputs)
    }

}
