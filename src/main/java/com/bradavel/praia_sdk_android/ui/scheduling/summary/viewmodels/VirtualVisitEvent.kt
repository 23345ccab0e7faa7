/*
 * Pairs a visit id with an Android Intent as an immutable data value with generated equality.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels

import android.content.Intent

data class VirtualVisitEvent(
  val visitId: String,
  val intent: Intent
)
