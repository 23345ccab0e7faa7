/*
 * Messages actions; the view and send actions record whether the header launched them.
 */
package providence.nassau.mobile.swedishhealth.mvvm

sealed class MessagesAction {
    data class ViewMessages(val isLaunchedFromHeader: Boolean) : MessagesAction()
    data class SendNewMessage(val isLaunchedFromHeader: Boolean) : MessagesAction()
    data object MessagesMenuClick : MessagesAction()
}
