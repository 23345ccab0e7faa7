/*
 * Draws one link-style back button for a login column. The constructor captures the column scope,
 * mode, context, scroll and keyboard state and theme, and invoke composes with them. A tap first
 * starts a scroll to the top when TalkBack is on, then calls onBackPressed with the stored context
 * and hides the soft keyboard.
 */
package com.brivitra.patientengagement.authentication.login.views

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivitra.patientengagement.authentication.R
import com.brivitra.patientengagement.authentication.login.models.LoginMode
import com.brivitra.patientengagement.core.session.IPETheme
import com.brivitra.patientengagement.core.ui.buttons.ButtonPriority
import com.brivitra.patientengagement.core.ui.buttons.ButtonTone
import com.brivitra.patientengagement.core.ui.buttons.ControlType
import com.brivitra.patientengagement.core.ui.buttons.CoreButton
import com.brivitra.patientengagement.core.utilities.AccessibilityUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds everything the button needs, so invoke takes only the animation scope. thisColumn is kept
 * so ColumnScope's align modifier can be reached from outside the column lambda.
 */
internal class BackButtonContent(
    private val thisColumn: ColumnScope,
    private val loginMode: LoginMode,
    private val disableAllButtons: Boolean,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val scrollState: ScrollState,
    private val onBackPressed: (Context?) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val theme: IPETheme
) {

    @Composable
    operator fun invoke(
        animationVisScope: AnimatedVisibilityScope
    ) {
        // Align centers the button in thisColumn. Because padding comes before fillMaxWidth, the
        // button fills the width left after the 32 dp side insets. It gets 16 dp of extra top
        // space only when loginMode is LoginMode.EpicID.
        com.brivitra.patientengagement.core.compose.button.CoreButton(
            onClick = {
                if (AccessibilityUtil.isTalkBackEnabled(context)) {
                    // The scroll runs in a launched coroutine, so onBackPressed and the keyboard
                    // hide below run at once without waiting for the animation to finish.
                    coroutineScope.launch {
                        scrollState.animateScrollTo(0)
                    }
                }
                onBackPressed(context)
                keyboardController?.hide()
            },
            modifier = with(thisColumn) { Modifier.align(Alignment.CenterHorizontally) }
                .padding(top = if (loginMode is LoginMode.EpicID) 16.dp else 0.dp)
                .padding(horizontal = 32.dp).fillMaxWidth(),
            type = CoreButton.ButtonType.STANDARD,
            controlType = ControlType.LINK,
            enabled = !disableAllButtons, // BackButton is enabled when other buttons are not disabled
            priority = ButtonPriority.SECONDARY,
            text = stringResource(R.string.wp_core_mychartweb_back),
            tone = ButtonTone.POSITIVE,
            theme = theme
        )
    }

}
