/*
 * Dropdown model that starts empty, with a fixed item cap and no selection.
 */
package com.bradavel.praia_sdk_android.ui.virtualvisit.feedback.viewmodels;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.dropdown.DropdownViewModel;

import java.util.ArrayList;

public final class FeedbackDropdownViewModel extends DropdownViewModel {

  public final int maxItems;
  public int selectedIndex;

  public FeedbackDropdownViewModel() {
    // The base class receives a new empty list and an empty string.
    super(new ArrayList<>(), "");
    this.maxItems = 10;
    // -1 lies outside every valid list index.
    this.selectedIndex = -1;
  }
}
