/*
 * Shared spacing scale and video player height in dp, grouped as nested objects for layout code.
 */
package org.elroro.ui

import androidx.compose.ui.unit.dp

object Dimens {

    object Spacing {
        val XSmall = 4.dp
        val Small = 8.dp
        val Medium = 16.dp
        val Large = 20.dp
        val X1Large = 24.dp
        val X2Large = 32.dp
        val X3Large = 40.dp
        val X4Large = 48.dp
    }

    object VideoPlayer {
        val Height = 200.dp
    }
}
