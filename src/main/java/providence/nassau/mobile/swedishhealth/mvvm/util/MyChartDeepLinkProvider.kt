/*
 * Maps MyChart push-notification ticklers to deep-link URLs for the MyChart library's screens, as
 * the app's AppUtilities implementation. Each URL method builds a new WPAPIActivityIdentifier for
 * one screen and returns its deepLinkUrl(). deepLinkUrlFor switches on the tickler and calls those
 * same methods, so many ticklers share one destination. The class keeps no state, so its methods
 * can be called in any order.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util

import com.bradavel.praia_sdk_android.pushnotification.models.MyChartNotificationTickler
import com.bradavel.praia_sdk_android.pushnotification.models.MyChartNotificationTickler.*
import com.bradavel.praia_sdk_android.util.AppUtilities
import epic.mychart.android.library.api.enums.WPAPIActivityIdentifier

/**
 * Methods marked override are required by AppUtilities, while the rest exist only on this class.
 */
class MyChartDeepLinkProvider : AppUtilities {

    override fun testResultsUrl(): String = WPAPIActivityIdentifier.TestResults().deepLinkUrl()

    /**
     * Returns null for any tickler that has no branch below, so callers must handle a notification
     * with no deep link.
     */
    override fun deepLinkUrlFor(tickler: MyChartNotificationTickler): String? {
        return when (tickler) {
            MESSAGES -> messagesUrl()
            TEST_RESULTS -> testResultsUrl()
            // Statements, billing letters, payment reminders, processed, returned or
            // expiring-method payments and refund requests all open the billing summary.
            STATEMENT -> billingSummaryUrl()
            BILLING_LETTER -> billingSummaryUrl()
            PAYMENT_REMINDER -> billingSummaryUrl()
            LETTERS -> lettersUrl()
            // QUESTIONAIRE_AVAILABLE, spelled as the enum has it, and QUESTIONNAIRE_DUE_SOON both
            // open the questionnaires list.
            QUESTIONAIRE_AVAILABLE -> questionnairesUrl()
            PRESCRIPTION_READY -> medicationsUrl()
            QUESTIONNAIRE_DUE_SOON -> questionnairesUrl()
            AFTER_VISIT_SUMMARY -> healthSummaryUrl()
            MEDICAL_DOCUMENT_REQUEST -> documentHubUrl()
            MEDICAL_RECORD_DOCUMENT_REVOKED -> documentHubUrl()
            PAYMENT_PROCESSED -> billingSummaryUrl()
            SCHEDULING_TICKET -> schedulingUrl()
            INSURANCE_PREMIUM_INVOICE -> insuranceCoverageDetailsUrl()
            PAYMENT_METHOD_EXPIRING -> billingSummaryUrl()
            HM_LETTER -> preventiveCareUrl()
            HM_MESSAGING -> medicalAdviceUrl()
            // Video visit notices, like MYCHART_JOIN_VIDEO_VISIT further down, open the
            // appointment list.
            VIDEO_VISIT_NOTIFICATION -> appointmentListUrl()
            PAYMENT_RETURNED -> billingSummaryUrl()
            REFUND_REQUESTED -> billingSummaryUrl()
            // Benefit explanations, new estimates and new health-plan estimates all lead to
            // patient estimates.
            EXPLANATION_OF_BENEFITS -> patientEstimatesUrl()
            NEW_ESTIMATE -> patientEstimatesUrl()
            // Password, linked app, device and account changes, plus email or phone changes and
            // clears, all route to account settings.
            PASSWORD_CHANGED -> accountSettingsUrl()
            APP_LINKED -> accountSettingsUrl()
            DEVICE_LINKED -> accountSettingsUrl()
            H2_GA_ACCOUNT_LINKED -> accountSettingsUrl()
            // All four premium payment ticklers share the premium billing destination.
            PREMIUM_PAYMENT_PROCESSED -> premiumBillingUrl()
            PREMIUM_AUTOMATIC_PAYMENT_PROCESSED -> premiumBillingUrl()
            PREMIUM_AUTOMATIC_PAYMENT_DECLINED -> premiumBillingUrl()
            PREMIUM_AUTOMATIC_PAYMENT_EXPIRING -> premiumBillingUrl()
            MYCHART_NEW_HEALTH_PLAN_ESTIMATES -> patientEstimatesUrl()
            MYCHART_JOIN_VIDEO_VISIT -> appointmentListUrl()
            MYCHART_EMAIL_CHANGED -> accountSettingsUrl()
            MYCHART_EMAIL_CHANGED_NOTIFY_OLD_EMAIL -> accountSettingsUrl()
            MYCHART_MOBILE_NUMBER_CHANGED -> accountSettingsUrl()
            MYCHART_MOBILE_NUMBER_CHANGED_NOTIFY_OLD_MOBILE -> accountSettingsUrl()
            MYCHART_CONTACT_INFORMATION_UPDATED -> accountSettingsUrl()
            // The daily test-results digest reuses testResultsUrl, the same target as
            // TEST_RESULTS.
            MYCHART_NEW_TEST_RESULTS_DAILY_DIGEST -> testResultsUrl()
            VERIFIED_EMAIL_CLEARED -> accountSettingsUrl()
            VERIFIED_MOBILE_PHONE_CLEARED -> accountSettingsUrl()
            else -> null
        }
    }

    /**
     * Each call creates a fresh identifier and builds the URL again, since nothing is cached.
     */
    override fun insuranceCoverageDetailsUrl(): String = WPAPIActivityIdentifier.InsuranceCoverageDetails().deepLinkUrl()

    override fun schedulingUrl(): String = WPAPIActivityIdentifier.Scheduling().deepLinkUrl()

    override fun messagesUrl(): String = WPAPIActivityIdentifier.Messages().deepLinkUrl()

    override fun personalInformationUrl(): String = WPAPIActivityIdentifier.PersonalInformation().deepLinkUrl()

    override fun patientEstimatesUrl(): String = WPAPIActivityIdentifier.PatientEstimates().deepLinkUrl()

    override fun appointmentListUrl(): String = WPAPIActivityIdentifier.AppointmentList().deepLinkUrl()

    /**
     * From here on the helpers are not overrides, so only this class and deepLinkUrlFor can reach
     * them through this type.
     */
    fun accountSettingsUrl(): String = WPAPIActivityIdentifier.AccountSettings().deepLinkUrl()

    fun billingSummaryUrl(): String = WPAPIActivityIdentifier.BillingSummary().deepLinkUrl()

    fun documentHubUrl(): String = WPAPIActivityIdentifier.DocumentHub().deepLinkUrl()

    fun healthSummaryUrl(): String = WPAPIActivityIdentifier.HealthSummary().deepLinkUrl()

    fun lettersUrl(): String = WPAPIActivityIdentifier.Letters().deepLinkUrl()

    fun medicalAdviceUrl(): String = WPAPIActivityIdentifier.MedicalAdvice().deepLinkUrl()

    fun medicationsUrl(): String = WPAPIActivityIdentifier.Medications().deepLinkUrl()

    fun premiumBillingUrl(): String = WPAPIActivityIdentifier.PremiumBilling().deepLinkUrl()

    fun preventiveCareUrl(): String = WPAPIActivityIdentifier.PreventiveCare().deepLinkUrl()

    fun questionnairesUrl(): String = WPAPIActivityIdentifier.Questionnaires().deepLinkUrl()
}
