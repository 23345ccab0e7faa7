package org.elroro

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.time.LocalDate
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.elroro.dal.DAL
import org.elroro.dal.DataObserver
import org.elroro.services.patient.models.Address
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.patient.models.Gender
import org.elroro.services.patient.models.HumanName
import org.elroro.services.patient.models.PatientDemographics
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

/**
 * Starts the SDK as PraiaSdk's KoinManager does (ElroRoSDK.init with the host's environment, read
 * from raw url_config, and its refresh-token contract), against the stand-in server.
 */
internal object ElroRoTestSdk {
    const val USER = "pat-patient"

    fun start(refreshTokenContract: RefreshTokenContract? = null) {
        StandInServer.startOnce()
        FakeAndroidKeyStore.install()
        // DAL is a process-wide object that builds its modules once; each test starts a fresh SDK.
        DAL::class.java.getDeclaredField("serviceManager").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        val urls = app.resources.openRawResource(providence.nassau.mobile.swedishhealth.R.raw.url_config)
            .use { jacksonObjectMapper().readTree(it) }["elroro_services"]
        ElroRoSDK.init(app, object : Environment {
            override fun getFhirOrchUrl(): String = urls["elroro_fhirorch_url"].asText()
            override fun getVirtualVisitUrl(): String = urls["elroro_virtualvisit_url"].asText()
            override fun isProd(): Boolean = true
        }, refreshTokenContract)
    }

    fun demographics(given: String, mobilePhone: String = "503-555-1234") = PatientDemographics(
        listOf(Address("100 Pine St", null, "Seattle", "WA", "98101")), LocalDate.of(1985, 4, 12),
        "pat@example.org", Gender.Female, HumanName("Patient", given), "1234", null, mobilePhone = mobilePhone
    )

    /** Signs in and finds or creates the user's own patient, as the host's sign-up flow does. */
    fun signedInPatient(): ElroRoPatient {
        ElroRoSDK.signIn(USER)
        return await(ElroRoSDK.patientService.findOrCreatePatient("Epic", demographics("Pat"))).getOrThrow()!!
    }

    /** What the stand-in server has kept of one kind (e.g. "logs", "pushDevices"). */
    @Suppress("UNCHECKED_CAST")
    fun serverRecords(kind: String): List<Map<String, Any?>> {
        val store = StandInServer::class.java.getDeclaredField("store").apply { isAccessible = true }
            .get(StandInServer.startOnce())
        return (store.javaClass.getDeclaredField(kind).apply { isAccessible = true }.get(store) as List<Map<String, Any?>>)
            .let { synchronized(it) { it.toList() } }
    }

    fun stop() {
        ElroRoSDK.signOut()
        ElroRoSDK.koinApplication.close()
    }

    /** Runs the request and waits for its result (delivered off the main thread). */
    fun <T> await(observer: DataObserver<T>): Result<T> {
        val latch = CountDownLatch(1)
        var result: Result<T>? = null
        observer.subscribe({ result = Result.success(it); latch.countDown() },
            { result = Result.failure(it); latch.countDown() }, DataObserver.Thread.IO)
        check(latch.await(30, TimeUnit.SECONDS)) { "no answer" }
        return result!!
    }
}
