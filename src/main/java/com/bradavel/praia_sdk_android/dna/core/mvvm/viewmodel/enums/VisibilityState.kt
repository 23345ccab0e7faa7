/*
 * Ties each visibility state to its matching android.view.View visibility constant.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.enums

import android.view.View

enum class VisibilityState(val viewState: Int) {
    Visible(View.VISIBLE),
    Invisible(View.INVISIBLE),
    Gone(View.GONE)
}
