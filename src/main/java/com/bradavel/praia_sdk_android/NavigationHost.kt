package com.bradavel.praia_sdk_android

import android.view.View

/**
 * The activity hosting the dashboard (the host app's): shows what the dashboard cannot show
 * itself, such as a provider's message popup at a screen position.
 */
interface NavigationHost {
    fun showProviderMessage(anchor: View, npi: String?, isPrimary: Boolean, left: Int, top: Int)
}
