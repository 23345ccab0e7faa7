/*
 * Binds a feedback screen to a FeedbackViewModel: a title, yes/no radio buttons, a comments field,
 * a submit button with a progress bar, and an included rating-dropdown layout that gets its own
 * FeedbackDropdownViewModel. Observers sit in three slots: 0 is handled as a FeedbackInputBinding,
 * 1 is the dropdown view model and 2 is the feedback view model. Their property changes OR bits
 * into dirtyFlags: 0x2 rating, 0x4 whole view model, 0x8 submitting state, 0x10 feedback text,
 * 0x20 title, 0x40 yes/no, 0x80 submit enabled, 0x100 full rebind. executeBindings reads only the
 * dirty values, updates the matching views, then runs the included binding's own pass. Comment
 * text typed by the user flows back through editTextCallback.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.ui.virtualvisit.feedback.FeedbackViewModel;
import com.bradavel.praia_sdk_android.ui.virtualvisit.feedback.viewmodels.FeedbackDropdownViewModel;

public class VirtualVisitFeedbackRatingBinding extends VirtualVisitFeedbackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final NestedScrollView mboundView02;
    /**
     * Reads the comments EditText and stores the text with setFeedbackText; while no view model is
     * set, the typed text is not stored. It is attached only on a full rebind.
     */
    public InverseBindingListener editTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.feedback
            String viewModelFeedback = TextViewBindingAdapter.getTextString(commentsEditText);
            FeedbackViewModel viewModel = feedbackViewModel;
            if (viewModel != null) {
                viewModel.setFeedbackText(viewModelFeedback);
            }
        }
    };

    /**
     * Guarded by this object's monitor. The -1 start value is replaced with 0x100 by the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    static {
        // There are 14 binding slots: slot 1 (the inner ConstraintLayout) includes
        // bx_layout_rating_dropdown at slot 9, and the four views that are known only by id get
        // slots 10 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"bx_layout_rating_dropdown"},
                new int[]{9},
                new int[]{R.layout.bx_layout_rating_dropdown});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle1, 10);
        sViewsWithIds.put(R.id.txtTitle2, 11);
        sViewsWithIds.put(R.id.txtTitle3, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }

    public VirtualVisitFeedbackRatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public VirtualVisitFeedbackRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the slot numbers from mapBindings. For example, slot 9 is the included
        // dropdown binding, slot 13 the divider and slot 2 the comments EditText.
        super(bindingComponent, root, 3
                , (ThemedButton) bindings[6]
                , (ProgressBar) bindings[7]
                , (View) bindings[13]
                , (FeedbackInputBinding) bindings[9]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (EditText) bindings[2]
                );
        this.submitButton.setTag(null);
        this.progressBar.setTag(null);
        // Registers the included dropdown binding as a child of this binding.
        setContainedBinding(this.optionsLayout);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView02 = (NestedScrollView) bindings[0];
        this.mboundView02.setTag(null);
        this.noRadio.setTag(null);
        this.yesRadio.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.commentsEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the bit that forces a full rebind
                dirtyFlags = 256L;
        }
        // The included binding is invalidated too, so a full rebind of this screen also refreshes
        // the dropdown.
        this.optionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (optionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setFeedbackViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        this.optionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,int fieldId) {
        // Slot 2 is registered by setFeedbackViewModel, and slot 1 by executeBindings whenever the
        // rating is re-read. Each handler returns true only for the ids it maps to a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeRatingDropdownBinding((FeedbackInputBinding) object, fieldId);
            case 1 :
                return onChangeRatingViewModel((FeedbackDropdownViewModel) object, fieldId);
            case 2 :
                return onChangeFeedbackViewModel((FeedbackViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRatingDropdownBinding(FeedbackInputBinding RatingDropdownBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps feedback view-model properties to bits. A rating change shares 0x2 with a whole-object
     * change of the dropdown view model, so both re-read getViewModel and pass it again to the
     * included layout.
     */
    public final boolean onChangeFeedbackViewModel(FeedbackViewModel FeedbackViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.ratingSubmitted) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.rating) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.feedback) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.titleText) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.yesHelpful) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.submitEnabled) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRatingViewModel(FeedbackDropdownViewModel RatingViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setFeedbackViewModel(@Nullable FeedbackViewModel feedbackViewModel) {
        // Re-points observer slot 2 before storing the model, then sets 0x4. Every apply mask in
        // executeBindings includes 0x4 except the one for the full rebind alone.
        updateRegistration(2, feedbackViewModel);
        this.feedbackViewModel = feedbackViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; changes that arrive later set fresh bits and schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FeedbackViewModel feedbackViewModel = this.feedbackViewModel;
        boolean viewModelIsSubmitEnabledGet;
        String viewModelTitleText;
        boolean viewModelNoHelpfulGet;
        int viewModelRatingSubmittedGo12VISIBLE;
        int viewModelRatingSubmittedGo4VISIBLE;
        int colorViewValueFromAndroi;
        boolean viewModelYesHelpfulGet;
        int viewModelRatingSubmittedGoColorGra;
        FeedbackDropdownViewModel viewModelRating;
        boolean viewModelRatingNotSubmitted;
        String viewModelFeedback;

        if ((dirtyFlags & 0x1feL) != 0L) {
            // The submitting state, read from isSubmitting, drives four views at once. Example:
            // true makes the submit button INVISIBLE (4), the progress bar VISIBLE (0) and the
            // dropdown GONE (8), and disables the subtitle and comments. False, or a null view
            // model, gives the reverse, with the progress bar INVISIBLE.
            long ratingSubmittedFlags = dirtyFlags & 0x10cL;
            if (ratingSubmittedFlags != 0L) {
                boolean feedbackViewModelRatingSubmitted;
                if (feedbackViewModel != null) {
                    feedbackViewModelRatingSubmitted = feedbackViewModel.isSubmitting();
                } else {
                    feedbackViewModelRatingSubmitted = false;
                }
                if (ratingSubmittedFlags != 0L) {
                    dirtyFlags |= feedbackViewModelRatingSubmitted ? 1328128L : 664064L;
                }
                viewModelRatingSubmittedGo12VISIBLE = feedbackViewModelRatingSubmitted ? 8 : 0;
                viewModelRatingSubmittedGoColorGra = 4;
                viewModelRatingSubmittedGo4VISIBLE = feedbackViewModelRatingSubmitted ? 4 : 0;
                viewModelRatingNotSubmitted = !feedbackViewModelRatingSubmitted;
                if (feedbackViewModelRatingSubmitted) {
                    viewModelRatingSubmittedGoColorGra = 0;
                }
            } else {
                viewModelRatingSubmittedGo12VISIBLE = 0;
                viewModelRatingSubmittedGoColorGra = 0;
                viewModelRatingSubmittedGo4VISIBLE = 0;
                viewModelRatingNotSubmitted = false;
            }

            long feedbackFlags = dirtyFlags & 0x114L;
            if (feedbackFlags != 0L) {
                if (feedbackViewModel != null) {
                    // read viewModel.feedback
                    viewModelFeedback = feedbackViewModel.getFeedbackText();
                } else {
                    viewModelFeedback = null;
                }
                // read (viewModel.feedback ?: "").length()
                boolean viewModelFeedbackLengthGreaterThan0 = (((viewModelFeedback)!= null) ? ((viewModelFeedback).length()) : (0)) > 0;
                if (feedbackFlags != 0L) {
                    dirtyFlags |= viewModelFeedbackLengthGreaterThan0 ? 65536L : 32768L;
                }
                colorViewValueFromAndroi = ViewDataBinding.getColorFromResource(this.titleView, viewModelFeedbackLengthGreaterThan0 ? R.color.black : R.color.gray2);
            } else {
                viewModelFeedback = null;
                colorViewValueFromAndroi = 0;
            }

            if ((dirtyFlags & 0x144L) != 0L) {
                if (feedbackViewModel != null) {
                    // read viewModel.yesHelpful
                    viewModelYesHelpfulGet = feedbackViewModel.isYesHelpful();
                } else {
                    viewModelYesHelpfulGet = false;
                }
                // The no button is always the negation of yes, so a null view model leaves no
                // checked and yes unchecked.
                viewModelNoHelpfulGet = !viewModelYesHelpfulGet;
            } else {
                viewModelYesHelpfulGet = false;
                viewModelNoHelpfulGet = false;
            }

            if ((dirtyFlags & 0x106L) != 0L) {
                if (feedbackViewModel != null) {
                    // read viewModel.rating
                    viewModelRating = feedbackViewModel.getViewModel();
                } else {
                    viewModelRating = null;
                }
                // Re-points observer slot 1 to the dropdown view model just read, so that model's
                // own changes set 0x2 through onChangeRatingViewModel.
                updateRegistration(1, viewModelRating);
            } else {
                viewModelRating = null;
            }

            long submitEnabledFlags = dirtyFlags & 0x184L;
            if (submitEnabledFlags != 0L) {
                if (feedbackViewModel != null) {
                    // read viewModel.isSubmitEnabled
                    viewModelIsSubmitEnabledGet = feedbackViewModel.isSubmitEnabled();
                } else {
                    viewModelIsSubmitEnabledGet = false;
                }
                if (submitEnabledFlags != 0L) {
                    dirtyFlags |= viewModelIsSubmitEnabledGet ? 4096L : 2048L;
                }
            } else {
                viewModelIsSubmitEnabledGet = false;
            }

            // read viewModel.titleText
            viewModelTitleText = (dirtyFlags & 0x124L) != 0L && feedbackViewModel != null ? feedbackViewModel.getCounterText() : null;
        } else {
            viewModelTitleText = null;
            viewModelIsSubmitEnabledGet = false;
            viewModelRatingSubmittedGo4VISIBLE = 0;
            viewModelRatingSubmittedGoColorGra = 0;
            viewModelRatingSubmittedGo12VISIBLE = 0;
            viewModelRatingNotSubmitted = false;
            viewModelNoHelpfulGet = false;
            viewModelYesHelpfulGet = false;
            colorViewValueFromAndroi = 0;
            viewModelRating = null;
            viewModelFeedback = null;
        }
        // Each block below uses the same mask that gated its read above, so the fallback values
        // are never written to a view.
        if ((dirtyFlags & 0x184L) != 0L) {
            this.submitButton.setEnabled(viewModelIsSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x10cL) != 0L) {
            this.submitButton.setVisibility(viewModelRatingSubmittedGo4VISIBLE);
            this.progressBar.setVisibility(viewModelRatingSubmittedGoColorGra);
            this.optionsLayout.getRoot().setVisibility(viewModelRatingSubmittedGo12VISIBLE);
            this.subtitleView.setEnabled(viewModelRatingNotSubmitted);
            this.commentsEditText.setEnabled(viewModelRatingNotSubmitted);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Runs only on a full rebind: the dropdown hint comes from a string resource, and the
            // comments field gets its two-way text callback.
            this.optionsLayout.setHint(getRoot().getResources().getString(R.string.bx_virtual_visit_rate_experience));
            TextViewBindingAdapter.setTextWatcher(this.commentsEditText, null, null, null, editTextCallback);
        }
        if ((dirtyFlags & 0x106L) != 0L) {
            this.optionsLayout.setFeedbackViewModel(viewModelRating);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.noRadio, viewModelNoHelpfulGet);
            CompoundButtonBindingAdapter.setChecked(this.yesRadio, viewModelYesHelpfulGet);
        }
        if ((dirtyFlags & 0x124L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleText);
        }
        if ((dirtyFlags & 0x114L) != 0L) {
            this.titleView.setTextColor(colorViewValueFromAndroi);
            TextViewBindingAdapter.setText(this.commentsEditText, viewModelFeedback);
        }
        // Runs the included binding after its variables were set above, so the dropdown shows this
        // pass's values.
        ViewDataBinding.executeBindingsOn(this.optionsLayout);
    }
}
