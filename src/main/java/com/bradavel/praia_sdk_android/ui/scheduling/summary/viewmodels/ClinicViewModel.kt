/*
 * Holds a clinic's name and address as strings that start empty, and each setter notifies the
 * data-binding field for its own property.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels

import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel

class ClinicViewModel : CompositeViewModel() {
  var clinicName = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.clinicName)
    }

  var clinicAddress = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.clinicAddress)
    }
}
