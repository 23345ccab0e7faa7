/*
 * Two-way binding between a ToggleViewModel and a row holding a radio button and a text label.
 * Model changes set dirty bits (0x1 model, 0x2 checked, 0x4 text), and executeBindings updates
 * only the views those bits affect. When the user taps the button, the inverse listener writes the
 * new checked state back into the model. Bit 0x8, set by invalidateAll, also installs that
 * listener on the button.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.toggle.ToggleViewModel;

public class RadioToggleBindingImpl extends ToggleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    // Inverse Binding Event Handlers
    public InverseBindingListener radioButtoncheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checked
            boolean checked = radioButton.isChecked();
            ToggleViewModel viewModel = RadioToggleBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setChecked(checked);
            }
        }
    };

    // dirty flags bitmask
    public long mDirtyFlags = -1L;

    public RadioToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RadioToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, used for the view model; slot 1 is the radio button, slot 0 the
        // root and slot 2 the label.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both read masks, 0xd for text and 0xb for checked, so a full
                // invalidation re-reads both and attaches the listener.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                // BR.viewModel is the only variable accepted; any other id returns false.
                setToggleViewModel((ToggleViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setToggleViewModel(@Nullable ToggleViewModel ViewModel) {
        // Registers the model under local id 0 so its notices come back through onFieldChange; the
        // listener on any earlier model is dropped.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
                return onChangeToggleViewModel((ToggleViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToggleViewModel(ToggleViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so notices that arrive while binding runs set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToggleViewModel viewModel = this.viewModel;
        String viewModelText = null;
        boolean viewModelChecked = false;

        // 0xf covers every bit this class sets.
        if ((dirtyFlags & 0xfL) != 0) {
                // Example: a BR.text notice gives dirtyFlags 0x4; 0x4 & 0xd is non-zero so the
                // text is read, and 0x4 & 0xb is zero so checked is not read. A null model leaves
                // the text null and checked false.
                if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelText);
            // The label and the button's tag take the same value and are always updated together.
            this.radioButton.setTag(viewModelText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The adapter writes only when the value differs from the button's current state, so a
            // value that just came from a tap through the inverse listener does not trigger
            // another write.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on the 0x8 pass: attaches the inverse listener once, with no separate
            // OnCheckedChangeListener.
            CompoundButtonBindingAdapter.setListeners(this.radioButton, (CompoundButton.OnCheckedChangeListener)null, radioButtoncheckedAttrChanged);
        }
    }
}
