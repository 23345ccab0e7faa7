package com.bradavel.analytics.types

/**
 * Any metadata parameters indicating where the the event should go to when being tracked.
 *
 * @property destination
 */
enum class AnalyticDestination(val destination: String) {
    /**
     * Each entry carries the lowercase string that names its tracking destination.
     */
    CEP("cep"),
    @Deprecated("Deprecated")
    CUSTOMER("customer"),
    @Deprecated("Deprecated")
    CEP_AND_CUSTOMER("cep_and_customer"),
    MARKETING_ANALYTICS("marketing_analytics"),
}
