package org.elroro

import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaTestSdk
import java.time.LocalDate
import java.util.concurrent.CountDownLatch
import org.elroro.dal.DAL
import org.elroro.dal.DataObserver
import org.elroro.services.patient.PatientService
import org.elroro.services.patient.models.Address
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.patient.models.Gender
import org.elroro.services.patient.models.HumanName
import org.elroro.services.patient.models.PatientDemographics
import org.koin.core.context.stopKoin
import standin.server.StandInServer

/**
 * Starts the SDK the way the app does (PraiaSdk.initialize, whose KoinManager calls ElroRoSDK.init
 * with the host's environment from raw url_config), against the stand-in server.
 */
internal object ElroRoTestSdk {
    const val USER = "pat-patient"

    fun start(refreshTokenContract: RefreshTokenContract? = null) {
        // PraiaSdk.initialize -> KoinManager -> ElroRoSDK.init(app, EnvironmentConfig, RefreshTokenAdapter)
        PraiaTestSdk.start()
        // The same backends on this sandbox's own stand-in server: the shared one on 8089 may be held
        // by another sandbox or test run, whose records a test cannot read.
        val base = server.baseUrl()
        ElroRoSDK.setEnvironment(object : Environment {
            override fun getFhirOrchUrl() = base + "elroro/"
            override fun getVirtualVisitUrl() = base + "virtualvisit/"
            override fun isProd() = KoinManager.isProd()
        })
        refreshTokenContract?.let { ElroRoSDK.setRefreshTokenContract(it) }
    }

    private val server: StandInServer by lazy { StandInServer.start(0) }

    /** A service as the host gets it: from its Koin module elroRoModule. */
    inline fun <reified T : Any> host(): T = KoinManager.getKoin().get()

    fun demographics(given: String, mobilePhone: String = "503-555-1234") = PatientDemographics(
        listOf(Address("100 Pine St", null, "Seattle", "WA", "98101")), LocalDate.of(1985, 4, 12),
        "pat@example.org", Gender.Female, HumanName("Patient", given), "1234", null, mobilePhone = mobilePhone
    )

    /** Signs in and finds or creates the user's own patient, as the host's sign-up flow does. */
    fun signedInPatient(): ElroRoPatient {
        ElroRoSDK.signIn(USER)
        return await(host<PatientService>().findOrCreatePatient("Epic", demographics("Pat"))).getOrThrow()!!
    }

    /** What the stand-in server has kept of one kind ("logs", "pushDevices"). */
    @Suppress("UNCHECKED_CAST")
    fun serverRecords(kind: String): List<Map<String, Any?>> {
        val store = StandInServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        return (store.javaClass.getDeclaredField(kind).apply { isAccessible = true }.get(store) as List<Map<String, Any?>>)
            .let { synchronized(it) { it.toList() } }
    }

    /** The stand-in server's record of one visit. */
    @Suppress("UNCHECKED_CAST")
    fun serverVisit(visitId: String): Map<String, Any?> {
        val store = StandInServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        return (store.javaClass.getDeclaredField("visits").apply { isAccessible = true }.get(store) as Map<String, Map<String, Any?>>)[visitId]!!
    }

    fun stop() {
        ElroRoSDK.signOut()
        ElroRoSDK.koinApplication.close()
        // the closed Koin's modules stay in DAL: the next SDK start (with or without this helper) builds them again
        DAL::class.java.getDeclaredField("serviceManager").apply { isAccessible = true }.set(null, null)
        stopKoin()
    }

    /** Runs the request and waits for its result (delivered off the main thread). */
    fun <T> await(observer: DataObserver<T>): Result<T> {
        val latch = CountDownLatch(1)
        var result: Result<T>? = null
        observer.subscribe({ result = Result.success(it); latch.countDown() },
            { result = Result.failure(it); latch.countDown() }, DataObserver.Thread.IO)
        com.bradavel.praia_sdk_android.BookingTestHost.idleUntil { latch.count == 0L }
        return result!!
    }
}
