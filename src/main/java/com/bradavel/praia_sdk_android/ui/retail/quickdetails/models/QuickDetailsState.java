package com.bradavel.praia_sdk_android.ui.retail.quickdetails.models;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel;

public final class QuickDetailsState extends CompositeViewModel {

  private boolean available;
  /**
   * Both fields are written through their setters (from Kotlin too), which raise the change
   * notifications.
   */
  private int dayIndex;

  public QuickDetailsState() {
  }

  public final int getDayIndex() {
    return dayIndex;
  }

  public final boolean getAvailable() {
    return available;
  }

  /**
   * Each setter assigns the field before notifying, so observers read the new value.
   */
  public final void setDayIndex(int value) {
    dayIndex = value;
    notifyPropertyChanged(com.bradavel.praia_sdk_android.BR.dayIndex);
  }

  public final void setAvailable(boolean value) {
    available = value;
    notifyPropertyChanged(com.bradavel.praia_sdk_android.BR.available);
  }
}
