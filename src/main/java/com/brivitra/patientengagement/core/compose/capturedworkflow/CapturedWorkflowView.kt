/*
 * Renders a screen from a CapturedWorkflowDetails: a curved, tiled header area above or beside a
 * content area that holds navigation links, progress dots, and the caller's body and buttons.
 * CapturedWorkflowView picks a stacked or side-by-side layout from its measured constraints and
 * passes the same details object to HeaderView and ContentView, which each read its flags and
 * callbacks. In the stacked layout the title and the back and cancel links sit in the header. In
 * the side-by-side layout the links move into the content row, and the title moves there too when
 * there is no header image. calculateNegativeSpace builds the curved clip that the header
 * background draws through, and a blurred stroke traces the same curve.
 */
package com.brivitra.patientengagement.core.compose.capturedworkflow

import android.graphics.BitmapFactory

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.zIndex
import androidx.core.view.WindowInsetsCompat

import com.brivitra.patientengagement.core.R
import com.brivitra.patientengagement.core.component.util.applicationApi
import com.brivitra.patientengagement.core.compose.MyChartText
import com.brivitra.patientengagement.core.session.IPETheme
import com.brivitra.patientengagement.core.session.theme.styles.FontRamp
import com.brivitra.patientengagement.core.ui.buttons.ButtonPriority
import com.brivitra.patientengagement.core.ui.buttons.ButtonTone
import com.brivitra.patientengagement.core.utilities.SystemBarsUtils

/**
 * Registers back handling, sets the system bar colors, then chooses the layout by comparing
 * maxWidth with maxHeight inside BoxWithConstraints. A 900x600dp box gets the row layout and a
 * 400x800dp box gets the column layout. The isLandscape parameter does not choose the layout;
 * together with showBackButton it only decides whether back presses are intercepted.
 */
@Composable
fun CapturedWorkflowView(details: CapturedWorkflowDetails, customWindowInsets: WindowInsetsCompat? = null, isLandscape: Boolean = true) {
    // With isLandscape false and showBackButton false, no handler is registered, so system back is
    // left to whatever handles it outside this composable.
    if (isLandscape || details.showBackButton) {
        BackHandler(true) {
            // onSystemBackButtonPressed runs first on every intercepted press. onBackButtonPressed
            // follows only when the back link is shown, so a caller listening to both gets two
            // calls for one press in that case.
            details.onSystemBackButtonPressed?.invoke()

            if (details.showBackButton) {
                details.onBackButtonPressed?.invoke()
            }
        }
    }

    // With edge-to-edge on, the bars are transparent and the header and content add inset padding
    // themselves through the addEdgeToEdgePadding calls.
    if (SystemBarsUtils.isEdgeToEdgeEnabled()) {
        SystemBarsUtils.ApplyColorToSystemBars(Color.Transparent)
    } else {
        SystemBarsUtils.ApplyThemeToSystemBars()
    }

    BoxWithConstraints(
        modifier = Modifier
            .background(colorResource(R.color.wp_ExtremelyLightGrey))
    ) {
        // The remembered value is overwritten on every recomposition from the current constraints,
        // so a resize or rotation switches the layout on the next pass.
        var isLargeScreenDevice by remember { mutableStateOf(false) }
        isLargeScreenDevice = maxWidth > maxHeight
        // Row layout: the header takes weight maxFraction and the content takes the rest. That is
        // 0.5 and 0.5 when a header image exists, and 0.15 and 0.85 when it does not.
        if (isLargeScreenDevice) {
            // landscape layout
            val maxFraction = if (details.headerImageContent != null) 0.5f else 0.15f
            Row(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                HeaderView(details = details, isLandscape = true, modifier = Modifier.weight(maxFraction), windowInsets = customWindowInsets)
                ContentView(details = details, isLandscape = true, modifier = Modifier.weight(1 - maxFraction), windowInsets = customWindowInsets)
            }
        } else {
            // portrait layout
            val headerMaxHeight = if (details.headerImageContent != null) maxHeight / 2.5f else maxHeight * 0.15f
            // Column layout: the header height is maxHeight / 2.5 with a header image and 15
            // percent of maxHeight without one. For an 800dp-tall box that is 320dp or 120dp, and
            // the content takes what remains.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // zIndex 2 against 1 draws the header over the content wherever their drawing
                // overlaps.
                HeaderView(details = details, isLandscape = false, modifier = Modifier.zIndex(2f).height(headerMaxHeight), windowInsets = customWindowInsets)
                ContentView(details = details, isLandscape = false, modifier = Modifier.zIndex(1f), windowInsets = customWindowInsets)
            }
        }
    }
}

