// Stand-in for the Epic MyChart SDK (core UI): a button's emphasis.
package com.brivitra.patientengagement.core.ui.buttons

enum class ButtonPriority { PRIMARY, SECONDARY, TERTIARY }
