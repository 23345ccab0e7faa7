/*
 * Holds a list of PracticeRegionAvailability options behind a getter and a setter. The list is
 * null until setOptions runs.
 */
package com.bradavel.praia_sdk_android.ui.virtualvisit.landing.outofhours;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel;

import java.util.List;

import org.elroro.services.practices.models.PracticeRegionAvailability;

public final class OutOfHoursViewModel extends CompositeViewModel {

  public List<PracticeRegionAvailability> options;

  public OutOfHoursViewModel() {
  }

  public final List<PracticeRegionAvailability> getOptions() {
    return this.options;
  }

  /**
   * Stores the caller's reference as given and fires no property-change event, so bound views are
   * not told of the new list.
   */
  public final void setOptions(List<PracticeRegionAvailability> options) {
    this.options = options;
  }
}
