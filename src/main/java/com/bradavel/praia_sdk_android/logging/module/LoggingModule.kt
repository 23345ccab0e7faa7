/*
 * Registers the logging singletons with Koin: a DatadogLogger configured from the resolved
 * AppInfo, one LogManager, and the Logger abstraction backed by LoggerAdapter.
 */
package com.bradavel.praia_sdk_android.logging.module

import com.bradavel.praia_sdk_android.AppInfo
import com.bradavel.praia_sdk_android.logging.datadog.DatadogLogger
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.logging.manager.Logger
import com.bradavel.praia_sdk_android.logging.manager.LoggerAdapter
import org.koin.dsl.module

val loggingModule = module {
    single {
        val appInfo = get<AppInfo>()
        // production is true only when the build type equals "release" ignoring case, so "Release"
        // gives true and "debug" gives false. verName is a fixed literal and is not read from
        // appInfo.
        DatadogLogger(
            production = appInfo.buildType.lowercase() == "release",
            buildType = appInfo.buildType,
            verName = "1.0.0"
        )
    }
    single { LogManager() }
    // Bound to the Logger interface so callers resolve the abstraction, not LoggerAdapter.
    single<Logger> { LoggerAdapter() }
}
