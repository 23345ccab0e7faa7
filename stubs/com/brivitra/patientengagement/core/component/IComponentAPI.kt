// Stand-in for the Epic MyChart SDK (core): the API a component (onboarding, application ...) offers the others.
package com.brivitra.patientengagement.core.component

interface IComponentAPI
