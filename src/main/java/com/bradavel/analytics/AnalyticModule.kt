/*
 * Builds a Koin module that provides a single shared Amplitude-backed AnalyticClient and passes it
 * the release flag.
 */
package com.bradavel.analytics

import com.bradavel.analytics.common.AmplitudeAnalyticClient
import org.koin.dsl.module

fun createAnalyticModule(isRelease: Boolean) =
    module {
        single<AnalyticClient> { AmplitudeAnalyticClient(isRelease) }
    }
