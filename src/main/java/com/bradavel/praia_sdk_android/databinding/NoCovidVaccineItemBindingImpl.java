/*
 * Binds a list item layout whose ConstraintLayout root holds one TextView showing the Spanned
 * description of a CardItemTextViewModel. setViewModel registers the model as observed field 0, so
 * its later property changes arrive through onFieldChange and onChangeViewModel, which raise dirty
 * bits. executeBindings then refreshes the text. The bits are 0x1 for a replaced model or
 * whole-object change, 0x2 for a description change and 0x4 for invalidateAll, and any of them
 * leads to the same single text update.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cardItems.viewModels.CardItemTextViewModel;

public class NoCovidVaccineItemBindingImpl extends NoCovidVaccineItemBinding   {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public NoCovidVaccineItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 covers slot 0, the root, and slot 1, the text view; no view ids are mapped by
        // name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public NoCovidVaccineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
        );
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is kept apart from the model bits but still falls inside the 0x7 mask, so a
                // full refresh rewrites the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CardItemTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CardItemTextViewModel ViewModel) {
        // Moves the property listener from any previous model to this one, so the new model's
        // changes reach onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change, then schedules a rebind instead of writing the view
        // immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CardItemTextViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(CardItemTextViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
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
            // Snapshots and clears the bits together under the lock, so a change that arrives
            // while binding raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned textConvertersOptViewModelHtmlText = null;
        CardItemTextViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so whichever was raised, the description is read again. For
        // example, a description-only change gives flags 0x2, and 0x2 & 0x7 = 0x2, which is
        // nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no model the value stays null and the text view is cleared.
                if (viewModel != null) {
                    textConvertersOptViewModelHtmlText = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textConvertersOptViewModelHtmlText);
        }
    }


    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
