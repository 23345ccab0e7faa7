/*
 * Sealed set of web view screen states, each carrying the top bar so it stays shown while loading,
 * after an error and once a URL is ready. Every case is Parcelable so the state can be saved and
 * restored.
 */
package org.prilenex.healthcontent.presentation.contentwebview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.prilenex.coreui.components.TopBarState
import org.prilenex.coreui.components.TopBarViewState
import org.prilenex.coreui.util.UIText

sealed class HealthContentWebViewState: TopBarViewState() {
    @Parcelize
    data class LoadWebView(
        val url: String,
        override val topBarState: TopBarState
    ): HealthContentWebViewState(), Parcelable

    @Parcelize
    data class Loading(
        override val topBarState: TopBarState
    ): HealthContentWebViewState(), Parcelable

    @Parcelize
    data class Error(
        val title: UIText,
        val message: UIText,
        override val topBarState: TopBarState
    ): HealthContentWebViewState(), Parcelable
}
