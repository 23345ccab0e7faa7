package com.bradavel.praia_sdk_android.deeplink

import android.net.Uri
import androidx.navigation.NavOptions
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels.AppointmentCardType

object RetailDeepLinks {
    // Pops everything up to and including the SDK nav graph before navigating
    val navGraph: NavOptions by lazy {
        NavOptions.Builder().setPopUpTo(R.id.praia_nav_graph, true).build()
    }

    /**
     * The visit type is inserted by its enum constant name, so renaming an AppointmentCardType
     * constant changes every generated URI.
     */
    fun retailFragmentUri(brandName: String, visitType: AppointmentCardType): Uri {
        return Uri.parse("com.bradavel://retailFragment/$brandName/${visitType.name}")
    }
}
