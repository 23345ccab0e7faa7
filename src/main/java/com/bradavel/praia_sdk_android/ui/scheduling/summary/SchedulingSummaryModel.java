/*
 * Adds no fields, constructor logic or methods to CompositeViewModel, so all of its behaviour
 * comes from the base class.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.summary;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel;

public final class SchedulingSummaryModel extends CompositeViewModel {
  public SchedulingSummaryModel() {
  }
}
