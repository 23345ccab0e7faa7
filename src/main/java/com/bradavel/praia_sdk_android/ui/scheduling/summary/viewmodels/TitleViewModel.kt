package com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels

import androidx.databinding.library.baseAdapters.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel

class TitleViewModel : CompositeViewModel() {
  var title = ""
    set(value) {
      field = value
      // Notifies after assignment, even when the new title equals the old one.
      notifyPropertyChanged(BR.T)
    }
}
