/*
 * Holds a screening-passed flag for data binding. The setter stores the value and announces it
 * under BR.screeningPassed. The getter returns false until something sets the flag.
 */
package com.bradavel.praia_sdk_android.ui.vaccineScreening.viewModel;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel;

public final class VaccineScreeningViewModel extends CompositeViewModel {

  public boolean screeningPassed;

  public VaccineScreeningViewModel() {
  }

  public final boolean getScreeningPassed() {
    return screeningPassed;
  }

  public final void setScreeningPassed(boolean value) {
    screeningPassed = value;
    this.notifyPropertyChanged(com.bradavel.praia_sdk_android.BR.screeningPassed);
  }
}
