package com.bradavel.praia_sdk_android

import com.bradavel.praia_sdk_android.services.auth.sso.models.PersonStoreAccessToken

/**
 * What PraiaSdk.fetchAuthToken answers: the person-store access token (AuthService.loadDemographics).
 */
typealias SettingsResponse = PersonStoreAccessToken
