package com.bradavel.praia_sdk_android

import android.app.Application
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider
import com.bradavel.praia_sdk_android.featureflag.appconfig.colors.Colors

/** The host application's part the SDK's themed widgets read (the app's Application is its DashboardColorsProvider). */
class ColorsHostApplication : Application(), DashboardColorsProvider {
    override fun getColors() = Colors("#00558C", "#00558C", "#00558C", "#00558C", "#9E9E9E", "#00558C")
    override fun refresh() = Unit
}
