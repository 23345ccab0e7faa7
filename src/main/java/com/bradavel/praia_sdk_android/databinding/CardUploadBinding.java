/*
 * Binds the card-upload layout to a PaymentTabViewModel, which is observed as local field 0. The
 * front and back card ImageViews get their drawables from getIcon() and getSelectedIcon(), and the
 * root ConstraintLayout gets its visibility from getVisibilityValue(). Setters and property
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * applies only the values whose bits are set, with bit 0x10 forcing every view to refresh.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.graphics.drawable.BitmapDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentTabViewModel;

public class CardUploadBinding extends PaymentInfoCardsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These seven views have ids but no binding expressions, so mapBindings places them
        // through this table at indices 3–9. The two card images take indices 1 and 2, and the
        // root takes 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtUploadCard, 3);
        sViewsWithIds.put(R.id.viewFrontCardBorder, 4);
        sViewsWithIds.put(R.id.imgFrontCamera, 5);
        sViewsWithIds.put(R.id.viewBackCardBorder, 6);
        sViewsWithIds.put(R.id.imgBackCamera, 7);
        sViewsWithIds.put(R.id.txtFrontOfCard, 8);
        sViewsWithIds.put(R.id.txtSkipStep, 9);
    }
    // views
    public final ConstraintLayout constraintLayout;

    public CardUploadBinding(DataBindingComponent bindingComponent, View root) {
        // A 10-element array is needed because the highest index in sViewsWithIds is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CardUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass argument order. For example, bindings[2] becomes
        // frontCardImage and bindings[1] becomes backCardImage, while bindings[7] is the back
        // camera icon.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (View) bindings[6]
            , (View) bindings[4]
            );
        // Clears the binding tags only on the views that carry expressions; the id-only views were
        // found by id, not by tag.
        this.frontCardImage.setTag(null);
        this.backCardImage.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Queues a full first bind, so the image and visibility setters run even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three apply masks (0x19, 0x15, 0x13), so every view is
                // rebound.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel maps to this binding's variable; other ids return false.
        if (BR.viewModel == variableId) {
                    setPaymentInfoViewModel((PaymentTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentInfoViewModel(PaymentTabViewModel PaymentInfoViewModel) {
        // Registration at field 0 routes the model's property changes to onChangeViewModel. Bit
        // 0x1 then refreshes all three views.
        updateRegistration(0, PaymentInfoViewModel);
        this.paymentInfoViewModel = PaymentInfoViewModel;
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
                return onChangeViewModel((PaymentTabViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(PaymentTabViewModel ViewModel, int fieldId) {
        // Bit map: _all 0x1, visibilityValue 0x2, selectedIcon 0x4, icon 0x8. Any other field
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == BR.visibilityValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == BR.selectedIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so notifications that arrive during binding mark
            // new work rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BitmapDrawable ViewModelFrontCardImage = null;
        int ViewModelCardsVisibility = 0;
        BitmapDrawable ViewModelBackCardImage = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                    // 0x19 is a new model, an icon change, or a full refresh. Only then is
                    // getIcon() read, for the front card image.
                    if ((dirtyFlags & 0x19L) != 0) {

                                if (paymentInfoViewModel != null) {
                                    // read viewModel.getFrontCardImage()
                                    ViewModelFrontCardImage = paymentInfoViewModel.getIcon();
                                }
                    }
                    // 0x13 is a new model, a visibilityValue change, or a full refresh.
                    if ((dirtyFlags & 0x13L) != 0) {

                                if (paymentInfoViewModel != null) {
                                    // read viewModel.getCardsVisibility()
                                    ViewModelCardsVisibility = paymentInfoViewModel.getVisibilityValue();
                                }
                    }
                    // 0x15 is a new model, a selectedIcon change, or a full refresh.
                    // getSelectedIcon() supplies the back card image.
                    if ((dirtyFlags & 0x15L) != 0) {

                                if (paymentInfoViewModel != null) {
                                    // read viewModel.getBackCardImage()
                                    ViewModelBackCardImage = paymentInfoViewModel.getSelectedIcon();
                                }
                    }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null drawable, as happens with a null model, is passed through to the ImageView.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.frontCardImage, ViewModelFrontCardImage);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backCardImage, ViewModelBackCardImage);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Hides or shows the whole root layout, and with it every card view.
            this.constraintLayout.setVisibility(ViewModelCardsVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
