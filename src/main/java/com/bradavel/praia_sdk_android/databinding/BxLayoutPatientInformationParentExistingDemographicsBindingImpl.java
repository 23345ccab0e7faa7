/*
 * Binds a patient-information form view model to a note panel and five text views, refreshing only
 * the views whose inputs changed. Each bound input owns one bit in mDirtyFlags. Setters and
 * property-change callbacks set bits under the object lock, and executeBindings later snapshots
 * the bits, clears the field and updates the views whose masks match. Two observables are watched:
 * local field 1 is the form view model set through setViewModel, and local field 0 is the
 * demographics object read from that model, re-registered on every pass that reads it.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationViewModel;
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel;

public class BxLayoutPatientInformationParentExistingDemographicsBindingImpl extends BxLayoutPatientInformationParentExistingDemographicsBinding {
  /**
   * There are no included layouts, so mapBindings resolves only views inside this layout.
   */
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // txtNoteToPatient is found by id and held in slot 6, but no expression below updates it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtNoteToPatient, 6);
  }

  @NonNull
  public final LinearLayout notePanel;

  /**
   * Bits are 0x1 for the demographics object, 0x2 for the view model, 0x4 to 0x20 for demographics
   * fields, 0x40 to 0x100 for view model flags and 0x200 for full invalidation. The field starts
   * at -1, so every bit is set until the first invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public BxLayoutPatientInformationParentExistingDemographicsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are seven slots: the root at 0 and the bound views at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public BxLayoutPatientInformationParentExistingDemographicsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable local fields, matching slots 0 and 1 used by
    // updateRegistration.
    super(bindingComponent, root, 2
        , (TextView) bindings[1], (TextView) bindings[6]
        , (TextView) bindings[4], (TextView) bindings[2]
        , (TextView) bindings[5], (TextView) bindings[3]);
    this.notePanel = (LinearLayout) bindings[0];
    // Tags used to locate views during mapping are cleared once each view is held in a field.
    this.notePanel.setTag(null);
    this.titleView.setTag(null);
    this.detailView.setTag(null);
    this.valueView.setTag(null);
    this.hintView.setTag(null);
    this.footerView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 512 is 0x200, a bit that every mask in executeBindings contains, so the next pass
        // re-reads all values and updates every view.
        mDirtyFlags = 512L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still pending, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted, and any other id returns false with no state
    // change. A value of another type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((PatientInformationFormViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PatientInformationFormViewModel ViewModel) {
    // Moves the local field 1 listener to the new view model before storing it, so later property
    // changes arrive through onFieldChange.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is in every mask that depends on the view model, so replacing the model refreshes
      // all bound views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id tells which registered observable fired, and an unknown id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeFormFields((PatientInformationViewModel) object, fieldId);
      case 1 :
        return onChangePatientInfoViewModel((PatientInformationFormViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps each demographics property to its own bit. BR._all sets 0x1, which every demographics
   * mask includes. Other properties return false and mark nothing.
   */
  public final boolean onChangeFormFields(PatientInformationViewModel FormFields, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case BR.fullName: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case BR.streetAddress: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      case BR.cityStatePostal: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case BR.homePhone: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Uses the same scheme for the view model: BR._all sets 0x2, and the individual flags set 0x40,
   * 0x80 and 0x100.
   */
  private boolean onChangePatientInfoViewModel(PatientInformationFormViewModel PatientInfoViewModel, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case BR.sectionVisible: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
      case BR.self: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
      case BR.someoneElse: {
        synchronized(this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a change made while views update sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelVisibility = 0;
    boolean viewModelSomeoneElse = false;
    boolean viewModelSelf = false;
    java.lang.String accountDemographicsFullName = null;
    java.lang.String accountDemographicsCityStatePostal = null;
    boolean viewModelSectionVisible = false;
    java.lang.String accountDemographicsStreetAddress = null;
    java.lang.String accountDemographicsHomePhone = null;
    PatientInformationFormViewModel viewModel = mViewModel;
    PatientInformationViewModel accountDemographics = null;

    // Example: a homePhone change sets only 0x20. It passes 0x3ff and 0x23f, so demographics is
    // read and re-registered, and 0x223 then reads the phone and updates hintView. Masks 0x207,
    // 0x20b and 0x213 skip the other texts.
    if ((dirtyFlags & 0x3ffL) != 0) {
        if ((dirtyFlags & 0x302L) != 0) {
          // read viewModel.someoneElse
          viewModelSomeoneElse = (viewModel != null) ? viewModel.isSomeoneElse() : false;
          if (viewModelSomeoneElse) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
          // The value stays 0, which is View.VISIBLE, so only someoneElse being true hides
          // valueView.
          if (viewModelSomeoneElse) {
                  viewModelVisibility = 0x8 /* android.view.View.GONE */;
          }
        }
        if ((dirtyFlags & 0x282L) != 0) {
          // read viewModel.self
          viewModelSelf = (viewModel != null) ? viewModel.isSelf() : false;
        }
        if ((dirtyFlags & 0x23fL) != 0) {
          // read viewModel.accountDemographics
          accountDemographics = (viewModel != null) ? viewModel.getAccountDemographics() : null;
          // Re-registers local field 0 on the object that is current now, so a replaced
          // demographics object is the one observed.
          updateRegistration(0, accountDemographics);


          if ((dirtyFlags & 0x207L) != 0) {
            // read viewModel.accountDemographics.fullName
            accountDemographicsFullName = (accountDemographics != null) ? accountDemographics.getFullName() : null;
          }
          if ((dirtyFlags & 0x20bL) != 0) {
            // read viewModel.accountDemographics.streetAddress
            accountDemographicsStreetAddress = (accountDemographics != null) ? accountDemographics.getStreetAddress() : null;
          }
          if ((dirtyFlags & 0x213L) != 0) {
            // read viewModel.accountDemographics.cityStatePostal
            accountDemographicsCityStatePostal = (accountDemographics != null) ? accountDemographics.getCityStatePostal() : null;
          }
          if ((dirtyFlags & 0x223L) != 0) {
            // read viewModel.accountDemographics.homePhone
            accountDemographicsHomePhone = (accountDemographics != null) ? accountDemographics.getHomePhone() : null;
          }
        }
        if ((dirtyFlags & 0x242L) != 0) {
          // read viewModel.sectionVisible
          viewModelSectionVisible = (viewModel != null) ? viewModel.isSectionVisible() : false;
        }
    }
    // Mask 0x242 matches a replaced model, a sectionVisible change or full invalidation.
    if ((dirtyFlags & 0x242L) != 0) {
        // read com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setVisible(notePanel, viewModel.sectionVisible)
        com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setVisible(notePanel, viewModelSectionVisible);
    }
    if ((dirtyFlags & 0x282L) != 0) {
        // read com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setVisible(titleView, viewModel.self)
        com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setVisible(titleView, viewModelSelf);
    }
    if ((dirtyFlags & 0x213L) != 0) {
        // read viewModel.accountDemographics.cityStatePostal
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, accountDemographicsCityStatePostal);
    }
    if ((dirtyFlags & 0x207L) != 0) {
        // read viewModel.accountDemographics.fullName
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, accountDemographicsFullName);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        // read viewModel.someoneElse
        this.valueView.setVisibility(viewModelVisibility);
    }
    if ((dirtyFlags & 0x223L) != 0) {
        // read viewModel.accountDemographics.homePhone
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, accountDemographicsHomePhone);
    }
    if ((dirtyFlags & 0x20bL) != 0) {
        // read viewModel.accountDemographics.streetAddress
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, accountDemographicsStreetAddress);
    }
  }
}
