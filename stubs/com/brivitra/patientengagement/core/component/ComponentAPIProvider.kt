// Stand-in for the Epic MyChart SDK (core): the registry of component APIs. The SDK's own components (application, onboarding) are registered
// when it loads; register() replaces one.
package com.brivitra.patientengagement.core.component

import com.brivitra.patientengagement.onboarding.ApplicationComponentAPI
import com.brivitra.patientengagement.onboarding.OnboardingComponentAPI

object ComponentAPIProvider {
    private val apis: MutableMap<ComponentAPIKey, IComponentAPI> = mutableMapOf(
        ComponentAPIKey.Application to ApplicationComponentAPI(),
        ComponentAPIKey.Onboarding to OnboardingComponentAPI()
    )

    @JvmStatic
    fun register(key: ComponentAPIKey, api: IComponentAPI) {
        apis[key] = api
    }

    @JvmStatic
    fun <T : IComponentAPI> get(key: ComponentAPIKey, type: Class<T>): T? = apis[key]?.let { if (type.isInstance(it)) type.cast(it) else null }
}
