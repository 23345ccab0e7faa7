// Stand-in for the Epic MyChart SDK (core): an intent the SDK forwards (from a notification or a trampoline) carries its original action as an extra.
package com.brivitra.patientengagement.core.utilities.broadcast

import android.content.Intent

const val EXTRA_WRAPPED_ACTION = "BroadcastManager#EXTRA_WRAPPED_ACTION"

fun Intent.unwrapAction(): String? = getStringExtra(EXTRA_WRAPPED_ACTION) ?: action
