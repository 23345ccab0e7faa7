package org.prilenex.coreui.extensions

import androidx.compose.ui.i
import androidx.compose.ui.platform.e3
import androidx.compose.ui.semantics.n
import androidx.compose.ui.semantics.v
import androidx.compose.ui.semantics.x

// Adds the semantics flag below, then tags the result; mask 1 keeps the default for the merge flag.
fun i.semanticsTag(tag: String): i =
    e3.a(n.d(this, false, { invisibleToUser(it) }, 1, null), tag)



/**
 * Callback that semanticsTag passes to n.d; it hands its receiver to v.a with true.
 */
fun invisibleToUser(receiver: x) {
    v.a(receiver, true)
}
