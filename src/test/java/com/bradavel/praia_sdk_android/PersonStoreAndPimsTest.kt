/*
 * Starts the SDK, then sets up a separate global Koin and a cached FlutterEngine so
 * PersonStoreDataManager can reach a Dart side answered in Kotlin. Order matters: the Koin modules
 * and the cached engine must be in place before loadPersonStore, and signIn must come before
 * changePassword. Koin is stopped after the test so another test can start it again.
 */
package com.bradavel.praia_sdk_android

import com.bradavel.praia_sdk_android.services.pims.PimsApi
import com.bradavel.praia_sdk_android.services.pims.models.ChangePasswordPayload
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Epic instances from raw config, PersonStore data over its Flutter channel, PIMS change password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PersonStoreAndPimsTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun epicInstancesPersonStoreAndPassword() {
        val app = PraiaTestSdk.start()
        assertEquals("1001", PraiaSdk.getEpicInstanceByName("swedish")!!.orgID)
        assertEquals("SWEDISH", PraiaSdk.getSingleEpicInstance().systemName)

        // The host app's Koin supplies what PersonStoreDataManager resolves globally.
        val group = FlutterEngineGroup(app)
        startKoin {
            modules(module {
                single<android.content.Context> { app }
                single<FlutterEngineProvider> { FlutterEngineProvider { group } }
                single<ErrorReporter> { object : ErrorReporter { override fun report(e: Exception, map: Map<String, Any>) = Unit } }
            })
        }
        // The Dart side of the person-store channel answers the cohorts attribute.
        val engine = FlutterEngine(app)
        // The handler below is reached only if the SDK takes its engine from the cache under
        // exactly this key.
        FlutterEngineCache.getInstance().put("praia-sdk-android-main-flutter-engine", engine)
        MethodChannel(engine.dartExecutor.dartMessenger, "com.bradavel/person-store-data-manager")
            .setMethodCallHandler { call, result ->
                if (call.method == "PersonStoreFetchAttributeRequest" && call.argument<String>("attribute") == "cohorts")
                    // The handler answers only a fetch of the cohorts attribute, with JSON holding
                    // one cohort; any other request gets notImplemented.
                    result.success("""{"cohorts":[{"cohortId":"c1","name":"Mammogram due","ehrSystemAlias":"SWEDISH","startDate":"","endDate":"","cohortCreationDate":"","trackingTag":null,"additionalFields":{}}]}""")
                else result.notImplemented()
            }
        // runBlocking bridges to the suspending loadPersonStore, and only the cohort names are
        // compared.
        assertEquals(listOf("Mammogram due"), runBlocking { PraiaSdk.loadPersonStore() }.map { it.name })

        // PIMS change password needs a signed-in session.
        PraiaTestSdk.signIn()
        // blockingAwait throws if the Completable fails, which fails the test; there is no other
        // assertion on the password change.
        PraiaSdk.getPimsService()!!.changePassword(ChangePasswordPayload("N3w-Passw0rd!", "Old-Passw0rd!", "N3w-Passw0rd!")).blockingAwait()
    }
}
