/*
 * Holds a provider's name and specialty as strings that start empty, and each setter notifies the
 * data-binding field for that property.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels

import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel

class ProviderViewModel : CompositeViewModel() {
  var providerName = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.providerName)
    }

  var providerSpecialty = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.providerSpecialty)
    }
}
