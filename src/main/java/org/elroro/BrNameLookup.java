/*
 * Maps ids 0, 1 and 2 to bindable names for DataBinderMapperImpl.convertBrIdToString.
 */
package org.elroro;

import android.util.SparseArray;

public abstract class BrNameLookup {
  public static final SparseArray names = new SparseArray(3);

  static {
    names.put(0, "_all");
    names.put(1, "tytoCareViewModel");
    names.put(2, "viewModel");
  }
}
