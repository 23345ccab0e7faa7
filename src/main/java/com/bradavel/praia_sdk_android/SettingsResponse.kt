package com.bradavel.praia_sdk_android

/**
 * The account settings the identity service loads for the signed-in user (name to value).
 */
data class SettingsResponse(val settings: Map<String, Any?> = emptyMap())
