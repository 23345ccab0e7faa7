/*
 * Callback contract for a retail time-slot flow: one call reports the chosen TimeSlot, and the
 * other reports that the flow was dismissed.
 */
package com.bradavel.praia_sdk_android.ui.retail;

import org.elroro.services.retail.models.TimeSlot;

public interface RetailCallbacks {

  void onTimeSlotSelected(TimeSlot timeSlot);

  void onDismiss();
}
