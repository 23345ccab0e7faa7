/*
 * Drives the welcome screen from a WelcomeViewModel. It chooses which of two panels shows, whether
 * the web view and loading bar are visible, and whether the action button is enabled. It also sets
 * the included input field's type and text. Three local fields are observed: 0 the model's user
 * service object, 1 the view model, and 2 the included binding. Each change sets a bit in
 * dirtyFlags under the lock. executeBindings takes the bits, reads only the model properties whose
 * mask they hit, writes the matching views, and always finishes by running the included binding's
 * own pass. invalidateAll, hasPendingBindings and setLifecycleOwner are each also forwarded to the
 * included binding.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.EmailUsernameInput;
import com.bradavel.praia_sdk_android.databinding.InputFieldBinding;

import providence.nassau.mobile.swedishhealth.BR;
import providence.nassau.mobile.swedishhealth.R;
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.welcome.WelcomeViewModel;

public class WelcomeContentBinding extends WelcomeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 11 slots. The view at slot 2, formContainer, includes the typed input layout, whose
        // binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2,
                new String[]{"bx_layout_input_typed"},
                new int[]{7},
                new int[]{R.layout.bx_layout_input_typed});
        // Slots 8 to 10 are found by id; the rest come from binding tags or the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgWelcomeLogo, 8);
        sViewsWithIds.put(R.id.txtLabel, 9);
        sViewsWithIds.put(R.id.txtReportAProblem, 10);
    }
    public final ScrollView rootLayout;
    public final ConstraintLayout primaryPanel;
    public final ConstraintLayout secondaryPanel;
    /**
     * -1 until invalidateAll sets 0x80. The bits are 0x1 user service, 0x2 view model, 0x4
     * included binding, 0x8, 0x10, 0x20 and 0x40 single model properties, and 0x80 a full refresh.
     */
    public long dirtyFlags = -1L;

    public WelcomeContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public WelcomeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields that onFieldChange dispatches.
        super(bindingComponent, root, 3,
                (ThemedButton) bindings[3],
                (ProgressBar) bindings[6],
                (ImageView) bindings[8],
                (InputFieldBinding) bindings[7],
                (LinearLayout) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (WebView) bindings[5]);

        actionButton.setTag(null);
        loadingBar.setTag(null);
        // Makes this binding the container of the included one, so rebinds the child requests are
        // routed through this binding.
        setContainedBinding(bodyBinding);
        formContainer.setTag(null);
        rootLayout = (ScrollView) bindings[0];
        rootLayout.setTag(null);
        primaryPanel = (ConstraintLayout) bindings[1];
        primaryPanel.setTag(null);
        secondaryPanel = (ConstraintLayout) bindings[4];
        secondaryPanel.setTag(null);
        webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask below and is the only bit that sets the input text, so the
            // next pass refreshes everything.
            dirtyFlags = 0x80L;
        }
        // Also invalidates the included binding, whose pass runs at the end of executeBindings.
        bodyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when only the included binding has work.
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WelcomeViewModel viewModel) {
        // The model is local field 1; slot 0 holds its user service, registered during
        // executeBindings.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is in every model mask (0xc2, 0xa2, 0x83, 0x92, 0x8a), so a new model refreshes
            // every model-driven view but not the input text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelEnableSignUpViewVISIBLEViewINVISIBLE = 0;
        int viewModelPrimaryPanelVisibleViewVISIBLEViewGONE = 0;
        int viewModelPrimaryPanelVisibleViewGONEViewVISIBLE = 0;
        int viewModelEnableWebViewViewVISIBLEViewGONE = 0;
        boolean viewModelEnableEnterUsername = false;
        WelcomeViewModel viewModel = this.viewModel;
        boolean viewModelEnableSignUp = false;
        boolean viewModelEnableMain = false;
        boolean viewModelPrimaryPanelVisible = false;
        EmailUsernameInput viewModelUserService = null;
        String viewModelEnableWebViewBodyBindingRootResourcesGetString11 = null;

        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so changes made during the pass
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // 0xfb covers every bit except 0x4, so a change in only the included binding skips all
        // model reads.
        if ((dirtyFlags & 0xfbL) != 0L) {
            // 0xc2 = 0x80|0x40|0x02: a full refresh, id 100, or a new model. getSignUpVisible
            // picks VISIBLE or INVISIBLE for the loading bar; INVISIBLE keeps its layout space.
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (viewModel != null) {
                    viewModelEnableSignUp = viewModel.getSignUpVisible();
                }

                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelEnableSignUp) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                viewModelEnableSignUpViewVISIBLEViewINVISIBLE = viewModelEnableSignUp ? View.VISIBLE : View.INVISIBLE;
            }
            // 0xa2 = 0x80|0x20|0x02. getLoadingVisible switches the web view between VISIBLE and
            // GONE, and yields GONE when no model is set.
            if ((dirtyFlags & 0xa2L) != 0) {
                if (viewModel != null) {
                    viewModelEnableMain = viewModel.getLoadingVisible();
                }

                if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewModelEnableMain) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                viewModelEnableWebViewViewVISIBLEViewGONE = viewModelEnableMain ? View.VISIBLE : View.GONE;
            }
            // 0x83 = 0x80|0x02|0x01. Re-registering as local field 0 moves observation to the
            // current user service, so a replaced object stops sending changes; with a null model,
            // null is registered.
            if ((dirtyFlags & 0x83L) != 0L) {
                if (viewModel != null) {
                    viewModelUserService = viewModel.getUserService();
                }
                updateRegistration(0, viewModelUserService);
            }

            // 0x92 = 0x80|0x10|0x02. isUserValid decides whether the action button is enabled; the
            // button is disabled when no model is set.
            if ((dirtyFlags & 0x92L) != 0L) {
                if (viewModel != null) {
                    viewModelEnableEnterUsername = viewModel.isUserValid();
                }
            }

            // 0x8a = 0x80|0x08|0x02. Example: getWelcomeVisible true gives primaryPanel VISIBLE
            // and secondaryPanel GONE; false swaps them, so one panel is always shown.
            if ((dirtyFlags & 0x8aL) != 0L) {
                if (viewModel != null) {
                    viewModelPrimaryPanelVisible = viewModel.getWelcomeVisible();
                }

                if ((dirtyFlags & 0x8aL) != 0) {
                    if (viewModelPrimaryPanelVisible) {
                        dirtyFlags |= 0x2800L;
                    } else {
                        dirtyFlags |= 0x1400L;
                    }
                }

                viewModelPrimaryPanelVisibleViewVISIBLEViewGONE = viewModelPrimaryPanelVisible ? View.VISIBLE : View.GONE;
                viewModelPrimaryPanelVisibleViewGONEViewVISIBLE = viewModelPrimaryPanelVisible ? View.GONE : View.VISIBLE;
            }

        }
        // Only a full refresh reloads the input text from string resources; model changes never
        // rewrite it.
        if ((dirtyFlags & 0x80L) != 0L) {
            viewModelEnableWebViewBodyBindingRootResourcesGetString11 = getRoot().getResources().getString(R.string.username_input_text);
        }

        if ((dirtyFlags & 0x92L) != 0L) {
            this.actionButton.setEnabled(viewModelEnableEnterUsername);
        }

        if ((dirtyFlags & 0xc2L) != 0L) {
            this.loadingBar.setVisibility(viewModelEnableSignUpViewVISIBLEViewINVISIBLE);
        }

        if ((dirtyFlags & 0x80L) != 0L) {
            this.bodyBinding.setInputText(viewModelEnableWebViewBodyBindingRootResourcesGetString11);
        }

        if ((dirtyFlags & 0x83L) != 0L) {
            this.bodyBinding.setInputType(viewModelUserService);
        }

        if ((dirtyFlags & 0x8aL) != 0L) {
            this.primaryPanel.setVisibility(viewModelPrimaryPanelVisibleViewVISIBLEViewGONE);
            this.secondaryPanel.setVisibility(viewModelPrimaryPanelVisibleViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 0xa2L) != 0L) {
            this.webView.setVisibility(viewModelEnableWebViewViewVISIBLEViewGONE);
        }
        // Runs on every pass so the included binding applies the input type and text just set,
        // plus any of its own pending changes.
        ViewDataBinding.executeBindingsOn(this.bodyBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 from executeBindings, 1 from setViewModel, and 2
        // for the included binding.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((EmailUsernameInput) object, fieldId);
            case 1 :
                return onViewModelChanged((WelcomeViewModel) object, fieldId);
            case 2 :
                return onBodyBindingChanged((InputFieldBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelChanged(WelcomeViewModel viewModel, int fieldId) {
        // BR._all sets 0x2. Ids 136, 152, 61, 169 and 100 set 0x8, 0x1, 0x10, 0x20 and 0x40.
        // Example: id 61 sets 0x10, which of the view masks only 0x92 includes, so the next pass
        // just re-reads isUserValid and updates the button.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onUserChanged(EmailUsernameInput UserService, int fieldId) {
        // Any change on the user service object sets 0x1, so the next pass re-reads it and passes
        // it again as the input type.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    public final boolean onBodyBindingChanged(InputFieldBinding BodyBinding, int fieldId) {
        // 0x4 lies outside every view mask in executeBindings, so it only marks work pending; the
        // pass still ends by running the included binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        bodyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((WelcomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
