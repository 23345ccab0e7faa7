/*
 * Gives short local names, through type aliases, to tracking consent, user info, configuration,
 * Datadog configuration and SDK error types.
 */
package com.bradavel.praia_sdk_android.flutter.models

typealias TrackingConsent = multiplatform.PraiaTrackingConsent

typealias UserInfo = multiplatform.UserInfo

/**
 * Unlike the other aliases, this one names an unqualified type rather than one from the
 * multiplatform package.
 */
typealias Configuration = PraiaConfiguration

typealias DatadogConfiguration = multiplatform.PraiaDatadogConfiguration

typealias PraiaSDKError = multiplatform.PraiaSDKError
