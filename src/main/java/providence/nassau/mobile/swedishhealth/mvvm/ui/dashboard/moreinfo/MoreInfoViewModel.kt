/*
 * Holds the phone number and version text that the more-info layout binds to, and tells data
 * binding when either changes. The setters are private, so only the internal set functions, which
 * the fragment calls, update them.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.moreinfo

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class MoreInfoViewModel : BaseObservable() {
    @get:Bindable
    var phoneNumber: String = ""
        private set(value) {
            field = value
            // Data binding property id
            notifyPropertyChanged(94)
        }

    @get:Bindable
    var appVersionInfo: String = ""
        private set(value) {
            field = value
            // Data binding property id
            notifyPropertyChanged(161)
        }

    internal fun setAppVersionInfo(value: String) {
        appVersionInfo = value
    }

    internal fun setPhoneNumber(value: String) {
        phoneNumber = value
    }
}
