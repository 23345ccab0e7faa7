// Stand-in for the Epic MyChart SDK (authentication): the MyChart login screen; here a screen that names the deep link it was opened with.
package com.brivitra.patientengagement.authentication.login.activities

import android.os.Bundle
import android.widget.TextView

import com.brivitra.patientengagement.core.general.CoreActivity

class LoginActivity : CoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent?.dataString ?: "MyChart login" })
    }
}
