/*
 * Gives typed access to the views of the bx_fragment_virtual_visit layout and to one variable, a
 * TytoCareViewModel. The static factories either inflate the layout or attach to a view already
 * inflated from it. Each short overload only adds DataBindingUtil's default component and
 * delegates to its deprecated sibling, which calls ViewDataBinding.bind or inflateInternal with
 * this layout's id and casts the result. The concrete subclass implements setTytoCareViewModel and
 * writes the protected field that getTytoCareViewModel reads back.
 */
package org.elroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.elroro.R;
import org.elroro.services.virtualvisit.tytocare.TytoCareViewModel;

public abstract class BxFragmentVirtualVisitBinding extends ViewDataBinding {
    public final ProgressBar progressBarTytoCare;
    /**
     * The included bottom sheet is exposed as its own binding object, so its views and its view
     * model are reached through it rather than through this class.
     */
    public final ElroroTytocareBottomsheetBinding tytoCareBottomSheet;
    public final CoordinatorLayout virtualVisitLayout;
    /**
     * Stays null until setTytoCareViewModel runs. The subclass writes it there and reads it again
     * when bindings execute.
     */
    protected TytoCareViewModel mTytoCareViewModel;

    public BxFragmentVirtualVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBarTytoCare, ElroroTytocareBottomsheetBinding tytoCareBottomSheet,
        CoordinatorLayout virtualVisitLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarTytoCare = progressBarTytoCare;
        this.tytoCareBottomSheet = tytoCareBottomSheet;
        this.virtualVisitLayout = virtualVisitLayout;
    }

    public static BxFragmentVirtualVisitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BxFragmentVirtualVisitBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from bx_fragment_virtual_visit.
        return (BxFragmentVirtualVisitBinding)bind(component, view, R.layout.bx_fragment_virtual_visit);
    }

    public static BxFragmentVirtualVisitBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BxFragmentVirtualVisitBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (BxFragmentVirtualVisitBinding)inflateInternal(inflater, R.layout.bx_fragment_virtual_visit,
            root, attachToRoot, component);
    }

    public static BxFragmentVirtualVisitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BxFragmentVirtualVisitBinding inflate(LayoutInflater inflater,
        Object component) {
        // Passes a null parent and false, so the inflated tree is left detached and the caller
        // must add the root view itself.
        return (BxFragmentVirtualVisitBinding)inflateInternal(inflater, R.layout.bx_fragment_virtual_visit,
            null, false, component);
    }

    public abstract void setTytoCareViewModel(TytoCareViewModel tytoCareViewModel);

    public TytoCareViewModel getTytoCareViewModel() {
        return mTytoCareViewModel;
    }
}
