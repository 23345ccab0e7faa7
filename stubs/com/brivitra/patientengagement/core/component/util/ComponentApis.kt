// Stand-in for the Epic MyChart SDK (core): shortcuts to the registered component APIs.
package com.brivitra.patientengagement.core.component.util

import com.brivitra.patientengagement.core.component.ComponentAPIKey
import com.brivitra.patientengagement.core.component.ComponentAPIProvider
import com.brivitra.patientengagement.core.component.IApplicationComponentAPI
import com.brivitra.patientengagement.core.component.IOnboardingComponentAPI

fun getApplicationApi(): IApplicationComponentAPI? = ComponentAPIProvider.get(ComponentAPIKey.Application, IApplicationComponentAPI::class.java)

fun getOnboardingApi(): IOnboardingComponentAPI? = ComponentAPIProvider.get(ComponentAPIKey.Onboarding, IOnboardingComponentAPI::class.java)

val applicationApi: IApplicationComponentAPI?
    @JvmName("applicationApi") get() = getApplicationApi()
