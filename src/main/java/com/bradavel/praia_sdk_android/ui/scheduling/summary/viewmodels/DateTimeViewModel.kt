/*
 * Holds a date and a time as strings that start empty, and each setter stores its value and
 * notifies its own binding field.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels

import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel

class DateTimeViewModel : CompositeViewModel() {
  var date = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.date)
    }

  var time = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.time)
    }
}
