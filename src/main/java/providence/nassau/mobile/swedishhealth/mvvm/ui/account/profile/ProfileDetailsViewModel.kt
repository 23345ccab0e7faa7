/*
 * Holds a bindable label and a NavDirections value that must be assigned before it is read;
 * checkValue reports true in every case.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.account.profile

import androidx.databinding.Bindable
import androidx.navigation.NavDirections

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel

class ProfileDetailsViewModel : BaseViewModel() {

    @get:Bindable
    var label = ""
        set(value) {
            field = value
            notifyPropertyChanged(69)
        }

    override fun checkValue(): Boolean {
        return true
    }

    lateinit var navDirections: NavDirections
}
