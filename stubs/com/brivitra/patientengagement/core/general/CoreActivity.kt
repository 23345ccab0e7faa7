// Stand-in for the Epic MyChart SDK (core): the base activity of the SDK's screens.
package com.brivitra.patientengagement.core.general

import androidx.appcompat.app.AppCompatActivity

open class CoreActivity : AppCompatActivity()
