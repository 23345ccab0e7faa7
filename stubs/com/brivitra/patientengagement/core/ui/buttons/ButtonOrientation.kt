// Stand-in for the Epic MyChart SDK (core UI): icon beside (horizontal) or above (vertical) the text.
package com.brivitra.patientengagement.core.ui.buttons

enum class ButtonOrientation { HORIZONTAL, VERTICAL }
