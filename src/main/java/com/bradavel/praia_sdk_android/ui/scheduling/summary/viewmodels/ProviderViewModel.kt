package com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels

import androidx.databinding.library.baseAdapters.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel

/**
 * Each setter stores the value first, then notifies its own binding id, so bound views read the
 * new value.
 */
class ProviderViewModel : CompositeViewModel() {
  var providerName = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.N)
    }

  var providerSpecialty = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.O)
    }
}
