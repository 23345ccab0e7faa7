package org.elroro.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import org.elroro.ui.LocalColors
import org.elroro.ui.LocalTypography

/**
 * Displays an [ActionBar] with customizable inputs
 *
 * @param title the Name of the page on which the action bar appears
 * @param navigationIcon the resource of the icon you wish to display in the nav bar
 * @param onBackPress the action to be performed when the nav bar button is pressed
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionBar(
    title: String,
    navigationIcon: ImageVector = Icons.AutoMirrored.Filled.ArrowBack,
    onBackPress: () -> Unit,
) {
    // Colors and typography come from composition locals, so the bar follows whichever theme
    // provider wraps it.
    val colors = LocalColors.current
    val typography = LocalTypography.current
    // The container uses the theme primary color, while the title and icons stay fixed white
    // whatever the theme.
    TopAppBar(
        title = {
            Text(text = title, style = typography.title1)
        },
        navigationIcon = {
            IconButton(onClick = onBackPress) {
                // Screen readers announce "Close" plus the title for this button, whichever icon
                // is passed in.
                Icon(
                    imageVector = navigationIcon,
                    contentDescription = "Close $title",
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colors.primary,
            navigationIconContentColor = Color.White,
            titleContentColor = Color.White,
            actionIconContentColor = Color.White,
        ),
        modifier = Modifier.fillMaxWidth(),
    )
}
