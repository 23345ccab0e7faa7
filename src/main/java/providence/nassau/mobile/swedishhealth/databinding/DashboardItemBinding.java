/*
 * Holds the icon, description and title views of a dashboard item row, two more views found by id,
 * and a bindable DashboardCard. A subclass such as DashboardItemBindingImpl maps the typed views
 * and implements setViewModel, which pushes the card's title and description into the text views.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.viewmodels.DashboardCard;

public abstract class DashboardItemBinding extends ViewDataBinding {
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final View bannerContent;
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final View btnBannerClose;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView titleView;

    /**
     * This is the current card. DashboardItemBindingImpl.setViewModel writes it together with a
     * dirty flag, which a direct assignment would skip.
     */
    @Bindable
    public DashboardCard viewModel;

    /**
     * bannerContent and btnBannerClose are searched for once, here, in the root's subtree; a
     * missing id leaves the field null.
     */
    public DashboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView descriptionView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContent = _root.findViewById(providence.nassau.mobile.swedishhealth.R.id.bannerContent);
        this.btnBannerClose = _root.findViewById(providence.nassau.mobile.swedishhealth.R.id.btnBannerClose);
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable DashboardCard viewModel);
}
