// Stand-in for the Epic MyChart SDK (authentication): deep links handled before login (organization selection, token login) open the login
// screen with the link.
package com.brivitra.patientengagement.authentication.login.utilities

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.brivitra.patientengagement.authentication.login.activities.LoginActivity

import epic.mychart.android.library.general.DeepLink

object PreloginDeeplinkManager {
    @JvmStatic
    fun handleDeeplink(activity: Activity, deepLink: DeepLink): Boolean {
        activity.startActivity(Intent(activity, LoginActivity::class.java).setData(Uri.parse(deepLink.url)))
        return true
    }
}
