package com.bradavel.praia_sdk_android.services.pims.models

/**
 * Body of PIMS POST internal/v1/account/changePassword; verifyPassword carries the current password.
 */
data class ChangePasswordPayload(
    val newPassword: String,
    val verifyPassword: String,
    val confirmNewPassword: String
)
