// Stand-in for the Epic MyChart SDK (core UI): the kind of control a button is drawn as.
package com.brivitra.patientengagement.core.ui.buttons

enum class ControlType { BUTTON, LINK }
