/*
 * Base for parcelable view states that must provide a TopBarState to drive the top bar.
 */
package org.prilenex.coreui.components

import android.os.Parcelable

abstract class TopBarViewState : Parcelable {
    abstract val topBarState: TopBarState
}
