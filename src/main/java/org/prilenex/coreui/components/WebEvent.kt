/*
 * Sealed set of web page events: page start, page finish, retry and error message.
 */
package org.prilenex.coreui.components

public sealed class WebEvent {
    public data class PageStarted(val url: String?) : WebEvent()
    public data class PageFinished(val url: String?) : WebEvent()
    public data object OnRetry : WebEvent()
    public data class OnError(val message: String) : WebEvent()
}
