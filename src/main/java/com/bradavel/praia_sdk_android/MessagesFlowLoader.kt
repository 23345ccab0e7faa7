/*
 * Defines how a messages flow is loaded into a view, with width and height optional.
 */
package com.bradavel.praia_sdk_android

import android.view.View

interface MessagesFlowLoader {
    fun loadMessagesFlow(
        componentView: View,
        orgUuid: String?,
        isProduction: Boolean,
        width: Int? = null,
        height: Int? = null
    )
}
