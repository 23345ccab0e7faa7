/*
 * Shows a virtual-visit chat in Jetpack Compose, reading the view model's UI state and passing
 * user input back to it. ChatScreen collects that state, runs the navigation side effects, and
 * hands a snapshot plus view-model method references to ChatContent. ChatContent lays out the
 * action bar, a header, the message list, the input row and an optional typing line. MessageItem
 * places each message by whether it is remote. InputView keeps the draft text itself, reports
 * every edit as a typing update, and hands the draft over on send.
 */
package org.elroro.services.virtualvisit.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import org.elroro.R
import org.elroro.ui.ElroRoColors
import org.elroro.ui.Dimens
import org.elroro.ui.LocalColors
import org.elroro.ui.LocalTypography
import org.elroro.ui.components.ActionBar
import org.elroro.ui.components.SolidButton
import timber.log.Timber

@Composable
internal fun ChatScreen(
    viewModel: ChatViewModel,
    onBackPress: () -> Unit,
    onNavToVideo: () -> Unit
) {
    // collectAsState recomposes ChatScreen on each emission of uiState; taking .value here passes
    // a plain snapshot down, so the children never observe the flow themselves.
    val state = viewModel.uiState.collectAsState().value

    // The Unit key means this effect is not restarted by state changes; its body runs only when
    // the lifecycle stops or the effect leaves composition, not on start.
    LifecycleStartEffect(Unit) {
        onStopOrDispose {
            viewModel.clearNavigationFlags()
        }
    }

    // Keyed on the flag, so the block reruns only when switchToVideoCall changes value, and a
    // false value does nothing. The flags are cleared before onNavToVideo is invoked.
    LaunchedEffect(state.switchToVideoCall) {
        if (state.switchToVideoCall) {
            viewModel.clearNavigationFlags()
            onNavToVideo.invoke()
        }
    }

    // Method references pass the view model's own functions straight through, so ChatContent and
    // InputView never hold the view model itself.
    ChatContent(state,
        sendMessage = viewModel::sendChatMessage,
        onTypingChanged = viewModel::sendTypingStateUpdate,
        onBackPress = onBackPress
    )
}

@Composable
private fun ChatContent(
    state: ChatUiState,
    sendMessage: (message: String) -> Unit,
    onTypingChanged: (String) -> Unit,
    onBackPress: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = Dimens.Spacing.Large)
    ) {
        // Colors and typography are read once here from composition locals and reused by every
        // child in this column.
        val colors = LocalColors.current
        val typography = LocalTypography.current
        ActionBar(stringResource(id = R.string.waitingRoom_chatView_title_navigation), onBackPress = onBackPress)
        Text(
            text = stringResource(id = R.string.chatView_header_text),
            style = typography.body1,
            color = colors.textPrimary,
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.backgroundSecondary)
                .padding(Dimens.Spacing.Medium)
        )
        Column(
            modifier = Modifier
                .padding(
                    start = Dimens.Spacing.Large,
                    end = Dimens.Spacing.Large
                )
        ) {
            // weight(1f) gives the list all the height left over after the input row and the
            // typing line, which keeps those two at the bottom. Arrangement.Bottom stacks a short
            // list against the input row instead of the top edge.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom
            ) {
                // A divider is drawn before every item except the first, so n messages get n-1
                // dividers; for example, 3 messages get 2.
                itemsIndexed(state.messages) { index: Int, item: MessageItemUi ->
                    if (index != 0) {
                        Divider(
                            modifier = Modifier.padding(vertical = Dimens.Spacing.XSmall),
                            color = colors.divider
                        )
                    }
                    MessageItem(item)
                }
            }

            InputView(sendMessage, onTypingChanged = onTypingChanged)

            // The typing line appears only when typingStateMessage is non-null. An empty string
            // still adds a Text with its top and bottom padding.
            state.typingStateMessage?.let { message ->
                Text(
                    text = message,
                    style = typography.small,
                    color = colors.textSecondary,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = Dimens.Spacing.Small,
                            bottom = Dimens.Spacing.Medium
                        )
                )
            }
        }
    }
}

@Composable
private fun MessageItem(ui: MessageItemUi) {
    Column {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = Dimens.Spacing.Small)
        ) {
            // Remote messages show the sender first, own messages show the time first
            val (leftText, rightText) = when (ui.isRemoteMessage) {
                // For a remote message the sender is on the left and the time on the right. The
                // Spacer between them pushes the two texts to opposite edges.
                true -> ui.sender to ui.time
                false -> ui.time to ui.sender
            }

            Text(
                text = leftText,
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.small,
                textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = rightText,
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.small,
                textAlign = TextAlign.Start
            )
        }

        // The body aligns to the start for remote messages and to the end for own ones, so the two
        // sides read apart.
        Text(
            text = ui.message,
            style = LocalTypography.current.body1,
            color = LocalColors.current.textPrimary,
            modifier = Modifier.fillMaxWidth(),
            textAlign = if (ui.isRemoteMessage) TextAlign.Start else TextAlign.End
        )
    }
}


@Composable
private fun InputView(
    sendMessage: (message: String) -> Unit,
    onTypingChanged: (message: String) -> Unit,
) {
    val colors: ElroRoColors = LocalColors.current
    // remember keeps the draft across recompositions but drops it if InputView leaves composition.
    // The draft never goes into ChatUiState.
    val text = remember {
        mutableStateOf("")
    }

    Row(
        verticalAlignment = Alignment.CenterVertically, modifier = Modifier
            .padding(top = Dimens.Spacing.Medium)
            .fillMaxWidth()
            .background(colors.backgroundSecondary, RoundedCornerShape(8.dp))
            .border(2.dp, colors.divider, RoundedCornerShape(8.dp))
    ) {
        // Every edit, deletions included, is reported through onTypingChanged with the new text
        // before the local draft is updated.
        TextField(
            value = text.value,
            onValueChange = {
                onTypingChanged(it)
                text.value = it
            },
            placeholder = {
                Text(
                    stringResource(id = R.string.chatView_hint_emptyChat),
                    color = colors.textPrimary,
                    style = LocalTypography.current.body1
                )
            },
            textStyle = LocalTypography.current.body1,
            modifier = Modifier
                .weight(1f),
            colors = TextFieldDefaults.colors(
                focusedTextColor = colors.textPrimary,
                unfocusedTextColor = colors.textSecondary,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                cursorColor = colors.primary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
        )
        // Sends the draft as it stands, then resets it to an empty string. The reset writes
        // text.value directly, so onTypingChanged is not called for it.
        SolidButton(
            text = stringResource(id = R.string.chatView_button_send),
            modifier = Modifier
                .padding(horizontal = Dimens.Spacing.Small),
            onClick = {
                Timber.d("Send button clicked")
                sendMessage(text.value)
                text.value = ""
            }
        )
    }
}
