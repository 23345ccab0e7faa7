package com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels

import androidx.databinding.library.baseAdapters.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel

/**
 * Each setter notifies only its own binding id, and only after the field is stored.
 */
class DateTimeViewModel : CompositeViewModel() {
  var date = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.J)
    }

  var time = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.F)
    }
}
