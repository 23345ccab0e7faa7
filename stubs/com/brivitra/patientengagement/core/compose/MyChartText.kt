// Stand-in for the Epic MyChart SDK (core compose): text in one of the SDK's font ramps.
package com.brivitra.patientengagement.core.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.brivitra.patientengagement.core.session.theme.styles.FontRamp

@Composable
fun MyChartText(
    text: String,
    modifier: Modifier = Modifier,
    fontRamp: FontRamp = FontRamp.Body,
    textAlign: TextAlign? = null,
    color: Color = Color.Unspecified
) {
    Text(text = text, modifier = modifier, style = fontRamp.style, textAlign = textAlign, color = color)
}
