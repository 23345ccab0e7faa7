/*
 * Switches a screen between three mutually exclusive panels, welcome, sign-up and loading, through
 * bindable flags, and delegates input validation to an injected EmailUsernameInput.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.account.welcome

import androidx.databinding.Bindable

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.EmailUsernameInput

import org.koin.core.component.inject

class WelcomeViewModel : CompositeViewModel() {

    @get:Bindable
    var welcomeVisible = false
        set(value) {
            field = value
            notifyPropertyChanged(136)
        }

    @get:Bindable
    var loadingVisible = false
        set(value) {
            field = value
            notifyPropertyChanged(169)
        }

    @get:Bindable
    var signUpVisible = false
        set(value) {
            field = value
            notifyPropertyChanged(100)
        }

    val userService: EmailUsernameInput by inject()

    /**
     * Reading userService here forces the lazy Koin lookup during construction and passes the
     * result to addChildren.
     */
    init {
        addChildren(userService)
    }

    /**
     * Each show method sets exactly one flag to true and the other two to false.
     */
    fun showSignUp() {
        welcomeVisible = false
        signUpVisible = true
        loadingVisible = false
    }

    fun showWelcome() {
        loadingVisible = false
        signUpVisible = false
        welcomeVisible = true
    }

    fun showLoading() {
        loadingVisible = true
        signUpVisible = false
        welcomeVisible = false
    }

    fun isUserValid() = userService.isValid()
}
