package com.bradavel.praia_sdk_android

import com.bradavel.praia_sdk_android.analytics.storage.AccountPropertyStorage
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.services.pims.PimsProxyContract
import com.bradavel.praia_sdk_android.util.AppTier
import org.elroro.ElroRoSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** PraiaSdk.initialize brings up tier, the SDK's Koin, data layer, ElroRo, network module, user properties, flags, logger. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PraiaSdkStartTest {
    @Test
    fun initializeStartsTheSdk() {
        PraiaTestSdk.start()

        assertEquals(AppTier.PRAIA_SANDBOX, PraiaSdk.getAppTier())
        assertTrue(KoinManager.isInitialized())
        // configuration from raw url_config, ElroRo started with it
        assertEquals("standin-client-id", PraiaSdk.getAppConfiguration().fetchURLs().azureURL.clientID)
        assertEquals("http://127.0.0.1:8089/elroro/", ElroRoSDK.environment.fhirOrchUrl)
        // network module and feature flags are in the SDK's Koin
        KoinManager.getKoin().get<PimsProxyContract>()
        KoinManager.getKoin().get<FeatureFlagService>()
        // account properties reported for every event
        assertEquals("qa", AccountPropertyStorage.toMap()["environment"])
        assertEquals("10.4.1.104", AccountPropertyStorage.toMap()["app_version"])
        // the logger: Timber writes to Datadog; uncaught exceptions pass the SDK's handler
        assertTrue(timber.log.Timber.forest().any { it is com.datadog.android.timber.DatadogTree })
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is com.bradavel.praia_sdk_android.logging.handler.PackageExceptionHandler)
    }

    @Test
    fun loggedThrowableKeepsItsMessage() {
        PraiaTestSdk.start()
        val logged = mutableListOf<String>()
        val tree = object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        timber.log.Timber.plant(tree)
        // as the SDK's retry interceptor logs a failed call
        KoinManager.getKoin().get<com.bradavel.praia_sdk_android.logging.manager.Logger>()
            .logThrowable(java.io.IOException("reset"), "Failed to fetch the api response: /pims")
        timber.log.Timber.uproot(tree)

        assertTrue(logged.toString(), logged.any { it.startsWith("Failed to fetch the api response: /pims") })
    }
}
