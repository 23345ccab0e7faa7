/*
 * Shows one of two cards in the vaccine screening layout based on the view model's screeningPassed
 * value: cardCovidYes when it is true, cardCovidNo otherwise. The setter, or an observable change
 * on the view model, sets bits in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the instance lock, reads screeningPassed once and applies both
 * visibilities together. The other six views are only located by id.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.vaccineScreening.viewModel.VaccineScreeningViewModel;

public class VaccineAppointmentScreeningFragmentBindingImpl extends VaccineAppointmentScreeningFragmentBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txt_covidQuestion, 3);
    sViewsWithIds.put(R.id.btnYesCovid, 4);
    sViewsWithIds.put(R.id.btnNoCovid, 5);
    sViewsWithIds.put(R.id.txt_vaccineAppointmentSuggestion, 6);
    sViewsWithIds.put(R.id.btn_virtualVisit, 7);
    sViewsWithIds.put(R.id.btn_continueBooking, 8);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public VaccineAppointmentScreeningFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are nine slots: 0 is the root layout, 1 and 2 are the cards, and 3 to 8 are the ids
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public VaccineAppointmentScreeningFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the superclass parameter order, so bindings[8], the continue booking
    // button, comes first.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cardCovidNo.setTag(null);
    this.cardCovidYes.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks a full rebind and replaces any partial bits.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((VaccineScreeningViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VaccineScreeningViewModel ViewModel) {
    // Moves the slot 0 change listener to the new view model, so screeningPassed changes arrive
    // through onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((VaccineScreeningViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Returns true for a whole-object or screeningPassed change so the base class rebinds; other
   * property ids return false.
   */
  public final boolean onChangeViewModel(VaccineScreeningViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.screeningPassed) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelScreeningPassedViewVISIBLEViewVISIBLEViewGONE = 0;
    int invertViewModelScreeningPassedViewVISIBLEViewVISIBLEViewGONE = 0;
    boolean viewModelScreeningPassed = false;
    com.bradavel.praia_sdk_android.ui.vaccineScreening.viewModel.VaccineScreeningViewModel viewModel = mViewModel;

    // Every bit in 0x7 leads to the same work, because both cards depend only on screeningPassed.
    if ((dirtyFlags & 0x7L) != 0) {

      // A null view model leaves screeningPassed false, so cardCovidNo is shown and cardCovidYes
      // is hidden.
      if (viewModel != null) {
        // read viewModel.screeningPassed
        viewModelScreeningPassed = viewModel.getScreeningPassed();
      }
      if ((dirtyFlags & 0x7L) != 0) {
        if(viewModelScreeningPassed) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if ((dirtyFlags & 0x7L) != 0) {
        if(viewModelScreeningPassed) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


      // read viewModel.screeningPassed ? View.VISIBLE : View.GONE
      viewModelScreeningPassedViewVISIBLEViewVISIBLEViewGONE = ((viewModelScreeningPassed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

      // read !viewModel.screeningPassed ? View.VISIBLE : View.GONE
      invertViewModelScreeningPassedViewVISIBLEViewVISIBLEViewGONE = ((viewModelScreeningPassed)
                  ? android.view.View.GONE
                  : android.view.View.VISIBLE);
    }
    // Example: when screeningPassed is true, cardCovidNo is set to GONE and cardCovidYes to
    // VISIBLE; when it is false, the reverse happens.
    if ((dirtyFlags & 0x7L) != 0) {
      this.cardCovidNo.setVisibility(invertViewModelScreeningPassedViewVISIBLEViewVISIBLEViewGONE);
      this.cardCovidYes.setVisibility(viewModelScreeningPassedViewVISIBLEViewVISIBLEViewGONE);
    }
  }
  // dirty flags: 0x1 viewModel, 0x2 viewModel.screeningPassed, 0x4 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
