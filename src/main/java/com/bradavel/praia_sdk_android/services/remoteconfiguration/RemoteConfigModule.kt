package com.bradavel.praia_sdk_android.services.remoteconfiguration

/**
 * Remote configuration holder of the SDK. PraiaSdk creates one at start; remote values themselves
 * come through the feature flags (AppConfiguration).
 */
class RemoteConfigModule