/**
 * Layers the curved background behind a column of spacers, the title row and the caller's header
 * image. Top inset padding is applied only to the foreground box, so the background still fills
 * the area under the status bar while the text starts below it.
 */
@Composable
private fun HeaderView(details: CapturedWorkflowDetails, isLandscape: Boolean, modifier: Modifier, windowInsets: WindowInsetsCompat?) {
    Box(
        modifier = modifier
    ) {
        Box(
            modifier = modifier
        ) {
            HeaderBackgroundImage(
                modifier = Modifier.fillMaxSize(),
                isLandscape = isLandscape
            )

            Box(
                modifier = SystemBarsUtils.addEdgeToEdgePaddingTop(
                    modifier.fillMaxSize(),
                    windowInsets
                )
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Portrait gets this 4dp plus the 8dp vertical padding below, 20dp in all;
                    // landscape gets 32dp from the padding alone.
                    if (!isLandscape) {
                        Spacer(Modifier.height(4.dp))
                    }

                    // 16dp vertical padding in landscape, 8dp otherwise
                    Spacer(modifier = Modifier.padding(vertical = (if (isLandscape) 16 else 8).dp))

                    // In landscape the title row appears here only when a header image exists;
                    // otherwise ContentView shows the title.
                    if (isLandscape) {
                        LandscapeActivityHeaderView(details = details, isLandscape = isLandscape)
                    } else {
                        PortraitActivityHeaderView(details = details, isLandscape = isLandscape)
                    }

                    Box(
                        modifier = Modifier
                            .padding(end = (if (isLandscape) 20 else 0).dp)
                    ) {
                        // The lambda receives isLandscape so the image can size itself per layout.
                        // The 20dp end padding in landscape matches the title row's end padding in
                        // LandscapeActivityHeaderView.
                        details.headerImageContent?.invoke(isLandscape)
                    }

                    // In landscape a weighted spacer takes a share of the leftover column height;
                    // portrait uses a fixed 64dp gap, which is 32dp above and below a zero-height
                    // spacer.
                    Spacer(if (isLandscape) Modifier.weight(0.08f) else Modifier.padding(vertical = 32.dp))
                }
            }
        }
    }
}

/**
 * Builds a three-slot row weighted 1:2:1 for the back link, the title and the cancel link. When
 * only one link is shown, a weight-1 Spacer fills the opposite slot so the title stays centered;
 * for example, back shown and cancel hidden gives back, title, spacer. When called from the
 * landscape header with isLandscape true, both link slots are skipped and the title alone fills
 * the row.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun PortraitActivityHeaderView(modifier: Modifier = Modifier, details: CapturedWorkflowDetails, isLandscape: Boolean) {
    Row(
        modifier = modifier
            .fillMaxWidth()
    ) {
        if (details.showBackButton && !isLandscape) {
            // The label is read from resources on each composition. A tap calls
            // onBackButtonPressed, not onSystemBackButtonPressed.
            val backButtonText = LocalContext.current.getString(R.string.wp_core_onboarding_back)
            MyChartText(
                text = backButtonText,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp)
                    .clickable(onClick = { details.onBackButtonPressed?.invoke() }),
                fontRamp = FontRamp.Link,
                textAlign = TextAlign.Start
            )
        } else if (details.showCancelButton && !isLandscape) {
            Spacer(modifier = Modifier.weight(1f))
        } else {
            // Landscape shows these buttons in the content view; otherwise neither button is shown
        }

        // With an empty title, a weight-1 Spacer holds the middle slot instead of weight 2, so
        // when both links show each takes a third of the row.
        if (details.activityTitle.isNotEmpty()) {
            MyChartText(
                text = details.activityTitle,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .semantics {
                        // The title node is marked invisible to accessibility services, and
                        // activityTitleAccessibilityLabel, when non-null, is still set as its
                        // content description.
                        invisibleToUser()
                        details.activityTitleAccessibilityLabel?.let {
                            contentDescription = it
                        }
                    }
                    .weight(2f),
                fontRamp = FontRamp.Subtle,
                textAlign = TextAlign.Center
            )
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }

        if (details.showCancelButton && !isLandscape) {
            val cancelButtonText = LocalContext.current.getString(R.string.wp_captured_workflow_cancel)
            MyChartText(
                text = cancelButtonText,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp)
                    .clickable(onClick = { details.onCancelButtonPressed?.invoke() }),
                fontRamp = FontRamp.Link,
                textAlign = TextAlign.End
            )
        } else if (details.showBackButton && !isLandscape) {
            Spacer(modifier = Modifier.weight(1f))
        } else {
            // Landscape shows these buttons in the content view; otherwise neither button is shown
        }
    }
}

/**
 * Shows the title row in the landscape header only when headerImageContent is non-null. Otherwise
 * the header holds just its background, and ContentView's landscape row shows the title. The 20dp
 * end padding keeps the text back from the right-hand edge, where the landscape curve runs.
 */
