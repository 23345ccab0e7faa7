/*
 * Binds the bx_layout_dashboard_toolbar layout to a DashboardViewModel. The fields give access to
 * its frame, image, container, title and badge views, plus three plain views looked up by id. The
 * subclass's setViewModel stores the model in the bindable viewModel field, and CardBindingImpl
 * uses it to drive the title, the badge text and the badge frame's visibility. inflate creates the
 * views detached from any parent.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.viewmodels.DashboardViewModel;

public abstract class CardBinding extends ViewDataBinding {
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final View dashboardToolbar;
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final View btnOptions;
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final View btnMyChartMessages;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView badgeView;

    /**
     * Holds the last model given to setViewModel, and the subclass reads it back at each
     * executeBindings. Assigning this field directly sets no dirty flag, so only a change through
     * setViewModel triggers a refresh.
     */
    @Bindable
    public DashboardViewModel viewModel;

    /**
     * The five typed views come pre-mapped from the subclass. The three plain View fields are
     * found by searching the root's subtree once, here, and a missing id leaves the field null.
     */
    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, ImageView image, ConstraintLayout container, TextView titleView, TextView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardToolbar = _root.findViewById(providence.nassau.mobile.swedishhealth.R.id.dashboardToolbar);
        this.btnOptions = _root.findViewById(providence.nassau.mobile.swedishhealth.R.id.btnOptions);
        this.btnMyChartMessages = _root.findViewById(providence.nassau.mobile.swedishhealth.R.id.btnMyChartMessages);
        this.frame = frame;
        this.image = image;
        this.container = container;
        this.titleView = titleView;
        this.badgeView = badgeView;
    }

    /**
     * CardBindingImpl's version also registers the model for change callbacks and schedules a
     * rebind, besides storing it.
     */
    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        // the default binding component is passed on
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CardBinding)ViewDataBinding.inflateInternal(inflater, providence.nassau.mobile.swedishhealth.R.layout.bx_layout_dashboard_toolbar, null, false, component);
    }
}
