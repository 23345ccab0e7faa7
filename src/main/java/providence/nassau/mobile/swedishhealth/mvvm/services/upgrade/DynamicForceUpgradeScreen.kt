/*
 * Renders a full-screen upgrade prompt from a DynamicForceUpgrade. Its top bar shows the title,
 * and a centered, vertically scrolling column below holds an image, an HTML message, one action
 * button and an optional secondary HTML message. The caller owns every outcome: the button only
 * calls onButtonClick, and the back arrow appears only when onBackClick is non-null. Passing null
 * for onBackClick therefore leaves the screen with no back control at all.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.upgrade

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import org.prilenex.coreui.components.ProvAppButton
import org.prilenex.coreui.components.ProvAppButtonType
import org.prilenex.coreui.components.ProvAppHtmlText
import org.prilenex.coreui.components.ProvAppTopBar
import org.prilenex.coreui.components.TopBarState
import org.prilenex.coreui.theme.AppTheme
import org.prilenex.coreui.util.UIText
import providence.nassau.mobile.swedishhealth.R

/**
 * Stateless: all text and the image come from upgrade, and both callbacks are passed straight
 * through, so the caller decides what the button and back arrow do.
 */
@Composable
fun DynamicForceUpgradeScreen(
    upgrade: DynamicForceUpgrade,
    onButtonClick: () -> Unit,
    onBackClick: (() -> Unit)? = null
) {
    // leftTopBarMenu and onLeftMenuClick are both keyed on onBackClick, so the arrow icon is shown
    // exactly when there is a handler for it.
    ProvAppTopBar(
        topBarState = TopBarState(
            title = UIText.DynamicText(upgrade.title),
            leftTopBarMenu = if (onBackClick != null) R.drawable.ic_baseline_arrow_back_ios_new_24 else null
        ),
        onLeftMenuClick = onBackClick
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Previews can't load remote images, so show the local placeholder instead
            if (LocalInspectionMode.current) {
                // This spacer exists only in the preview branch, so live screens start the image
                // directly under the top bar.
                Spacer(modifier = Modifier
                    .height(AppTheme.dimens.large))
                Image(
                    modifier = Modifier.fillMaxWidth(),
                    painter = painterResource(id = R.drawable.test_image),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth
                )
            } else {
                // A null imageUrl falls back to the same local drawable used in previews, so the
                // image slot is never empty. Live images use Crop rather than FillWidth, so a
                // remote image may be trimmed to fit.
                AsyncImage(
                    modifier = Modifier.fillMaxWidth(),
                    model = upgrade.imageUrl ?: R.drawable.test_image,
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }

            // message is rendered as HTML, so markup in the payload is formatted rather than shown
            // as literal tags.
            ProvAppHtmlText(
                html = upgrade.message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.medium)
            )
            Spacer(modifier = Modifier
                .height(AppTheme.dimens.small))
            // The button's label comes from positiveAction in the payload, not from a string
            // resource.
            ProvAppButton(
                text = upgrade.positiveAction,
                type = ProvAppButtonType.SMALL_FILLED,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.extraLarge),
                onClick = onButtonClick
            )

            // When secondaryMessage is null, both the spacer and the text are skipped, so the
            // button is the last item on the screen.
            upgrade.secondaryMessage?.let {
                Spacer(modifier = Modifier
                    .height(AppTheme.dimens.large))
                ProvAppHtmlText(
                    html = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.medium)
                )
            }
        }
    }
}
