package org.elroro

import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.elroro.services.virtualvisit.VirtualService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ElroRoSDKTest {

    @After
    fun tearDown() = ElroRoTestSdk.stop()

    @Test
    fun requestsCarryTheSdkHeadersAndA401IsRetriedWithARefreshedToken() {
        var tokenRequests = 0
        ElroRoTestSdk.start(object : RefreshTokenContract() {
            override fun onNewTokenRequest() {
                // Answers inside the request itself, so the retry has its token at once.
                tokenRequests++
                setNewAuthToken(ElroRoTestSdk.USER)
            }
        })

        // Not signed in: the stand-in answers 401, the SDK asks the host for a token and retries.
        val qualifiers = ElroRoTestSdk.await(ElroRoTestSdk.host<VirtualService>().getAssignmentQualifiers()).getOrThrow()
        assertEquals(listOf("Adult", "Pediatric"), qualifiers)
        // A single token request is enough: the retry with the supplied token succeeds.
        assertEquals(1, tokenRequests)

        var sent: Request? = null
        // newBuilder keeps the SDK client's interceptors, and the added network interceptor
        // records the final outgoing request.
        val client = ElroRoSDK.koinApplication.koin.get<OkHttpClient>().newBuilder()
            .addNetworkInterceptor(Interceptor { chain -> chain.request().also { sent = it }.let(chain::proceed) })
            .build()
        client.newCall(Request.Builder().url(ElroRoSDK.environment.fhirOrchUrl + "v1/suffixes").build()).execute().close()
        // Fails if the interceptor saw no request; sent!! then yields the captured request.
        val request = assertNotNull(sent).let { sent!! }
        assertEquals("swedish", request.header("domain"))
        assertEquals("local-api-key", request.header("x-api-key"))
        assertEquals("healthconnect-android", request.header("product"))
        // The bearer is the token supplied during the retry above, still in use for this new call.
        assertEquals("Bearer ${ElroRoTestSdk.USER}", request.header("Authorization"))
        assertNotNull(request.header("Correlation-Id"))
        assertTrue(request.header("User-Agent")!!.contains("|Android|"))
        // The product value is sent both as a header and as a query parameter.
        assertEquals("healthconnect-android", request.url.queryParameter("product"))
    }

    @Test
    fun aSecondTokenRequestWaitsForTheNewToken() {
        ElroRoTestSdk.start()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() } // the request is made before test() returns
        try {
            // One host answers later (as RefreshTokenAdapter does, after its network call), the other at once.
            val later = object : RefreshTokenContract() {
                override fun onNewTokenRequest() = Unit
            }
            val atOnce = object : RefreshTokenContract() {
                override fun onNewTokenRequest() = setNewAuthToken("now")
            }
            for (token in listOf("first", "second")) {
                // Subscribes now; this host does nothing on the request, so no value has arrived
                // yet.
                val answer = later.tokenObservable.test()
                later.setNewAuthToken(token)
                // assertValue requires exactly one value, so in the second round a replay of
                // "first" ahead of "second" would fail it.
                answer.assertValue(token)
                // This host sets its token inside onNewTokenRequest, so the value is already there
                // when test() returns.
                atOnce.tokenObservable.test().assertValue("now")
            }
        } finally {
            // Restores the default IO scheduler even if an assertion failed, so later tests are
            // not affected.
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
    }
}