@Composable
private fun LandscapeActivityHeaderView(details: CapturedWorkflowDetails, isLandscape: Boolean) {
    if (details.headerImageContent != null) {
        PortraitActivityHeaderView(
            modifier = Modifier
                .padding(end = 20.dp),
            details = details,
            isLandscape = isLandscape
        )
    }
}

/**
 * Stacks two Canvases in one box: first a blurred gray stroke along the curve, then the tiled
 * drawable clipped by calculateNegativeSpace. The tiles are drawn after the stroke, so they sit
 * over its inner side. Both Canvases use the same curve depth so the stroke and the clip edge line
 * up.
 */
@Composable
private fun HeaderBackgroundImage(modifier: Modifier, isLandscape: Boolean) {
    val context = LocalContext.current
    val headerBackground = BitmapFactory.decodeResource(context.resources, R.drawable.captured_workflow_icon_background)
    val headerBackgroundImageBitmap = headerBackground.asImageBitmap()
    // The depth is 32dp converted with the display-metrics density into raw pixels for the paths,
    // for example 64px at density 2.
    val headerRoundingAmount = 32 * (LocalContext.current.resources.displayMetrics.density)

    Box(
        modifier = modifier
    ) {
        // Blurred line along the curved edge of the header
        Canvas(
            modifier = modifier
                .blur(4.dp)
        ) {
            val height = size.height
            val width = size.width
            val shadowPath = AndroidPath()

            // The landscape curve runs down the right edge from (w - r, 0) to (w - r, h) with
            // control point (w + r/2 - 6, h/2). Its midpoint reaches x = w - r/4 - 3, which is w -
            // 19 when r is 64.
            if (isLandscape) {
                shadowPath.moveTo(width - headerRoundingAmount, 0f)
                shadowPath.quadraticTo(
                    width + headerRoundingAmount / 2 - 6,
                    height / 2,
                    width - headerRoundingAmount,
                    height
                )
            } else {
                // The portrait curve runs across the bottom from (0, h - r) to (w, h - r) and bows
                // down to y = h - r/4 - 3 at the center, which is h - 19 when r is 64.
                shadowPath.moveTo(0f, height - headerRoundingAmount)
                shadowPath.quadraticTo(
                    width / 2,
                    height + headerRoundingAmount / 2 - 6,
                    width,
                    height - headerRoundingAmount
                )
            }
            // The stroke width is twice the draw density but at least 4px. At density 1.5 the 3px
            // result becomes 4px; at density 3 it is 6px.
            drawPath(
                shadowPath,
                Color.Gray,
                style = Stroke(width = maxOf(density * 2.0f, 4.0f))
            )
        }
        // Tiles the header drawable over the area inside the curve
        Canvas(
            modifier = modifier
        ) {
            val height = size.height
            val width = size.width

            // The clip is the region above the curve in portrait, or left of it in landscape,
            // using the same curve that the stroke follows.
            val cutoutPath = calculateNegativeSpace(
                len = height,
                wid = width,
                curveAmt = headerRoundingAmount,
                isLandscape = isLandscape
            )

            clipPath(cutoutPath) {
                val headerImageWidth = headerBackgroundImageBitmap.width.toFloat()
                val headerImageHeight = headerBackgroundImageBitmap.height.toFloat()

                // One extra tile per axis covers the partial remainder. A 1080px width with 500px
                // tiles gives 2 + 1 = 3 columns spanning 1500px, and clipPath trims the overflow.
                val horizontalTiles = (width / headerImageWidth).toInt() + 1
                for (i in 0 until horizontalTiles) {
                    val verticalTiles = (height / headerImageHeight).toInt() + 1
                    for (j in 0 until verticalTiles) {
                        // Tiles are placed at whole-pixel offsets of i times the tile width and j
                        // times the tile height with no scaling, so the drawable shows at its
                        // decoded size.
                        drawImage(
                            headerBackgroundImageBitmap,
                            dstOffset = IntOffset((i * headerImageWidth).toInt(), (j * headerImageHeight).toInt())
                        )
                    }
                }
            }
        }
    }
}

