// Stand-in for the Epic MyChart SDK (core UI): a button's colour family.
package com.brivitra.patientengagement.core.ui.buttons

enum class ButtonTone { POSITIVE, NEGATIVE, NEUTRAL, CUSTOM }
