/*
 * Tests the booking's patient-information step under Robolectric at two levels. The form tests
 * resolve a PatientInformationFormViewModel from the scheduling Koin scope. They set a declaration
 * and field values, then read back visible error messages, isValid and the demographics the form
 * builds. The screen tests start PatientInformationFragment through BookingTestHost and check what
 * is laid out and shown. Every test reaches newFlow, which starts the SDK, and tearDown stops Koin
 * afterwards, so each test gets fresh scope instances.
 */
package com.bradavel.praia_sdk_android.ui.demographics.patientinformation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.ColorsHostApplication
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ui.common.tabs.TabsAdapter
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.google.android.material.textfield.TextInputLayout
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.enums.VisibilityState
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.ui.scheduling.PatientDeclaration
import java.time.LocalDate
import java.util.Calendar
import org.elroro.services.patient.models.Address
import org.elroro.services.patient.models.Gender
import org.elroro.services.patient.models.HumanName
import org.elroro.services.patient.models.PatientDemographics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.AppStart
import providence.nassau.mobile.swedishhealth.assertLaidOut
import providence.nassau.mobile.swedishhealth.assertWorded

/** Booking, patient-information step: the forms PatientInformationFragment takes from the scheduling scope. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PatientInformationTest {
    /**
     * Pairs with PraiaTestSdk.start in newFlow, so no Koin context or scoped view model carries
     * over from one test to the next.
     */
    @After
    fun tearDown() = stopKoin()

    /** As the fragment leaves it on resume: demographics applied, the screen's form shown. */
    private fun form(demographics: PatientDemographics? = null): PatientInformationFormViewModel {
        // The scope id and its qualifier are both the scheduling flow's scope name, so
        // getOrCreateScope returns that flow's scope rather than one keyed elsewhere.
        val scope = newFlow()
        return KoinManager.getKoin().getOrCreateScope(scope, named(scope)).get<PatientInformationFormViewModel>().apply {
            // With the default null, the first two tests start from an empty form and fill
            // formData themselves.
            applyDemographics(demographics)
            setVisibility(VisibilityState.Visible)
        }
    }

    /**
     * The scope name is read first and the SDK started inside also, so callers get the name back
     * with a freshly started SDK.
     */
    private fun newFlow() = AppScopes.SchedulingFlow.scopeName.also { PraiaTestSdk.start() } // a new booking starts a new flow

    /**
     * Fills every field the Self declaration checks with a valid value, so a test can break one
     * field at a time and see only that field's error.
     */
    private fun fillMyself(vm: PatientInformationFormViewModel) = with(vm.formData) {
        primaryInputs.value = "Ana"
        secondaryInputs.value = "Silva"
        // Calendar.MARCH with day 7 is what the first test later expects back as
        // LocalDate.of(1990, 3, 7).
        userData.setDate(1990, Calendar.MARCH, 7)
        // Index 1 is the choice the first test expects to come back as Gender.Female.
        demographicsViewModel.selectItem(1)
        userDetails.value = "1234"
        // Typed with dashes; the someone-else test expects the child's home phone as 2065550123,
        // with the dashes gone.
        userPreferences.value = "206-555-0123"
        address.streetNumberField.value = "12 Main St"
        address.cityField.value = "Seattle"
        address.stateField.value = "WA"
        address.zipCodeField.value = "98101"
    }

    @Test
    fun myselfNeedsEachFieldAValidDateAndAState() {
        val vm = form()
        vm.patientDeclaration = PatientDeclaration.Self
        // Error messages are read only after refresh. The final isValid check in this test runs
        // without one.
        vm.refresh()
        assertFalse(vm.isValid())
        assertEquals("Enter a first name.", vm.formData.primaryInputs.getVisibleErrorMessage())

        fillMyself(vm)
        // The date is typed month-day-year, as "03-07-1990" becoming 7 March shows. February 30
        // does not exist, so this value must fail.
        vm.formData.userData.value = "02-30-1990"
        vm.formData.address.stateField.value = "Narnia"
        vm.refresh()
        assertFalse(vm.isValid())
        assertEquals("Enter a valid date of birth.", vm.formData.userData.getVisibleErrorMessage())
        assertEquals("Enter a valid US state.", vm.formData.address.stateField.getVisibleErrorMessage())

        vm.formData.userData.value = "03-07-1990"
        // A full state name passes, and the address keeps it as typed: the built address holds
        // "Washington", not "WA".
        vm.formData.address.stateField.value = "Washington"
        assertTrue(vm.isValid())
        val patient = vm.createDemographics("ana@example.org")
        assertEquals(HumanName("Silva", "Ana"), patient.name)
        assertEquals(LocalDate.of(1990, 3, 7), patient.birthdate)
        assertEquals(Gender.Female, patient.gender)
        assertEquals(listOf("12 Main St", "Seattle", "Washington", "98101"), patient.addresses.first().run { listOf(line1, city, state, postalCode) })
    }

    @Test
    fun someoneElseNeedsTheChildFormAndTakesTheParentsContact() {
        val vm = form()
        fillMyself(vm)
        // Switching the declaration after a valid Self form makes the form invalid again until the
        // child's fields in demographicsViewModel are filled.
        vm.patientDeclaration = PatientDeclaration.SomeoneElse
        assertFalse(vm.isValid())
        with(vm.demographicsViewModel) {
            firstInput.value = "Leo"
            secondInput.value = "Silva"
            // 1 January of the current year gives a child younger than the age the form accepts.
            userDetails.setDate(LocalDate.now().year, Calendar.JANUARY, 1)
            demographics.selectItem(0)
            userProfile.value = "5678"
            demographicsSummary.selectItem(0)
        }
        assertFalse(vm.isValid()) // under 18 months
        // A 2019 birthdate is old enough, so the same form now passes.
        vm.demographicsViewModel.userDetails.setDate(2019, Calendar.JUNE, 1)
        assertTrue(vm.isValid())
        // The child's record takes its name, birthdate and last four from the child form, and its
        // phone, email and postal code from the parent's entries.
        val child = vm.buildFormDemographics("ana@example.org")
        assertEquals(HumanName("Silva", "Leo"), child.name)
        assertEquals(listOf("5678", "2065550123", "ana@example.org", "98101"), listOf(child.last4SSN, child.homePhone, child.email, child.addresses.first().postalCode))
    }

    @Test
    fun accountDemographicsShowReadOnlyOrPrefillTheForm() {
        val address = Address(line1 = "1 Pine St", line2 = "Apt 4", city = "Austin", state = "TX", postalCode = "78701")
        // Positional arguments: address list, birthdate, email, gender, name, last four, phone.
        // Every part is valid, so the form can stay hidden.
        val complete = PatientDemographics(listOf(address), LocalDate.of(1985, 5, 1), "ana@example.org", Gender.Female, HumanName("Silva", "Ana"), "1234", "512-555-0100")
        val vm = form(complete)
        // Street address joins line1 and line2 with a space; the last line reads "Austin, TX
        // 78701" from city, state and postal code.
        assertEquals(listOf("Ana Silva", "1 Pine St Apt 4", "Austin, TX 78701"), vm.accountDemographics.run { listOf(getFullName(), getStreetAddress(), getCityStatePostal()) })
        assertTrue(vm.isSectionVisible())
        // With complete account demographics, the read-only section shows and the editable form is
        // Gone, yet the step still counts as valid.
        assertEquals(VisibilityState.Gone.viewState, vm.formData.getVisibilityValue())
        assertTrue(vm.isValid())

        // A one-digit postal code makes the account address unusable. The blank form is shown
        // again, prefilled from the account, and stays invalid until the code is fixed.
        vm.applyDemographics(complete.copy(addresses = listOf(address.copy(postalCode = "1"))))
        assertTrue(vm.getBlankFormValue())
        assertEquals(VisibilityState.Visible.viewState, vm.formData.getVisibilityValue())
        assertEquals("Ana", vm.formData.primaryInputs.value)
        assertFalse(vm.isValid())

        // no address on file: the editable form, prefilled with the rest
        vm.formData.primaryInputs.value = ""
        // The first name was just cleared. Applying demographics again refills it from the
        // account, so prefill overwrites what is in the form.
        vm.applyDemographics(complete.copy(addresses = emptyList()))
        assertTrue(vm.getBlankFormValue())
        assertEquals("Ana", vm.formData.primaryInputs.value)
    }

    /** While the booking looks its EHR system up, the progress takes the continue button's place. */
    @Test
    @Config(application = ColorsHostApplication::class)
    fun loadingShowsTheProgressInPlaceOfTheButton() {
        // The flow and its scope are started before the host, so the fragment resolves a fresh
        // scheduling scope.
        newFlow()
        val host = BookingTestHost.start(R.id.patientInformationFragment, bundleOf("flow" to Flow.Virtual))
        val screen = BookingTestHost.screen<PatientInformationFragment>(host)
        screen.scheduleFlowViewModel.editable = true // as fetchEhrSystem sets it
        // Flushes the binding so visibility reflects the new editable value before it is read.
        screen.binding.executePendingBindings()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(screen.binding.button.visibility, screen.binding.progressBar.visibility))
    }

    /** As the booking shows it for someone else, left empty: each field says what is missing, each checkbox what ticking it means. */
    @Test
    @Config(application = ColorsHostApplication::class)
    fun theEmptyFormSaysWhatIsMissing() {
        newFlow()
        val host = BookingTestHost.start(R.id.patientInformationFragment, bundleOf("flow" to Flow.Virtual))
        val screen = BookingTestHost.screen<PatientInformationFragment>(host)
        (screen.binding.recyclerView.adapter as TabsAdapter).selectTab(screen.scheduleFlowViewModel.demographicsViewModel)
        val root = host.requireActivity().window.decorView
        // Waits until the child contact text has a height, so the layout checks run on measured
        // views.
        BookingTestHost.idleUntil { root.findViewById<TextView>(R.id.txtChildContactInfo).height > 0 }
        assertLaidOut(root)
        // Continuing with every field empty is what makes each field show its error.
        BookingTestHost.click(screen.binding.button)
        AppStart.idle()
        val views = AppStart.all(root).filter { it.isShown }
        val shown = views.filterIsInstance<TextView>().map { it.text.toString() }
        // each dropdown's caret: the relationship's, the parent's gender's and the child's
        assertEquals(listOf(true, true, true), views.filter { it.id == R.id.imgCaret }.map { (it as ImageView).drawable != null })
        // The shown texts are the failure message, so a missing phrase can be compared against
        // what the screen did show.
        assertTrue(shown.toString(), shown.containsAll(listOf("Enter a city.", "Enter a state.", "I don't have a Social Security number",
            "The child's email, phone number and address are the same as mine", "The child's information and contact details")))
        // the street field as tall as the city's: the address typed sits under its label
        val row = { id: Int -> (views.first { it.id == id } as TextInputLayout).editText!!.height }
        // takeIf turns a zero height into null. Two unmeasured fields therefore fail instead of
        // passing as equal zeros.
        assertEquals(row(R.id.bx_layout_address_row2), row(R.id.bx_layout_address_row0).takeIf { it > 0 })
        assertWorded(root)
    }
}
