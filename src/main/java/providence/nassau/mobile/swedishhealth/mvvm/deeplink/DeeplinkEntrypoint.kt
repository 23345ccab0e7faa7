/*
 * Fixed set of entrypoints a smart-assistant deep link may name, each pairing the query key sent
 * in the web URL with the title returned beside it.
 */
package providence.nassau.mobile.swedishhealth.mvvm.deeplink

sealed class DeeplinkEntrypoint(val key: String, val title: String) {
    data object MainMenu : DeeplinkEntrypoint("mainMenu", "Grace")
    data object SymptomChecker : DeeplinkEntrypoint("symptomchecker", "Symptom Checker")
    data object HelpMeFindCare : DeeplinkEntrypoint("helpmefindcare", "Help Me Find Care")
    data object FinancialEligibility : DeeplinkEntrypoint("financialeligibility", "Financial Assistance")

    companion object {
        /**
         * Exact, case-sensitive match on key: "mainmenu" or null returns null, which the handler
         * turns into Unsupported.
         */
        fun fromKey(key: String?): DeeplinkEntrypoint? {
            return when (key) {
                MainMenu.key -> MainMenu
                SymptomChecker.key -> SymptomChecker
                HelpMeFindCare.key -> HelpMeFindCare
                FinancialEligibility.key -> FinancialEligibility
                else -> null
            }
        }
    }
}
