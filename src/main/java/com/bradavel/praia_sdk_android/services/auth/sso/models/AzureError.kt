/*
 * Turns an Azure error description into a localized message, using the Context to read string
 * resources.
 */
package com.bradavel.praia_sdk_android.services.auth.sso.models

import android.content.Context
import com.bradavel.praia_sdk_android.R

class AzureError(private val context: Context) {

    /**
     * is used to get the error description
     * @param errorDescription String
     * @return String
     */
    fun getErrorDescription(errorDescription: String): String {
        // A code counts if it appears anywhere in the description. Both retry-limit codes give the
        // same wrong-password message, and any other text gives the unexpected-error message.
        return if (errorDescription.contains(AzureErrorCode.userExceededMaxRetriesForMFA.errorCode)) {
            context.getString(R.string.bx_wrong_password_error_message)
        } else if (errorDescription.contains(AzureErrorCode.userExceededMaxRetriesForSelfAssertedStep.errorCode)) {
            context.getString(R.string.bx_wrong_password_error_message)
        } else {
            context.getString(R.string.error_unexpected_message)
        }
    }
}
