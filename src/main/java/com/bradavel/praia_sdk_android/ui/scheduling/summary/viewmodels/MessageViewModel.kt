/*
 * Holds one message string that starts empty and notifies its binding field each time it is set.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels

import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel

class MessageViewModel : CompositeViewModel() {
  var message = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.message)
    }
}