/**
 * Splits the area into a weighted top column, holding the navigation row, an optional 8dp gap and
 * the body, which takes all leftover height. Below it is a button box sized to its content, so the
 * buttons stay at the bottom above the edge-to-edge bottom padding.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ContentView(details: CapturedWorkflowDetails, isLandscape: Boolean, modifier: Modifier, windowInsets: WindowInsetsCompat?) {
    Column(
        modifier = SystemBarsUtils.addEdgeToEdgePaddingBottom(
            modifier.fillMaxSize(),
            windowInsets
        )
    ) {
        Column(
            modifier = Modifier
                .weight(1f, fill = true)
        ) {
            // In landscape the row holds the back link, a weighted spacer, the optional title, the
            // progress dots, another weighted spacer and the cancel link; the two equal spacers
            // center the title and dots between the links. In portrait only the dots box is
            // placed, centered.
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = (if (isLandscape) 32 else 8).dp)
                    .fillMaxWidth(),
                horizontalArrangement = if (isLandscape) Arrangement.spacedBy(8.dp) else Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isLandscape) {
                    if (details.showBackButton) {
                        val backButtonText = LocalContext.current.getString(R.string.wp_core_onboarding_back)
                        MyChartText(
                            text = backButtonText,
                            modifier = Modifier
                                .clickable(onClick = { details.onBackButtonPressed?.invoke() }),
                            fontRamp = FontRamp.Link,
                            textAlign = TextAlign.Start
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }

                // The title appears here only in landscape with no header image, the case where
                // LandscapeActivityHeaderView shows nothing. An empty title is skipped.
                if (isLandscape && details.headerImageContent == null && details.activityTitle.isNotEmpty()) {
                    MyChartText(
                        text = details.activityTitle,
                        modifier = Modifier
                            .semantics {
                                invisibleToUser()
                                details.activityTitleAccessibilityLabel?.let {
                                    contentDescription = it
                                }
                            },
                        fontRamp = FontRamp.Subtle,
                        textAlign = TextAlign.Center
                    )
                }

                Box(
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 8.dp),
                    contentAlignment = if (isLandscape) Alignment.CenterStart else Alignment.Center
                ) {
                    // The Box keeps its 16dp of vertical padding even when progressDots is null.
                    if (details.progressDots != null) {
                        ProgressDotsView(
                            details = details.progressDots,
                            isLandscape = isLandscape
                        )
                    }
                }

                if (isLandscape) {
                    Spacer(modifier = Modifier.weight(1f))
                    if (details.showCancelButton) {
                        val cancelButtonText = LocalContext.current.getString(R.string.wp_captured_workflow_cancel)
                        MyChartText(
                            text = cancelButtonText,
                            modifier = Modifier
                                .clickable(onClick = { details.onCancelButtonPressed?.invoke() }),
                            fontRamp = FontRamp.Link,
                            textAlign = TextAlign.End
                        )
                    }
                }
            }

            // This gap follows any non-null progressDots, even when ProgressDotsView draws nothing
            // because there is one step or fewer.
            if (details.progressDots != null) {
                Spacer(modifier = Modifier.height(8.dp))
            }

            // bodyContent runs inside a plain Column, so its children stack vertically, with 20dp
            // side padding only when applyBodyPadding is true.
            Column(
                modifier = Modifier
                    .padding(horizontal = if (details.applyBodyPadding) 20.dp else 0.dp)
            ) {
                details.bodyContent()
            }
        }

        // The background is applied after the 20dp side padding and before the inner 4dp top and
        // optional 16dp bottom padding, so the screen color fills the padded area behind the
        // buttons but not the side margins.
        Box(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .background(colorResource(R.color.wp_ExtremelyLightGrey))
                .padding(top = 4.dp)
                .padding(bottom = (if (details.applyButtonPadding) 16 else 0).dp)
        ) {
            details.buttonContent()
        }
    }
}

/**
 * Draws one dot 8dp tall: the selected dot is stretched to 32dp wide and the others stay 8dp
 * square. RoundedCornerShape(50) rounds the corners by 50 percent, giving circles and a pill. The
 * selected color is the branded tint from applicationApi's default theme, falling back to a fixed
 * hex color when any link in that chain is null; unselected dots are gray.
 */
