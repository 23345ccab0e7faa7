/*
 * Names the provider card's appointment-slot event together with its string label.
 */
package com.bradavel.praia_sdk_android.ui.provider

import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardModelMarker

enum class ProviderCardEvent(val event: String) : DashboardModelMarker {

    PROVIDER_CARD_APPOINTMENT_SLOTS_INFO("provider card appointment slots");
}
