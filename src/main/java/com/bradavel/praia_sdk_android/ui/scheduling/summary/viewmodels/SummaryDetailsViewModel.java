/*
 * Exposes one confirmed flag through a public field and a getter.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel;

public final class SummaryDetailsViewModel extends CompositeViewModel {

  /**
   * There is no setter, so assigning this field directly raises no property-change event for bound
   * views.
   */
  public boolean confirmed;

  public SummaryDetailsViewModel() {
  }

  public final boolean getConfirmed() {
    return confirmed;
  }
}
