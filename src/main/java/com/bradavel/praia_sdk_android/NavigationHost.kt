package com.bradavel.praia_sdk_android

import android.view.View

/**
 * The activity hosting the dashboard (the host app's): shows what the dashboard cannot show
 * itself, such as a provider's message popup at a screen position: the host's messages flow.
 */
interface NavigationHost : MessagesFlowLoader {
    fun showProviderMessage(anchor: View, npi: String?, isPrimary: Boolean, left: Int, top: Int) =
        loadMessagesFlow(anchor, npi, isPrimary, left, top)
}
