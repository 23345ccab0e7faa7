/*
 * Declares the abstract binding for a list row with an icon, a container and two text views, plus
 * a nullable TitleViewModel slot. Callers obtain instances only through the static inflate
 * methods. Both funnel into ViewDataBinding.inflateInternal with one fixed layout resource, and
 * the result is cast to this type.
 */
package com.bradavel.praia_sdk_android.databinding;

import com.bradavel.praia_sdk_android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class BxListItemVisitSummaryReasonForVisitBinding extends ViewDataBinding {

    @NonNull

    public final AppCompatImageView icon;

    @NonNull

    public final ConstraintLayout container;

    @NonNull

    public final TextView titleText;

    @NonNull

    public final TextView detailText;

    @Nullable

    public com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.TitleViewModel viewModel;

    /**
     * Keeps the four views handed in by a concrete subclass. The component, root and
     * observed-field count go to ViewDataBinding unchanged before the view fields are assigned.
     */
    public BxListItemVisitSummaryReasonForVisitBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , AppCompatImageView icon
        , ConstraintLayout container
        , TextView titleText
        , TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    @NonNull
    public static BxListItemVisitSummaryReasonForVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component is fetched; inflateInternal receives the component passed on
        // here.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the fixed layout with the given component, which may be null. The cast holds only
     * if the binding that data binding creates for that layout resource extends this class.
     */
    @NonNull
    public static BxListItemVisitSummaryReasonForVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (BxListItemVisitSummaryReasonForVisitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bx_list_item_visit_summary_reason_for_visit, parent, attachToParent, component);
    }

}
