/*
 * Wraps screen content in a Material 3 Scaffold whose top bar is a centered app bar built from a
 * TopBarState. The state supplies the title and optional drawable resource ids for the left and
 * right icons, while the caller supplies the click handlers. Each side button appears only when
 * its handler is non-null, and it shows an icon only when the matching resource id is also set.
 * The Scaffold's inner padding goes straight to the content lambda, which should apply it so
 * content is not drawn under the bar.
 */
package org.prilenex.coreui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import org.prilenex.coreui.extensions.semanticsTag
import org.prilenex.coreui.extensions.toTitleCase
import org.prilenex.coreui.theme.AppTheme
import org.prilenex.coreui.util.asString

/**
 * CenterAlignedTopAppBar and the TopAppBarColors constructor are experimental Material 3 APIs, so
 * this opt-in is needed to call them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ProvAppTopBar(
    topBarState: TopBarState,
    onRightMenuClick: (() -> Unit)? = null,
    onLeftMenuClick: (() -> Unit)? = null,
    capitalizeTitle: Boolean = true,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The title is resolved with asString each time the bar composes, and it is title-cased only
    // when capitalizeTitle is true, which is the default; pass false to show it exactly as
    // resolved.
    Scaffold(
        topBar =
            {
                CenterAlignedTopAppBar(
                    title = {
                        val title = topBarState.title.asString()

                        ProvAppText(
                            modifier = Modifier.semanticsTag("ProvAppTopBarTitle"),
                            text = if (capitalizeTitle) title.toTitleCase() else title,
                            style = BaseTextStyle.TopBarTitle,
                        )
                    },
                    actions = {
                        if (onRightMenuClick != null) {
                            // The right button fills the actions slot, and its transparent
                            // container leaves only the icon visible, tinted with the theme's
                            // neutral interaction color.
                            Button(
                                modifier = Modifier.semanticsTag("ProvAppTopBarRightMenu"),
                                onClick = onRightMenuClick,
                                colors =
                                    ButtonDefaults.buttonColors(
                                        containerColor = Color.Transparent,
                                        contentColor = AppTheme.colors.interactionNeutralPrimary,
                                    ),
                            ) {
                                // When rightTopBarMenu is null, this return leaves the Button
                                // content lambda early, so the button is still placed and
                                // clickable but draws no icon.
                                Icon(
                                    painter = painterResource(id = topBarState.rightTopBarMenu ?: return@Button),
                                    contentDescription = null,
                                )
                            }
                        }
                    },
                    navigationIcon = {
                        if (onLeftMenuClick != null) {
                            // The left button fills the navigationIcon slot and mirrors the right
                            // one, appearing only when onLeftMenuClick is given.
                            Button(
                                modifier = Modifier.semanticsTag("ProvAppTopBarLeftMenu"),
                                onClick = onLeftMenuClick,
                                colors =
                                    ButtonDefaults.buttonColors(
                                        containerColor = Color.Transparent,
                                        contentColor = AppTheme.colors.interactionNeutralPrimary,
                                    ),
                            ) {
                                // A null leftTopBarMenu likewise ends the content lambda early,
                                // which gives an empty but clickable button.
                                Icon(
                                    painter = painterResource(id = topBarState.leftTopBarMenu ?: return@Button),
                                    contentDescription = null,
                                )
                            }
                        }
                    },
                    colors =
                        TopAppBarColors(
                            containerColor = AppTheme.colors.backgroundPrimary,
                            scrolledContainerColor = AppTheme.colors.interactionNeutralPrimary,
                            navigationIconContentColor = AppTheme.colors.interactionNeutralPrimary,
                            titleContentColor = AppTheme.colors.interactionNeutralPrimary,
                            actionIconContentColor = AppTheme.colors.interactionNeutralPrimary,
                        ),
                )
            },
        containerColor = AppTheme.colors.voidLevel1,
        content = { content.invoke(it) },
    )
}
