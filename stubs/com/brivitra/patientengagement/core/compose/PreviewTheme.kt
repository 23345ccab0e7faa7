// Stand-in for the Epic MyChart SDK (core compose): the theme Compose previews draw with.
package com.brivitra.patientengagement.core.compose

import com.brivitra.patientengagement.core.session.IPETheme
import com.brivitra.patientengagement.core.session.PEThemeProvider

val PreviewTheme: IPETheme = PEThemeProvider.defaultTheme
