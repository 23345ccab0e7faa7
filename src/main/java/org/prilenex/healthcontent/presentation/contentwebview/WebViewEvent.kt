/*
 * Sealed one-off web view events, with closing as the only case.
 */
package org.prilenex.healthcontent.presentation.contentwebview

sealed class WebViewEvent {
    data object OnClose: WebViewEvent()
}
