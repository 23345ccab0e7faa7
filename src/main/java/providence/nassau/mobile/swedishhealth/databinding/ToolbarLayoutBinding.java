/*
 * Holds fixed references to the toolbar and outage views of one inflated layout. Seven views come
 * from constructor arguments. The six outage views are found by id on the root at construction.
 * Every field is final and set once.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import providence.nassau.mobile.swedishhealth.R;

/**
 * Base binding for bx_general_outage_layout (normally generated): the views ToolbarLayoutBindingImpl maps, and the
 * outage views the outage screens read.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    @NonNull public final ImageView moreBtn;
    @NonNull public final ImageView backBtn;
    @NonNull public final LinearLayout toolbar;
    @NonNull public final TextView linkifiedTextView;
    @NonNull public final TextView myHealthTV;
    @NonNull public final TextView toolbarTitle;
    @NonNull public final TextView photviewTextView;
    @NonNull public final ImageView imgOutage;
    /**
     * Both layout fields are typed as plain View, so callers get only View members unless they
     * cast.
     */
    @NonNull public final View layoutOutageDetails;
    @NonNull public final View layoutMyChartOutage;
    @NonNull public final TextView txtOutageMessage;
    @NonNull public final TextView txtSupportPhone;
    @NonNull public final TextView txtMedicalEmergencies;

    /**
     * The constructor is protected, so only subclasses build this binding. localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView moreBtn,
            ImageView backBtn, LinearLayout toolbar, TextView linkifiedTextView, TextView myHealthTV,
            TextView toolbarTitle, TextView photviewTextView) {
        // The superclass constructor must run first, so all field assignments follow it.
        super(bindingComponent, root, localFieldCount);
        this.moreBtn = moreBtn;
        this.backBtn = backBtn;
        this.toolbar = toolbar;
        this.linkifiedTextView = linkifiedTextView;
        this.myHealthTV = myHealthTV;
        this.toolbarTitle = toolbarTitle;
        this.photviewTextView = photviewTextView;
        // Each lookup searches the root's subtree once, here. A view added under one of these ids
        // later is not picked up.
        this.imgOutage = root.findViewById(R.id.imgOutage);
        this.layoutOutageDetails = root.findViewById(R.id.layoutOutageDetails);
        this.layoutMyChartOutage = root.findViewById(R.id.layoutMyChartOutage);
        this.txtOutageMessage = root.findViewById(R.id.txtOutageMessage);
        this.txtSupportPhone = root.findViewById(R.id.txtSupportPhone);
        this.txtMedicalEmergencies = root.findViewById(R.id.txtMedicalEmergencies);
    }
}
