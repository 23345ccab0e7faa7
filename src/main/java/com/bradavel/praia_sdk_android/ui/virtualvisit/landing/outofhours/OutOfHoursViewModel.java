package com.bradavel.praia_sdk_android.ui.virtualvisit.landing.outofhours;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel;

import java.util.List;

public final class OutOfHoursViewModel extends CompositeViewModel {

  public List options;

  public OutOfHoursViewModel() {
  }

  public final List getOptions() {
    return this.options;
  }

  /**
   * Stores the given list reference as it is and raises no change notification.
   */
  public final void setOptions(List options) {
    this.options = options;
  }
}
