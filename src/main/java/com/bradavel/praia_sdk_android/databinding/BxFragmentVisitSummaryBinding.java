/*
 * Abstract data-binding base for the visit-summary fragment layout. It holds the layout's
 * RecyclerView and a slot for a SchedulingSummaryModel. The one-argument inflate supplies the
 * default binding component and delegates to the two-argument overload. That overload inflates
 * R.layout.bx_fragment_visit_summary with no parent and attachToRoot false, so the caller must add
 * the returned root view to a hierarchy.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.scheduling.summary.SchedulingSummaryModel;

public abstract class BxFragmentVisitSummaryBinding extends ViewDataBinding {

    // variables
    public SchedulingSummaryModel viewModel;

    // values
    public final RecyclerView recyclerView;

    public BxFragmentVisitSummaryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView RecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = RecyclerView;
    }

    public static BxFragmentVisitSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static BxFragmentVisitSummaryBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bx_fragment_visit_summary, null, false, bindingComponent);
    }

}
