/*
 * Closed set of navigation requests passed through NavigationEventBus. Objects carry no data,
 * while classes carry a url and sometimes a title. Each type overrides toString to give its name
 * and fields, which is the text the bus prints when it drops an event that has no subscribers.
 */
package com.bradavel.praia_sdk_android.navigation

/**
 * Because the class is sealed, a when over these subtypes can be exhaustive without an else
 * branch, and any new subtype must sit in this package and module.
 */
sealed class NavigationEvent {
    /**
     * A data object has a single instance, so collectors can match it with is or == without
     * looking at fields.
     */
    data object ToMyChartFromDeeplink : NavigationEvent() {
        override fun toString(): String {
            return "ToMyChartFromDeeplink"
        }
    }

    data object ToMyChart : NavigationEvent() {
        override fun toString(): String {
            return "ToMyChart"
        }
    }

    /**
     * Data classes compare by all fields, so two DeeplinkTriggered events with the same url are
     * equal, and toString keeps the url visible in logs.
     */
    data class DeeplinkTriggered(val url: String) : NavigationEvent() {
        override fun toString(): String {
            return "DeeplinkTriggered(url=$url)"
        }
    }

    data object ContentFeedBackPress: NavigationEvent() {
        override fun toString(): String {
            return "ContentFeedBackPress"
        }
    }

    data object ContentFeedBackFromError: NavigationEvent() {
        override fun toString(): String {
            return "ContentFeedBackFromError"
        }
    }

    data object MyChartActivationComplete: NavigationEvent() {
        override fun toString(): String {
            return "MyChartActivationComplete"
        }
    }

    data object MyChartActivationBackPress: NavigationEvent() {
        override fun toString(): String {
            return "MyChartActivationBackPress"
        }
    }

    data object MyChartActivationBackFromError: NavigationEvent() {
        override fun toString(): String {
            return "MyChartActivationBackFromError"
        }
    }

    data object LogoutComplete: NavigationEvent() {
        override fun toString(): String {
            return "LogoutComplete"
        }
    }

    /**
     * Pairs the url to open with a title. Both must be non-null, but empty strings are not
     * rejected.
     */
    data class SymptomChecker(val url: String, val title: String) : NavigationEvent() {
        override fun toString(): String {
            return "SymptomChecker(url=$url, title=$title)"
        }
    }

    data class MyChartNavigation(val url: String) : NavigationEvent() {
        override fun toString(): String {
            return "MyChartNavigation(url=$url)"
        }
    }

    data class SmartAssistant(val url: String, val title: String) : NavigationEvent() {
        override fun toString(): String {
            return "SmartAssistant(url=$url, title=$title)"
        }
    }

    data class MoreOptions(val url: String, val title: String) : NavigationEvent() {
        override fun toString(): String {
            return "MoreOptions(url=$url, title=$title)"
        }
    }

    data class FinancialEligibility(val url: String, val title: String) : NavigationEvent() {
        override fun toString(): String {
            return "FinancialEligibility(url=$url, title=$title)"
        }
    }

    data class FindCare(val url: String, val title: String) : NavigationEvent() {
        override fun toString(): String {
            return "FindCare(url=$url, title=$title)"
        }
    }
}
