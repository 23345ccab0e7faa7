/*
 * Binds a card layout made of a title TextView and a RecyclerView to a TextCardViewModel. The view
 * model is the single observed local field (id 0). Its setter and property callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes those bits, reads only the
 * getters whose bits are set, and pushes the adapter, the title text and the title visibility into
 * the views. Bit 0x10 is the full-refresh bit that the constructor sets through invalidateAll.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.dna.core.util.ViewBindings;
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels.TextCardViewModel;

public class CardListBinding extends AppointmentCardsBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no id-only views, so
     * mapBindings finds every view through its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final FrameLayout root;

    public CardListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root FrameLayout, 1 the title TextView and 2 the
        // RecyclerView, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves listener slot 0 for the TextCardViewModel. The casts
        // must follow the superclass argument order: RecyclerView first, then the TextView.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.root = (FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, once the references
        // are stored.
        this.root.setTag(null);
        this.cardsRecycler.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every apply mask (0x19, 0x13, 0x15), so a full invalidation
                // rebinds the adapter, the title and the visibility.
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
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows the
        // variable was not applied.
        if (BR.viewModel == variableId) {
                    setCardViewModel((TextCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardViewModel(TextCardViewModel CardViewModel) {
        // Registers the model at local field 0, so its property notifications come back through
        // onFieldChange case 0.
        updateRegistration(0, CardViewModel);
        this.cardsViewModel = CardViewModel;
        synchronized(this) {
            // Bit 0x1 appears in all three masks, so replacing the model re-reads every getter on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardViewModel((TextCardViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCardViewModel(TextCardViewModel CardViewModel, int fieldId) {
        // Bit map: _all 0x1, title 0x2, titleVisible 0x4, adapter 0x8. Returning true tells the
        // library to schedule a rebind; an unknown field returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == BR.titleVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == BR.adapter) {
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
            // Takes and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int CardViewModelTitleVisibleToTitleViewVisibility = 0;
        boolean CardViewModelTitleVisible = false;
        RecyclerView.Adapter CardViewModelAdapter = null;
        java.lang.String CardViewModelTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                    // 0x19 is 0x1 | 0x8 | 0x10. For example, if only the title changed (flags
                    // 0x2), this block is skipped and only the 0x13 block runs.
                    if ((dirtyFlags & 0x19L) != 0) {

                                // With a null view model the adapter stays null, and that null is
                                // still passed to setRecyclerAdapter below.
                                if (cardsViewModel != null) {
                                    // read cardViewModel.getAdapter()
                                    CardViewModelAdapter = cardsViewModel.getAdapter();
                                }
                    }
                    if ((dirtyFlags & 0x15L) != 0) {

                                if (cardsViewModel != null) {
                                    // read cardViewModel.isTitleVisible()
                                    CardViewModelTitleVisible = cardsViewModel.isTitleVisible();
                                }
                        if((dirtyFlags & 0x15L) != 0) {
                            if(CardViewModelTitleVisible) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read cardViewModel.isTitleVisible() ? View.VISIBLE : View.GONE
                        CardViewModelTitleVisibleToTitleViewVisibility = ((CardViewModelTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // 0x13 covers a new model, a title change, or a full refresh.
                    if ((dirtyFlags & 0x13L) != 0) {

                                if (cardsViewModel != null) {
                                    // read cardViewModel.getTitle()
                                    CardViewModelTitle = cardsViewModel.getTitle();
                                }
                    }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindings.setRecyclerAdapter(this.cardsRecycler, CardViewModelAdapter);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, CardViewModelTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.titleView.setVisibility(CardViewModelTitleVisibleToTitleViewVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
