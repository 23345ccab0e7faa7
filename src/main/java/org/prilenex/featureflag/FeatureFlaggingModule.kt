/*
 * Registers Koin singletons: an encrypted preference store named by SHARED_PREF_KEY, and an
 * Amplitude-backed FeatureFlagService.
 */
package org.prilenex.featureflag

import android.content.Context
import org.koin.dsl.module
import org.prilenex.featureflag.amplitude.AmplitudeServiceImpl

private const val SHARED_PREF_KEY = "CEPAppFeatureFlaggingSharedPerfKey"

val featureFlaggingModule = module {
    single<SecuredPreferences> {
        SecuredPreferences(get<Context>(), SHARED_PREF_KEY)
    }
    single<FeatureFlagService> { AmplitudeServiceImpl() }
}
