/*
 * Handles links whose host and scheme equal the SA host and custom-link scheme resources, and
 * sends them to the retail fragment for the care appointment card type. matches compares only
 * those two strings. navigate depends on the auth service's refreshing state.
 */
package com.bradavel.praia_sdk_android.deeplink.intents

import android.content.Context
import android.content.Intent

import androidx.navigation.NavController

import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.deeplink.DeepLinkIntent
import com.bradavel.praia_sdk_android.deeplink.RetailDeepLinks
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels.AppointmentCardType

/**
 * Deep link intent for the SA host, opening care appointments
 */
class SaDeepLinkIntent(intent: Intent) : DeepLinkIntent(intent) {
    override fun matches(context: Context): Boolean {
        val host = context.getString(R.string.deep_link_sa_host)
        val scheme = context.getString(R.string.scheme_custom_link)
        return this.host == host && this.scheme == scheme
    }

    override fun navigate(navController: NavController): Boolean {
        val authService: AuthService = getKoin().get()

        // Navigation happens only while isRefreshing() is true. Otherwise it returns false and
        // leaves the nav controller untouched.
        return if (authService.isRefreshing()) {
            // The brand comes from the Koin-provided Context, not from one passed in.
            val brand = getKoin().get<Context>().getString(R.string.brand_name)
            val uri =
                RetailDeepLinks.retailFragmentUri(brand, AppointmentCardType.CARE_APPOINTMENT)
            navController.navigate(uri)
            return true
        } else {
            false
        }
    }
}
