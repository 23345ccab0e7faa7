/*
 * Registers the SDK's view models with Koin as two app-wide singletons plus a set of named scopes,
 * one per screen or flow. Each scope block calls a private ScopeDSL extension, which in turn calls
 * small factory functions. Factories that need a Context obtain it with get() from the container
 * at resolution time. All four outage view models share one class, so named qualifiers tell them
 * apart. Strings, drawables and KoinManager support phones are read when a definition is first
 * resolved in its scope, not when the module is built.
 */
package com.bradavel.praia_sdk_android.modules

import android.content.Context
import android.graphics.BitmapFactory
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ui.appointmentType.AppointmentTypeViewModel
import com.bradavel.praia_sdk_android.ui.common.webview.WebViewViewModel
import com.bradavel.praia_sdk_android.ui.dashboard.viewmodels.PushNotificationViewModel
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel
import com.bradavel.praia_sdk_android.ui.outage.OutageViewModel
import com.bradavel.praia_sdk_android.ui.provider.ProviderViewModel
import com.bradavel.praia_sdk_android.ui.retail.ClinicsBottomSheetViewModel
import com.bradavel.praia_sdk_android.ui.retail.MapMarkerManager
import com.bradavel.praia_sdk_android.ui.retail.quickdetails.models.QuickDetailsState
import com.bradavel.praia_sdk_android.ui.retail.weekdayselector.WeekdaySelectorViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentInformationViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit.ReasonForVisitViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.SummaryOptionsViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel
import com.bradavel.praia_sdk_android.ui.vaccineScreening.viewModel.VaccineScreeningViewModel
import com.bradavel.praia_sdk_android.ui.virtualvisit.feedback.FeedbackViewModel
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.VirtualVisitLandingViewModel
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.outofhours.OutOfHoursViewModel
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.outofstate.VirtualOutOfStateViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module

// Qualifiers must be initialized before the module below, whose scope blocks read them
val retailOutageQualifier = named("outageRetail")
val virtualOutageQualifier = named("outageVirtual")
val myChartOutageQualifier = named("outageMyChart")
val generalOutageQualifier = named("outageGeneral")

/**
 * Koin dependency definitions for the SDK's view models.
 */
val appModule = module {
    //single definitions are created once and retained
    single { createDashboardViewModel() }
    // Both singletons take no arguments and live as long as the Koin application. Every screen
    // that injects them therefore shares the same instance across all scopes below.
    single { createProvider() }

    //scoped definitions are retained until their scope is closed
    //Each scope represents a screen or flow
    scope(named(AppScopes.RetailFragment.scopeName)) { declareRetailScope() }
    scope(named(AppScopes.WebViewFragment.scopeName)) { declareWebViewScope() }
    scope(named(AppScopes.SchedulingFlow.scopeName)) { declareSchedulingScope() }
    // This flow scope holds only ClinicSlotViewModel. Screens that open it share one slot model
    // until the scope is closed.
    scope(named(AppScopes.RetailAppointmentFlow.scopeName)) { declareSchedulingViewModelScope() }
    scope(named(AppScopes.VirtualAppointmentFlow.scopeName)) { declareVirtualVisitLandingScope() }
    scope(named(AppScopes.OutageFragment.scopeName)) { declareOutageScope() }
    scope(named(AppScopes.VirtualVisitFeedbackFragment.scopeName)) { declareVirtualVisitFeedbackScope() }
    scope(named(AppScopes.VirtualOutOfStateFragment.scopeName)) { declareOutOfStateScope() }
    scope(named(AppScopes.VirtualOutOfHoursFragment.scopeName)) { declareOutOfHoursScope() }
}

/** Define dashboard push notification access */
private fun createDashboardViewModel() = PushNotificationViewModel()

/** Define access for provider information */
private fun createProvider() = ProviderViewModel()

private fun ScopeDSL.declareSchedulingScope() {
    // get() resolves a Context from the container. If no Context definition is registered, Koin
    // throws when this definition is first resolved rather than when the module loads.
    scoped { createReasonForVisitModel(get()) }
    scoped { createPaymentInfo() }
    scoped { createPatientInformation() }
    scoped { createVaccineScreeningViewModel() }
}

/**
 * The maximum input length comes from an integer resource, so its value follows the configuration
 * of the Context supplied at resolution time.
 */
private fun createReasonForVisitModel(context: Context) =
        ReasonForVisitViewModel(
                context.resources.getInteger(R.integer.bx_reason_input_text_max_length)
        )

private fun createPaymentInfo() =
        PaymentInformationViewModel()

private fun createPatientInformation() =
        PatientInformationFormViewModel()

private fun createVaccineScreeningViewModel() =
        VaccineScreeningViewModel()

private fun ScopeDSL.declareSchedulingViewModelScope() {
    scoped { createSchedulingViewModel() }
}

private  fun createSchedulingViewModel() =
    ClinicSlotViewModel()

private fun ScopeDSL.declareVirtualVisitLandingScope() {
    scoped { createVirtualVisitLanding(get()) }
    scoped { createSchedulingSummary() }
}

/**
 * The title and description are assigned after construction through apply. The region display is
 * switched on, so a landing screen gets ready-to-show text from the first get().
 */
