package multiplatform

/*
 * Types shared with the dashboard's Flutter module, which the SDK names through aliases
 * (flutter/models/PraiaFlutterTypes.kt).
 */

class PraiaTrackingConsent

class UserInfo

class PraiaDatadogConfiguration

class PraiaSDKError
