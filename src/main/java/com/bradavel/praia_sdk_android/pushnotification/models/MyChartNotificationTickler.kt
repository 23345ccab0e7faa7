/*
 * Turns the integer code of a MyChart notification payload into a notification kind, and gives
 * each kind a lowercase label for analytics. A null, zero or unknown code becomes UNMAPPED.
 */
package com.bradavel.praia_sdk_android.pushnotification.models

/**
 * The MyChart notification kinds ("ticklers"). A payload names its kind by tickler concept or
 * tickler type; both carry the same code here.
 */
enum class MyChartNotificationTickler(val code: Int) {
    /**
     * Codes run from 1 to 41 with no gaps, and each is used once. A repeated code would make
     * lookups return the earlier entry.
     */
    MESSAGES(1),
    TEST_RESULTS(2),
    STATEMENT(3),
    BILLING_LETTER(4),
    PAYMENT_REMINDER(5),
    LETTERS(6),
    QUESTIONAIRE_AVAILABLE(7),
    PRESCRIPTION_READY(8),
    QUESTIONNAIRE_DUE_SOON(9),
    AFTER_VISIT_SUMMARY(10),
    MEDICAL_DOCUMENT_REQUEST(11),
    MEDICAL_RECORD_DOCUMENT_REVOKED(12),
    PAYMENT_PROCESSED(13),
    SCHEDULING_TICKET(14),
    INSURANCE_PREMIUM_INVOICE(15),
    PAYMENT_METHOD_EXPIRING(16),
    HM_LETTER(17),
    HM_MESSAGING(18),
    VIDEO_VISIT_NOTIFICATION(19),
    PAYMENT_RETURNED(20),
    REFUND_REQUESTED(21),
    EXPLANATION_OF_BENEFITS(22),
    NEW_ESTIMATE(23),
    PASSWORD_CHANGED(24),
    APP_LINKED(25),
    DEVICE_LINKED(26),
    H2_GA_ACCOUNT_LINKED(27),
    PREMIUM_PAYMENT_PROCESSED(28),
    PREMIUM_AUTOMATIC_PAYMENT_PROCESSED(29),
    PREMIUM_AUTOMATIC_PAYMENT_DECLINED(30),
    PREMIUM_AUTOMATIC_PAYMENT_EXPIRING(31),
    MYCHART_NEW_HEALTH_PLAN_ESTIMATES(32),
    MYCHART_JOIN_VIDEO_VISIT(33),
    MYCHART_EMAIL_CHANGED(34),
    MYCHART_EMAIL_CHANGED_NOTIFY_OLD_EMAIL(35),
    MYCHART_MOBILE_NUMBER_CHANGED(36),
    MYCHART_MOBILE_NUMBER_CHANGED_NOTIFY_OLD_MOBILE(37),
    MYCHART_CONTACT_INFORMATION_UPDATED(38),
    MYCHART_NEW_TEST_RESULTS_DAILY_DIGEST(39),
    VERIFIED_EMAIL_CLEARED(40),
    VERIFIED_MOBILE_PHONE_CLEARED(41),
    /**
     * Lookups skip this entry, so code 0 reaches it only through the fallback.
     */
    UNMAPPED(0);

    /** Analytics label of the kind, e.g. "test_results". */
    fun toLabel(): String = name.lowercase()

    companion object {
        // Each entry's code is compared with the nullable argument, so null never matches. For
        // example, 2 gives TEST_RESULTS and 99 gives UNMAPPED.
        fun fromTicklerConcept(concept: Int?): MyChartNotificationTickler =
            entries.firstOrNull { it != UNMAPPED && it.code == concept } ?: UNMAPPED

        fun fromTicklerType(type: Int?): MyChartNotificationTickler = fromTicklerConcept(type)
    }
}
