package com.bradavel.praia_sdk_android.ui.retail.weekdayselector;

import java.time.LocalDate;

/**
 * Implemented by whatever reacts to a day picked in the weekday selector.
 */
public interface WeekdaySelectionListener {

  /**
   * Called when date is selected.
   */
  void onWeekdaySelected(LocalDate date, String analyticLabel);
}
