package com.bradavel.praia_sdk_android.ui.retail

/**
 * What the retail bottom sheet shows: the selected clinic's quick details, its full details, the
 * list of clinics, or the learn-more page.
 */
enum class ClinicsBottomSheetState {
    QUICK_DETAILS,
    DETAILS,
    CLINICS_LIST,
    LEARN_MORE
}