@Composable
fun ProgressDot(isSelected: Boolean) {
    val dotSizeXs = 8.dp

    val accentColor = Color(
        applicationApi?.defaultTheme?.getBrandedColor(LocalContext.current, IPETheme.BrandedColor.TINT_COLOR)
            ?: android.graphics.Color.parseColor("#246fb5")
    )

    val inactiveColor = Color.Gray
    val currentSize = if (isSelected) 4 * dotSizeXs else dotSizeXs

    Box(
        modifier = Modifier
            .size(width = currentSize, height = dotSizeXs)
            .clip(RoundedCornerShape(50))
            .background(if (isSelected) accentColor else inactiveColor)
    )
}

/**
 * Shows one ProgressDot per step. The accessibility label is built from a one-based position, so
 * currentStep 0 of 4 passes "1" and "4" to the string resource. mergeDescendants with Role.Image
 * makes the row read as a single element with that label rather than one node per dot. A
 * currentStep outside 0 until totalSteps leaves every dot unselected.
 */
@Composable
private fun ProgressDotsView(details: ProgressDotDetails, isLandscape: Boolean) {
    val progressDotsLabel = LocalContext.current.getString(
        R.string.wp_captured_workflow_progress_dots,
        (details.currentStep + 1).toString(),
        details.totalSteps.toString()
    )
    // With one step or fewer nothing is drawn, though the label above is still built.
    if (details.totalSteps > 1) {
        LazyRow(
            modifier = Modifier
                .padding(
                    start = (if (isLandscape) 8 else 0).dp
                )
                .semantics(mergeDescendants = true) {
                    contentDescription = progressDotsLabel
                    role = Role.Image
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Change the size of the progress dot for the selected item
            items(details.totalSteps) { index ->
                ProgressDot(isSelected = index == details.currentStep)
            }
        }
    }
}

/**
 * Builds a closed path from three straight edges and one quadratic curve of depth curveAmt, with
 * len used as the height and wid as the width. These are the same coordinates as the stroke in
 * HeaderBackgroundImage. Portrait gives the area above a curve that starts at len - curveAmt;
 * landscape gives the area left of a curve that starts at wid - curveAmt. horizOffset pushes the
 * straight edges past the left side, and in portrait past the right side too, while the landscape
 * curve ignores it.
 */
fun calculateNegativeSpace(horizOffset: Float = 0f, len: Float, wid: Float, curveAmt: Float, isLandscape: Boolean): AndroidPath {
    val cutoutPath = AndroidPath()
    cutoutPath.moveTo(-horizOffset, 0f)
    if (isLandscape) {
        cutoutPath.lineTo(wid - curveAmt, 0f)
        cutoutPath.quadraticTo(
            wid + curveAmt / 2 - 6,
            len / 2,
            wid - curveAmt,
            len
        )
        cutoutPath.lineTo(-horizOffset, len)
    } else {
        cutoutPath.lineTo(-horizOffset, len - curveAmt)
        cutoutPath.quadraticTo(
            wid / 2,
            len + curveAmt / 2 - 6,
            wid + horizOffset,
            len - curveAmt
        )
        cutoutPath.lineTo(wid + horizOffset, 0f)
    }
    // close adds the final edge back to (-horizOffset, 0), which is the top edge in portrait and
    // the left edge in landscape.
    cutoutPath.close()
    return cutoutPath
}

/**
 * Supplies a header image. Whether it renders stacked or side by side depends only on the
 * preview's measured size, as in every preview here. isDisabled is one state shared by both
 * buttons, so they enable and disable together.
 */
@Preview
@Composable
private fun PreviewCapturedWorkflowView() {
    val isDisabled = remember { mutableStateOf(false) }
    CapturedWorkflowView(
        details = CapturedWorkflowDetails(
            activityTitle = "Activity Title",
            headerImageContent = { },
            bodyContent = { },
            buttonContent = {
                val positiveButtonDetail =
                    ButtonDetail(
                        text = "Positive Action",
                        action = {  },
                        buttonDisabled = isDisabled,
                    )
                val cancelButtonDetail = ButtonDetail(
                    text = "Neutral Action",
                    buttonPriority = ButtonPriority.TERTIARY,
                    action = {  },
                    buttonTone = ButtonTone.NEUTRAL,
                    buttonDisabled = isDisabled,
                )
                BasicButtonView(buttons = listOf(positiveButtonDetail, cancelButtonDetail))
            },
            progressDots = ProgressDotDetails(0, 4),
            showBackButton = true,
            showCancelButton = true,
        )
    )
}

/**
 * Sets headerImageContent to null, so the header shrinks to 15 percent, and in the side-by-side
 * layout the title moves into the content row.
 */
@Preview
@Composable
private fun PreviewCapturedWorkflowNoHeaderView() {
    val isDisabled = remember { mutableStateOf(false) }
    CapturedWorkflowView(
        details = CapturedWorkflowDetails(
            activityTitle = "Activity Title",
            headerImageContent = null,
            bodyContent = { },
            buttonContent = {
                val positiveButtonDetail =
                    ButtonDetail(
                        text = "Positive Action",
                        action = {  },
                        buttonDisabled = isDisabled,
                    )
                val cancelButtonDetail = ButtonDetail(
                    text = "Neutral Action",
                    buttonPriority = ButtonPriority.TERTIARY,
                    action = {  },
                    buttonTone = ButtonTone.NEUTRAL,
                    buttonDisabled = isDisabled,
                )
                BasicButtonView(buttons = listOf(positiveButtonDetail, cancelButtonDetail))
            },
            progressDots = ProgressDotDetails(0, 4),
            showBackButton = true,
            showCancelButton = true,
        )
    )
}

/**
 * Nothing here forces landscape: isLandscape keeps its default, and the layout follows the
 * preview's width and height.
 */
@Preview
@Composable
private fun PreviewLandscapeCapturedWorkflowView() {
    val isDisabled = remember { mutableStateOf(false) }
    CapturedWorkflowView(
        details = CapturedWorkflowDetails(
            activityTitle = "Activity Title",
            headerImageContent = { },
            bodyContent = { },
            buttonContent = {
                val positiveButtonDetail =
                    ButtonDetail(
                        text = "Positive Action",
                        action = {  },
                        buttonDisabled = isDisabled,
                    )
                val cancelButtonDetail = ButtonDetail(
                    text = "Neutral Action",
                    buttonPriority = ButtonPriority.TERTIARY,
                    action = {  },
                    buttonTone = ButtonTone.NEUTRAL,
                    buttonDisabled = isDisabled,
                )
                BasicButtonView(buttons = listOf(positiveButtonDetail, cancelButtonDetail))
            },
            progressDots = ProgressDotDetails(0, 4),
            showBackButton = true,
            showCancelButton = true,
        )
    )
}

/**
 * Passes the same details as PreviewCapturedWorkflowNoHeaderView; the layout is again chosen from
 * the preview's size.
 */
@Preview
@Composable
private fun PreviewLandscapeCapturedWorkflowNoHeaderView() {
    val isDisabled = remember { mutableStateOf(false) }
    CapturedWorkflowView(
        details = CapturedWorkflowDetails(
            activityTitle = "Activity Title",
            headerImageContent = null,
            bodyContent = { },
            buttonContent = {
                val positiveButtonDetail =
                    ButtonDetail(
                        text = "Positive Action",
                        action = {  },
                        buttonDisabled = isDisabled,
                    )
                val cancelButtonDetail = ButtonDetail(
                    text = "Neutral Action",
                    buttonPriority = ButtonPriority.TERTIARY,
                    action = {  },
                    buttonTone = ButtonTone.NEUTRAL,
                    buttonDisabled = isDisabled,
                )
                BasicButtonView(buttons = listOf(positiveButtonDetail, cancelButtonDetail))
            },
            progressDots = ProgressDotDetails(0, 4),
            showBackButton = true,
            showCancelButton = true,
        )
    )
}

/**
 * Builds the same details as PreviewCapturedWorkflowView, so whatever differs in the result comes
 * only from the preview's size.
 */
@Preview
@Composable
private fun PreviewCapturedWorkflowViewClipped() {
    val isDisabled = remember { mutableStateOf(false) }
    CapturedWorkflowView(
        details = CapturedWorkflowDetails(
            activityTitle = "Activity Title",
            headerImageContent = { },
            bodyContent = { },
            buttonContent = {
                val positiveButtonDetail =
                    ButtonDetail(
                        text = "Positive Action",
                        action = {  },
                        buttonDisabled = isDisabled,
                    )
                val cancelButtonDetail = ButtonDetail(
                    text = "Neutral Action",
                    buttonPriority = ButtonPriority.TERTIARY,
                    action = {  },
                    buttonTone = ButtonTone.NEUTRAL,
                    buttonDisabled = isDisabled,
                )
                BasicButtonView(buttons = listOf(positiveButtonDetail, cancelButtonDetail))
            },
            progressDots = ProgressDotDetails(0, 4),
            showBackButton = true,
            showCancelButton = true,
        )
    )
}
