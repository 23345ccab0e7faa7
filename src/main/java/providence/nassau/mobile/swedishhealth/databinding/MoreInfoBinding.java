/*
 * Declares the binding type for the bx_fragment_more_info layout: it holds the layout's views and
 * the MoreInfoViewModel they show, and its static inflate methods build an instance from that
 * layout. Four link and phone text views are found by id under the root. The icon, title, subtitle
 * and six label views come in through a subclass constructor, and the subclass also implements
 * setViewModel.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.moreinfo.MoreInfoViewModel;

/**
 * Abstract, because moving view-model values into these views happens in a subclass.
 */
public abstract class MoreInfoBinding extends ViewDataBinding {
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final TextView txtMoreInfoLink1;
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final TextView txtMoreInfoLink2;
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final TextView txtPhoneNumber;
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final TextView txtReportAProblem;
    /** The view model last set, read back as the code's viewModel property. */
    public MoreInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    public MoreInfoViewModel mViewModel;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final TextView sixthLabel;
    /**
     * The parameter order decides which view lands in which field, so a subclass must pass the
     * nine views in exactly this sequence.
     */
    public MoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView titleView
            , TextView subtitleView
            , TextView firstLabel
            , TextView secondLabel
            , TextView thirdLabel
            , TextView fourthLabel
            , TextView fifthLabel
            , TextView sixthLabel
    ) {
        // Runs first, as Java requires, so the base binding is ready before the four id lookups
        // under _root and the nine field stores.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtMoreInfoLink1 = _root.findViewById(providence.nassau.mobile.swedishhealth.R.id.txtMoreInfoLink1);
        this.txtMoreInfoLink2 = _root.findViewById(providence.nassau.mobile.swedishhealth.R.id.txtMoreInfoLink2);
        this.txtPhoneNumber = _root.findViewById(providence.nassau.mobile.swedishhealth.R.id.txtPhoneNumber);
        this.txtReportAProblem = _root.findViewById(providence.nassau.mobile.swedishhealth.R.id.txtReportAProblem);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }

    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static MoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates bx_fragment_more_info without a parent and without attaching it, so the caller
     * places the inflated root view itself. A null component is passed on unchanged.
     */
    @NonNull
    public static MoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MoreInfoBinding>inflateInternal(inflater, providence.nassau.mobile.swedishhealth.R.layout.bx_fragment_more_info, null, false, component);
    }

    /**
     * Has no body here; a subclass supplies the code that stores the model and refreshes the views
     * from it.
     */
    public abstract void setViewModel(@Nullable MoreInfoViewModel viewModel);
}
