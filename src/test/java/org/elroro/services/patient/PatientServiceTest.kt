package org.elroro.services.patient

import java.time.LocalDate
import org.elroro.ElroRoSDK
import org.elroro.ElroRoTestSdk
import org.elroro.services.patient.errors.InvalidPatientDemographicsObjectError
import org.elroro.services.patient.models.Address
import org.elroro.services.patient.models.Gender
import org.elroro.services.patient.models.HumanName
import org.elroro.services.patient.models.PatientDemographics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PatientServiceTest {

    @After
    fun tearDown() = ElroRoTestSdk.stop()

    private fun demographics(given: String, mobilePhone: String = "503-555-1234") = PatientDemographics(
        listOf(Address("100 Pine St", null, "Seattle", "WA", "98101")), LocalDate.of(1985, 4, 12),
        "pat@example.org", Gender.Female, HumanName("Patient", given), "1234", null, mobilePhone = mobilePhone
    )

    @Test
    fun findsOrCreatesThePatientAndADependentAfterValidatingDemographics() {
        ElroRoTestSdk.start()
        ElroRoSDK.signIn(ElroRoTestSdk.USER)
        val patientService = ElroRoSDK.patientService

        val self = ElroRoTestSdk.await(patientService.findOrCreatePatient("Epic", demographics("Pat"))).getOrThrow()!!
        assertEquals("Pat", self.demographicsLinks.first().name.given)
        assertEquals("Epic", self.demographicsLinks.first().getEhrSystemName())
        assertEquals(self.patientGuid, ElroRoTestSdk.await(patientService.getPatient()).getOrThrow()!!.patientGuid)

        val invalid = ElroRoTestSdk.await(patientService.findOrCreateDependentPatient("Epic", demographics("Kid", "555")))
        assertTrue(invalid.exceptionOrNull() is InvalidPatientDemographicsObjectError)

        val dependent = ElroRoTestSdk.await(patientService.findOrCreateDependentPatient("Epic", demographics("Kid"))).getOrThrow()!!
        assertNotEquals(self.patientGuid, dependent.patientGuid)
        assertEquals("Kid", dependent.demographicsLinks.first().name.given)
    }
}
