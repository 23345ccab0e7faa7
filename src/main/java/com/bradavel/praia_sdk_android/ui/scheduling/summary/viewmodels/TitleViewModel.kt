/*
 * Holds a title string that starts empty and notifies its binding field whenever it is set.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels

import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel

class TitleViewModel : CompositeViewModel() {
  var title = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.title)
    }
}
