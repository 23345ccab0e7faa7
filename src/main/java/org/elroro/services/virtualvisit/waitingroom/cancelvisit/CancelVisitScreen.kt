/*
 * Shows the screen for cancelling a virtual visit: a loading view while the cancel is in progress,
 * otherwise a form that asks for a cancel reason. CancelVisitScreen collects the view model's UI
 * state and passes the chosen reason to model.onCancelVisit. It calls onEndVisit(0) once
 * isCancelSuccess turns true, and it shows an error alert when alertData is set. The selected
 * reason lives in state remembered by CancelVisitContent. CancelReasonInput writes to that state
 * from its dropdown, and the confirm button reads it.
 */
package org.elroro.services.virtualvisit.waitingroom.cancelvisit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import org.elroro.R
import org.elroro.services.appointment.models.CancelReason
import org.elroro.ui.LocalColors
import org.elroro.ui.LocalTypography
import org.elroro.ui.Dimens.Spacing
import org.elroro.ui.components.SimpleErrorAlert
import org.elroro.ui.components.SolidButton
import org.elroro.ui.components.TextButton
import org.elroro.ui.components.CircularProgress
import org.elroro.ui.components.ActionBar

@Composable
internal fun CancelVisitScreen(
  model: CancelVisitViewModel,
  onGoBack: () -> Unit,
  onEndVisit: (Int) -> Unit
) {
  // Reading value here subscribes the composition to the state flow, so each new UI state
  // recomposes the whole screen.
  val state = model.uiState.collectAsState().value
  Box(modifier = Modifier.fillMaxSize()) {
    // Remembered across recompositions; it is set to true only when alertData changes to a
    // non-null value, and it is handed to SimpleErrorAlert together with that data.
    val showAlert = remember { mutableStateOf(value = false) }

    // Keyed on alertData, so the effect reruns only when the value changes; an equal alert emitted
    // again will not reopen the dialog.
    LaunchedEffect(key1 = state.alertData) {
      if (state.alertData != null) {
        showAlert.value = true
      }
    }

    // Keyed on the flag, so onEndVisit fires once each time isCancelSuccess changes to true, not
    // on every recomposition.
    LaunchedEffect(key1 = state.isCancelSuccess) {
      if (state.isCancelSuccess) {
        onEndVisit(0)
      }
    }

    CancelVisitContent(
      state = state,
      onGoBack = onGoBack,
      onEndVisit = { reason ->
        model.onCancelVisit(reason)
      }
    )

    // Both the flag and non-null data are needed; if alertData becomes null while the flag is
    // still true, no alert is drawn.
    if (showAlert.value) {
      state.alertData?.let { data ->
        SimpleErrorAlert(showAlert, data) { model.clearAlert() }
      }
    }
  }
}

@Composable
private fun CancelVisitContent(
  state: CancelVisitViewModel.CancelVisitUiState,
  onGoBack: () -> Unit,
  onEndVisit: (reason: CancelReason) -> Unit
) {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(bottom = Spacing.Large)
  ) {
    val typography = LocalTypography.current
    val colors = LocalColors.current

    ActionBar("", Icons.Filled.Close) { onGoBack() }

    Column(
      modifier = Modifier
        .padding(Spacing.Medium)
        .fillMaxWidth(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The selection state is remembered inside the else branch, so it leaves composition while
      // loading is shown; when loading ends, the form starts again with no reason selected.
      if (state.isLoading) {
        Column(
          modifier = Modifier.fillMaxSize(),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          Text(
            text = stringResource(R.string.visit_cancel_progress_message),
            color = colors.textPrimary,
            style = typography.body2,
            textAlign = TextAlign.Center
          )
          CircularProgress(Modifier.padding(top = Spacing.X2Large))
        }
      } else {
        Text(
          text = stringResource(R.string.visit_cancel_title_1),
          color = colors.textPrimary,
          style = typography.title1
        )
        Text(
          text = stringResource(R.string.visit_cancel_title_2),
          modifier = Modifier.padding(top = Spacing.Small),
          color = colors.textSecondary,
          style = typography.body2,
          textAlign = TextAlign.Center
        )
        Text(
          text = stringResource(R.string.visit_cancel_close_window),
          modifier = Modifier.padding(top = Spacing.X2Large),
          color = colors.textSecondary,
          style = typography.body1,
          textAlign = TextAlign.Center
        )
        Text(
          text = stringResource(R.string.visit_cancel_select_reason_from_list),
          modifier = Modifier.padding(vertical = Spacing.Large),
          color = colors.textSecondary,
          style = typography.small,
          textAlign = TextAlign.Center
        )

        // Kept here rather than in CancelReasonInput so that the confirm button can read what the
        // dropdown writes.
        val selectedOption = remember {
          mutableStateOf<CancelReason?>(null)
        }
        CancelReasonInput(
          reasons = state.reasons,
          selectedReason = selectedOption
        )

        // The third argument is true only when a reason is chosen; the click handler's !! relies
        // on that to keep the button from acting while nothing is selected.
        SolidButton(
          Modifier.padding(top = Spacing.Large),
          stringResource(R.string.visit_cancel_go_ahead),
          selectedOption.value != null
        ) { onEndVisit(selectedOption.value!!) }
        TextButton(
          stringResource(R.string.visit_cancel_close),
          Modifier.padding(top = Spacing.Medium)
        ) { onGoBack() }
      }
    }
  }
}

/**
 * The caller owns selectedReason, and this function only writes to it; whether the menu is open is
 * kept locally and is lost if this leaves composition.
 */
@Composable
fun CancelReasonInput(
  reasons: List<CancelReason>,
  selectedReason: MutableState<CancelReason?>,
  modifier: Modifier = Modifier
) {
  val colors = LocalColors.current
  val menuExpanded = remember { mutableStateOf(false) }

  Box(
    modifier = modifier
      .fillMaxWidth()
      .padding(horizontal = Spacing.X2Large)
  ) {
    // With no selection, e.g. on first show, the field shows the visit_cancel_select_reason prompt
    // instead of a reason.
    val selectedOptionText = selectedReason.value?.displayText
      ?: stringResource(R.string.visit_cancel_select_reason)

    // Read-only, disabled field; tapping it opens the reason menu.
    TextField(
      value = selectedOptionText,
      onValueChange = {},
      modifier = Modifier
        .align(Alignment.TopCenter)
        .clickable { menuExpanded.value = true },
      enabled = false,
      readOnly = true,
      label = {
        Text(
          text = stringResource(R.string.visit_cancel_reason_title),
          color = colors.primary
        )
      },
      shape = RoundedCornerShape(4.dp),
      colors = TextFieldDefaults.colors(
        disabledTextColor = colors.textPrimary,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        focusedIndicatorColor = colors.primary,
        unfocusedIndicatorColor = colors.primary,
        disabledIndicatorColor = colors.primary
      )
    )

    // The menu is shifted 24 dp to the right and closes on an outside tap without changing the
    // selection.
    DropdownMenu(
      expanded = menuExpanded.value,
      onDismissRequest = { menuExpanded.value = false },
      offset = DpOffset(24.dp, 0.dp)
    ) {
      // One item per reason, in list order; the index is unused. An empty list opens a menu with
      // no items, so no reason can be picked and the confirm button stays off. Picking an item
      // stores it and closes the menu.
      reasons.forEachIndexed { _, reason ->
        DropdownMenuItem(
          text = {
            Text(
              text = reason.displayText,
              style = LocalTypography.current.body1
            )
          },
          onClick = {
            selectedReason.value = reason
            menuExpanded.value = false
          }
        )
      }
    }
  }
}
