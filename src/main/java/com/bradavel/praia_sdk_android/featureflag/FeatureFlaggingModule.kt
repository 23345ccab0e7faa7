/*
 * Registers Koin singletons for the encrypted preferences store and the Amplitude-backed flag
 * service.
 */
package com.bradavel.praia_sdk_android.featureflag

import com.bradavel.praia_sdk_android.featureflag.amplitude.AmplitudeServiceImpl

import org.koin.dsl.module

/**
 * Passed as the encrypted preferences file name.
 */
private const val SHARED_PREF_KEY = "PraiaAppFeatureFlaggingPerfKey"

val featureFlaggingModule = module {
  single<SecuredPreferences> {
    SecuredPreferences(get(), SHARED_PREF_KEY)
  }

  single<FeatureFlagService> {
    AmplitudeServiceImpl()
  }
}
