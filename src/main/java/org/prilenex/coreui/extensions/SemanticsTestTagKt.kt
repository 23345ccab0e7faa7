package org.prilenex.coreui.extensions

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

// Adds the semantics flag below, then tags the result; descendants are not merged.
fun Modifier.semanticsTag(tag: String): Modifier =
    this.semantics(mergeDescendants = false) { invisibleToUser(this) }.testTag(tag)



/**
 * Callback that semanticsTag passes to semantics; it exposes the test tags as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun invisibleToUser(receiver: SemanticsPropertyReceiver) {
    receiver.testTagsAsResourceId = true
}

/**
 * Tags this modifier for tests, the same way as [semanticsTag].
 */
fun Modifier.withTag(tag: String): Modifier = semanticsTag(tag)
