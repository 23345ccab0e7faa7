/*
 * Lists the actions the web content screen sends to its host.
 */
package org.prilenex.healthcontent.presentation.contentwebview

sealed class ScreenAction {
    data object Dismiss : ScreenAction()
}
