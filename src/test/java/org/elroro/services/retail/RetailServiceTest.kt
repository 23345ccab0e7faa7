/*
 * Books a retail clinic appointment end to end: a signed-in patient, the single department for
 * "Providence", the first slot offered for "Illness" and a self-paid visit. It then books the same
 * slot again and expects SomeoneElseHasBookedError.
 */
package org.elroro.services.retail

import org.elroro.ElroRoTestSdk
import org.elroro.services.models.PatientDeclaration
import org.elroro.services.models.SelfPayment
import org.elroro.services.retail.errors.SomeoneElseHasBookedError
import org.elroro.services.retail.models.RetailVisitInformation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetailServiceTest {

    @After
    fun tearDown() = ElroRoTestSdk.stop()

    @Test
    fun booksAFreeSlotOfARetailClinicAndMapsATakenSlotTo409Error() {
        ElroRoTestSdk.start()
        // Signs in and finds or creates the user's patient, which the booking needs.
        val patient = ElroRoTestSdk.signedInPatient()
        val retailService = ElroRoTestSdk.host<RetailService>()

        // single() fails unless exactly one department is returned.
        val clinic = ElroRoTestSdk.await(retailService.getRetailDepartments("Providence")).getOrThrow().single()
        val slots = ElroRoTestSdk.await(retailService.getTimeSlots(clinic.departmentName, "Illness")).getOrThrow()
        // Takes the first slot of all days flattened in order.
        val slot = slots.scheduleDays.flatMap { it.timeSlots }.first()
        val visit = RetailVisitInformation("Sore throat", PatientDeclaration.Self, "pat@example.org", "503-555-1234")

        val visitId = ElroRoTestSdk.await(
            retailService.scheduleRetailAppointment(SelfPayment(), visit, slot, "Epic", patient)
        ).getOrThrow()
        // A successful booking returns a non-empty visit id.
        assertTrue(visitId.isNotEmpty())

        // The identical request for the now-taken slot must come back as a failed Result.
        val again = ElroRoTestSdk.await(retailService.scheduleRetailAppointment(SelfPayment(), visit, slot, "Epic", patient))
        // The repeat booking of the same slot fails as SomeoneElseHasBookedError.
        assertTrue(again.exceptionOrNull() is SomeoneElseHasBookedError)
        // The slot belongs to the clinic it was listed for.
        assertEquals(clinic.departmentID, slot.departmentId)
    }
}