private fun createVirtualVisitLanding(context: Context) =
        VirtualVisitLandingViewModel().apply {
            title = context.getString(R.string.bx_virtual_visit_landing_title)
            description = context.getString(R.string.bx_virtual_visit_landing_description)
            isShowRegion = true
        }

private fun createSchedulingSummary() = SummaryOptionsViewModel()

private fun ScopeDSL.declareOutageScope() {
    // A caller must pass the matching qualifier to receive the intended instance, since all four
    // definitions produce OutageViewModel. Each qualifier maps to exactly one of them here.
    scoped(retailOutageQualifier) { createExpressCareOutage(get()) }
    scoped(virtualOutageQualifier) { createVirtualVisitOutage(get()) }
    scoped(myChartOutageQualifier) { createMyChartOutage(get()) }
    scoped(generalOutageQualifier) { createGeneralOutage(get()) }
}

/**
 * The support phone is read from KoinManager only when this scoped instance is created. Changing
 * that value afterwards does not affect an instance already cached in an open scope.
 */
private fun createExpressCareOutage(context: Context): OutageViewModel =
        OutageViewModel(
                context.getString(R.string.express_care_clinics),
                KoinManager.retailSupportPhone
        ).apply {
            subtitle = context.getString(R.string.bx_outage_header_retail)
            icon = context.getDrawable(R.drawable.bx_dashboard_clinic_icon)
        }

private  fun createVirtualVisitOutage(context: Context): OutageViewModel =
        OutageViewModel(
                context.getString(R.string.virtual_visit),
                KoinManager.virtualVisitSupportPhone
        ).apply {
            subtitle = context.getString(R.string.bx_outage_header_virtual)
            icon = context.getDrawable(R.drawable.bx_dashboard_virtual_icon)
        }

private  fun createMyChartOutage(context: Context): OutageViewModel =
        OutageViewModel(
                context.getString(R.string.bx_mychart),
                KoinManager.myChartSupportPhone
        ).apply {
            subtitle = context.getString(R.string.bx_outage_header_mychart)
            icon = context.getDrawable(R.drawable.bx_dashboard_mychart_icon)
        }

private fun createGeneralOutage(context: Context): OutageViewModel =
        OutageViewModel("", KoinManager.patientSupportPhone).apply {
            subtitle = context.getString(R.string.bx_outage_header_general)
            icon = context.getDrawable(R.drawable.bx_error_bubble)
            // It is the only outage model created hidden, so something must set visible before it
            // is shown.
            visible = false
        }


private fun ScopeDSL.declareVirtualVisitFeedbackScope() {
    scoped { createVirtualVisitFeedback() }
}

private  fun createVirtualVisitFeedback() = FeedbackViewModel()

private  fun ScopeDSL.declareOutOfStateScope() {
    scoped { createOutOfState() }
}

private fun createOutOfState() = VirtualOutOfStateViewModel()

private  fun ScopeDSL.declareOutOfHoursScope() {
    scoped { createOutOfHours() }
}

private fun createOutOfHours() = OutOfHoursViewModel()

private fun ScopeDSL.declareRetailScope() {
    scoped { createRetailViewModel() }
    scoped { createRetailMapModel(get()) }
    scoped { createQuickDetailsModel() }
    scoped { createAppointmentTypeViewModel() }
    scoped { createWeekdaySelectorModel(get()) }
}

private fun createRetailViewModel() = ClinicsBottomSheetViewModel()

/**
 * Koin caches the scoped result, so both pin bitmaps are decoded once per retail scope and are not
 * decoded again on later gets.
 */
private fun createRetailMapModel(context: Context): MapMarkerManager {
    val resources = context.resources

    val smallPin = BitmapFactory.decodeResource(resources, R.drawable.pin_small)
    val largePin = BitmapFactory.decodeResource(resources, R.drawable.pin_large)

    val smallSizeDp = 12
    val largeSizeDp = 18

    // The arguments run small pin, large pin, then their sizes of 12 and 18 dp in the same
    // small-then-large order. Swapping either pair would pair a bitmap with the wrong size.
    return MapMarkerManager(smallPin, largePin, smallSizeDp, largeSizeDp)
}

private fun createQuickDetailsModel() = QuickDetailsState()

private fun createAppointmentTypeViewModel() = AppointmentTypeViewModel()

/**
 * The today and tomorrow labels are resolved from the Context's resources at creation. They
 * therefore reflect the locale active when the retail scope first resolves this model.
 */
private fun createWeekdaySelectorModel(context: Context): WeekdaySelectorViewModel {
    val todayLabel = context.getString(R.string.retail_weekday_today)
    val tomorrowLabel = context.getString(R.string.retail_weekday_tomorrow)

    return WeekdaySelectorViewModel(todayLabel, tomorrowLabel)
}

private fun ScopeDSL.declareWebViewScope() {
    scoped { createWebViewViewModel() }
}

/**
 * This returns a new instance on every call. The scoped definition in declareWebViewScope is what
 * limits it to one instance per web view scope.
 */
private fun createWebViewViewModel(): WebViewViewModel {
    return WebViewViewModel()
}
