/*
 * Steps of the TytoCare pairing sheet. Each constant carries three string resource ids: the sheet
 * title, the primary button label and the secondary button label. Declaration order runs from the
 * overview step to the QR code step, and the enum ordinals follow that order.
 */
package org.elroro.services.virtualvisit.tytocare.models

import androidx.annotation.StringRes
import org.elroro.R

/**
 * The steps of the TytoCare pairing sheet, each with its title and button labels.
 */
enum class TytoCareBottomSheetState(
    @StringRes val titleText: Int,
    @StringRes val primaryButtonText: Int,
    @StringRes val secondaryButtonText: Int
) {
    OVERVIEW(R.string.elroro_tytocare_overview_title, R.string.elroro_tytocare_pair_device, R.string.elroro_tytocare_cancel),
    /**
     * The location step offers back as its secondary action; OVERVIEW, ENTER_WIFI_SSID, LOADING
     * and SCAN_QR_CODE offer cancel.
     */
    AUTHORIZE_LOCATION_PERMISSIONS(R.string.elroro_tytocare_location_title, R.string.elroro_tytocare_allow, R.string.elroro_tytocare_back),
    ENTER_WIFI_SSID(R.string.elroro_tytocare_ssid_title, R.string.elroro_tytocare_next, R.string.elroro_tytocare_cancel),
    /**
     * Like the location step, the password step goes back, here to the SSID step, and does not
     * cancel.
     */
    ENTER_WIFI_PASSWORD(R.string.elroro_tytocare_password_title, R.string.elroro_tytocare_next, R.string.elroro_tytocare_back),
    /**
     * LOADING takes its primary label from the resource named elroro_tytocare_empty.
     */
    LOADING(R.string.elroro_tytocare_loading_title, R.string.elroro_tytocare_empty, R.string.elroro_tytocare_cancel),
    SCAN_QR_CODE(R.string.elroro_tytocare_qr_title, R.string.elroro_tytocare_generate_new_code, R.string.elroro_tytocare_cancel)
}
