// Stand-in for the Epic MyChart SDK (core): the components that register an API.
package com.brivitra.patientengagement.core.component

enum class ComponentAPIKey { Application, Onboarding }
