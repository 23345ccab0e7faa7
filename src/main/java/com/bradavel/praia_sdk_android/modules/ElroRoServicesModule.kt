package com.bradavel.praia_sdk_android.modules

import org.elroro.ElroRoSDK
import org.elroro.services.appointment.AppointmentService
import org.elroro.services.patient.PatientService
import org.elroro.services.practices.PracticeService
import org.elroro.services.provider.ProviderService
import org.elroro.services.retail.RetailService
import org.elroro.services.virtualvisit.VirtualService
import org.koin.dsl.module

// Each ElroRo service is resolved from the SDK on every injection.
val elroRoModule = module {
    // Switching to single would make Koin keep the first instance returned here and ignore any
    // later one the SDK hands out; factory asks ElroRoSDK again every time.
    factory<PatientService> {
        ElroRoSDK.patientService
    }
    factory<VirtualService> {
        ElroRoSDK.virtualService
    }
    factory<RetailService> {
        ElroRoSDK.retailService
    }
    factory<AppointmentService> {
        ElroRoSDK.appointmentService
    }
    factory<PracticeService> {
        ElroRoSDK.practiceService
    }
    factory<ProviderService> {
        ElroRoSDK.providerService
    }
}
