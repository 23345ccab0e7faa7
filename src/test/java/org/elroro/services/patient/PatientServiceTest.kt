package org.elroro.services.patient

import org.elroro.ElroRoSDK
import org.elroro.ElroRoTestSdk
import org.elroro.services.patient.errors.InvalidPatientDemographicsObjectError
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

    @Test
    fun findsOrCreatesThePatientAndADependentAfterValidatingDemographics() {
        ElroRoTestSdk.start()
        ElroRoSDK.signIn(ElroRoTestSdk.USER)
        val patientService = ElroRoTestSdk.host<PatientService>()

        // getOrThrow rethrows a failed result; the !! fails if the success value is null.
        val self = ElroRoTestSdk.await(patientService.findOrCreatePatient("Epic", ElroRoTestSdk.demographics("Pat"))).getOrThrow()!!
        assertEquals("Pat", self.demographicsLinks.first().name.given)
        assertEquals("Epic", self.demographicsLinks.first().getEhrSystemName())
        // The patient from getPatient must have the same guid as the one just found or created.
        assertEquals(self.patientGuid, ElroRoTestSdk.await(patientService.getPatient()).getOrThrow()!!.patientGuid)

        // The only change from valid demographics is the mobile phone "555" instead of
        // "503-555-1234", so that phone alone is what gets rejected.
        val invalid = ElroRoTestSdk.await(patientService.findOrCreateDependentPatient("Epic", ElroRoTestSdk.demographics("Kid", "555")))
        // The rejection arrives as a failed Result of type InvalidPatientDemographicsObjectError,
        // not as a thrown exception.
        assertTrue(invalid.exceptionOrNull() is InvalidPatientDemographicsObjectError)

        val dependent = ElroRoTestSdk.await(patientService.findOrCreateDependentPatient("Epic", ElroRoTestSdk.demographics("Kid"))).getOrThrow()!!
        // The dependent gets its own guid, not the user's.
        assertNotEquals(self.patientGuid, dependent.patientGuid)
        assertEquals("Kid", dependent.demographicsLinks.first().name.given)
    }
}
