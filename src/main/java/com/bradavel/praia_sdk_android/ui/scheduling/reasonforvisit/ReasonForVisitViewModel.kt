/*
 * Holds the state of a reason-for-visit text field: the typed text, an optional prefix and a
 * length counter. Setting text notifies the binding and rebuilds counter from the text length and
 * remainingCount, which is maxLength minus the length of the spaced prefix.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit

import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.enums.VisibilityState
import com.bradavel.praia_sdk_android.ui.demographics.Flow

class ReasonForVisitViewModel(private val maxLength: Int) : CompositeViewModel() {
  var flow: Flow? = null

  /**
   * This getter is recomputed on each read, and no binding notification is sent when flow changes.
   */
  val retailVisibility: Int
    get() = if (flow == Flow.Retail) VisibilityState.Visible.viewState else VisibilityState.Gone.viewState

  var text: String = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.text)
      // With maxLength 100 and an empty prefix, remainingCount is 100, so typing "cough" sets
      // counter to "5/100".
      counter = "${value.length}/$remainingCount"
    }

  /**
   * trim strips the space that spacedPrefix adds when text is empty, as well as leading and
   * trailing spaces in the text.
   */
  val displayText: String
    get() = "$spacedPrefix$text".trim()

  private var prefix: String = ""

  // The prefix followed by a space, or empty when the prefix is blank.
  val spacedPrefix: String
    get() = if (prefix.isNotBlank()) "$prefix " else ""

  val remainingCount: Int
    get() = (maxLength - spacedPrefix.length)

  var counter: String = "0/$maxLength"
    set(value) {
      field = value
      notifyPropertyChanged(BR.counter)
    }

  var visibility = VisibilityState.Gone.viewState
    set(value) {
      field = value
      notifyPropertyChanged(BR.visibility)
    }
}
