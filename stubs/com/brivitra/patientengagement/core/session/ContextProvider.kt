// Stand-in for the Epic MyChart SDK (core): holds the current user context.
package com.brivitra.patientengagement.core.session

class ContextProvider private constructor() {
    var context: UserContext? = null

    companion object {
        private val instance = ContextProvider()

        @JvmStatic
        fun get(): ContextProvider = instance

        @JvmStatic
        fun getThemeForCurrentOrganization(): IPETheme? = instance.context?.organization?.theme
    }
}
