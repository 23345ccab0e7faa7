/*
 * Pairs Azure error cases with their code strings; AzureError checks only the two retry-limit
 * entries.
 */
package com.bradavel.praia_sdk_android.services.auth.sso.models

enum class AzureErrorCode(val errorCode: String)
{
    userExceededMaxRetriesForSelfAssertedStep("AADB2C90157"),
    userExceededMaxRetriesForMFA("AADB2C90151"),
    unKnown("unknown")
}
