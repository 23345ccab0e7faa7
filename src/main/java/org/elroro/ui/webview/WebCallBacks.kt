package org.elroro.ui.webview

/**
 * Sealed class for web page callbacks
 */
sealed class WebCallBacks {
    /**
     * show is true until loading progress reaches 100.
     */
    data class ToggleProgress(val show: Boolean) : WebCallBacks()
    data object PageLoaded : WebCallBacks()
    data object ExitWebPage : WebCallBacks()
}
