package org.elroro.ui.webview

/**
 * The web view data containing the url and additional headers to load in with the url
 *
 * @param url url to load in the webviewer
 * @param additionalHeader headers to be loaded with the url
 */
data class WebViewData(val url: String, val additionalHeader: Map<String, String>)
