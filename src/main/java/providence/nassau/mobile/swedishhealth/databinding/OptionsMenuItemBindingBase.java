/*
 * Holds the three views of one options menu row and its OptionsMenuItem view model, and inflates
 * bx_options_menu_item through data binding. The concrete subclass passes the views in and
 * implements setViewModel; getViewModel returns aViewModel.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedIconView;

import providence.nassau.mobile.swedishhealth.R;
import providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.optionsmenu.OptionsMenuItem;

public abstract class OptionsMenuItemBindingBase extends ViewDataBinding {

    // variables
    public final ConstraintLayout menuContainer;
    public final TextView menuTitle;
    public final ThemedIconView menuIcon;
    public OptionsMenuItem aViewModel;

    /** The view model last set, read back as the code's viewModel property. */
    public OptionsMenuItem getViewModel() {
        return aViewModel;
    }

    /**
     * Note the argument order of icon, container, title; the ConstraintLayout argument named
     * linearLayout becomes menuContainer.
     */
    public OptionsMenuItemBindingBase(Object bindingComponent, View view, int localFieldCount, ThemedIconView menuIcon, ConstraintLayout linearLayout, TextView menuTitle) {
        super(bindingComponent, view, localFieldCount);

        this.menuIcon = menuIcon;
        this.menuContainer = linearLayout;
        this.menuTitle = menuTitle;
    }

    /**
     * Inflates with the default binding component. root and attachToRoot are passed through
     * unchanged.
     */
    public static OptionsMenuItemBindingBase inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return doInflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the cast requires the binding built for
     * bx_options_menu_item to extend this class.
     */
    public static OptionsMenuItemBindingBase doInflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (OptionsMenuItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.bx_options_menu_item, root, attachToRoot, bindingComponent);
    }



    public abstract void setViewModel(@Nullable OptionsMenuItem viewModel);

}
