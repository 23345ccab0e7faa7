/*
 * Binds a PaymentInformationViewModel to a payment screen: a scroll view holding a continue
 * button, a progress bar, a recycler view, text views and five nested bindings inflated from
 * included layouts. The view model, the sub-view-models it exposes and the nested bindings are
 * observed under local ids 0 to 10, and their notifications only OR bits into dirtyFlags.
 * executeBindings snapshots those bits and re-reads the affected getters, re-registering the
 * sub-view-models it reads. It then sets visibility on plain views, hands sub-view-models to the
 * nested bindings and runs each nested binding's pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each fan out to the five nested bindings.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentInformationViewModel;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentInfoTabViewModel;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentTabViewModel;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.SelfPayCardViewModel;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.SelfPayViewModel;
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.ServiceKeyViewModel;

/**
 * Dirty bits: 0x1, 0x4, 0x8, 0x80 and 0x100 are the sub-view-models at local ids 0, 2, 3, 7 and 8.
 * 0x2, 0x10, 0x20, 0x40 and 0x400 are the nested bindings at ids 1, 4, 5, 6 and 10. 0x200 is the
 * whole view model, 0x800 to 0x4000 are its retailFlow, confirmed, paymentValid and insurance
 * properties, 0x8000 is full invalidation, and bits from 0x10000 up are set only inside
 * executeBindings.
 */
public class PaymentInformationFragmentBinding extends FragmentPaymentInformationBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	public static final SparseIntArray SPARSE_VIEW_IDS;

	static {
		// Thirteen binding slots. The five included layouts sit inside the view in slot 3 and fill
		// slots 7 to 11, in the order of the names and layout ids given.
		INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
		INCLUDES.setIncludes(3, new String[]{"bx_fragment_payment_information_insurance_cards", "bx_fragment_payment_information_insurance", "bx_fragment_payment_information_self_pay", "bx_fragment_payment_information_self_pay_card", "bx_fragment_payment_information_service_key"},
				new int[]{7, 8, 9, 10, 11}, new int[]{R.layout.bx_fragment_payment_information_insurance_cards, R.layout.bx_fragment_payment_information_insurance, R.layout.bx_fragment_payment_information_self_pay, R.layout.bx_fragment_payment_information_self_pay_card,
						R.layout.bx_fragment_payment_information_service_key});
		SPARSE_VIEW_IDS = new SparseIntArray();
		// txtConsent is located by its view id and placed in slot 12.
		SPARSE_VIEW_IDS.put(R.id.txtConsent, 12);
	}

	public PaymentInformationFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, SPARSE_VIEW_IDS));
	}

	public PaymentInformationFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 11 is the number of observed local ids, 0 through 10, dispatched in onFieldChange; each
		// cast takes the slot that mapBindings filled.
		super(bindingComponent, root, 11, (ThemedButton) bindings[4], (ProgressBar) bindings[5], (PaymentInfoCardsBinding) bindings[7],
				(PaymentInformationInsuranceBinding) bindings[8], (FrameLayout) bindings[3], (NestedScrollView) bindings[0], (RecyclerView) bindings[2], (BxFragmentPaymentInformationSelfPayCardBinding) bindings[10],
				(PaymentFieldBinding) bindings[9], (PaymentInfoBinding) bindings[11], (TextView) bindings[12], (TextView) bindings[1], (TextView) bindings[6]);
		this.continueButton.setTag(null);
		this.progressBar.setTag(null);
		// Nested bindings are attached with setContainedBinding rather than having a tag cleared,
		// which makes this binding their parent.
		setContainedBinding(this.paymentMethodsView);
		setContainedBinding(this.paymentSummaryView);
		this.contentContainer.setTag(null);
		this.scrollView.setTag(null);
		this.recyclerView.setTag(null);
		setContainedBinding(this.headerView);
		setContainedBinding(this.footerView);
		setContainedBinding(this.emptyStateView);
		this.subtitleText.setTag(null);
		this.messageText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigned, not ORed: 0x8000 is part of every mask guarding a read or setter, so this
			// bit alone redoes the whole screen.
			dirtyFlags = 0x8000L;
		}
		// Each nested binding keeps its own flags, so each is invalidated separately.
		paymentMethodsView.invalidateAll();
		paymentSummaryView.invalidateAll();
		footerView.invalidateAll();
		headerView.invalidateAll();
		emptyStateView.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in any nested binding counts too; the checks stop at the first binding that
		// reports some.
		if (paymentMethodsView.hasPendingBindings()) {
			return true;
		}
		if (paymentSummaryView.hasPendingBindings()) {
			return true;
		}
		if (footerView.hasPendingBindings()) {
			return true;
		}
		if (headerView.hasPendingBindings()) {
			return true;
		}
		if (emptyStateView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public final boolean onPaymentInfoChanged(PaymentInformationViewModel ViewModel, int fieldId) {
		// A whole-object change sets 0x200, which is in every view-model mask, so all getters are
		// re-read and all sub-view-models re-registered.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x200L;
			}
			return true;
		}

		// Single properties set only their bit. For example, confirmed sets 0x1000, so only the
		// 0x9200 block runs and only recyclerView's visibility is updated.
		if (fieldId == BR.retailFlow) {
			synchronized (this) {
				dirtyFlags |= 0x800L;
			}
			return true;
		}

		if (fieldId == BR.confirmed) {
			synchronized (this) {
				dirtyFlags |= 0x1000L;
			}
			return true;
		}

		if (fieldId == BR.paymentValid) {
			synchronized (this) {
				dirtyFlags |= 0x2000L;
			}
			return true;
		}

		if (fieldId == BR.insurance) {
			synchronized (this) {
				dirtyFlags |= 0x4000L;
			}
			return true;
		}

		// Other property ids return false, so a getter such as getCardViewModel is re-read only
		// when its child's bit, 0x200 or 0x8000 is set.
		return false;
	}

	/**
	 * A nested binding is marked only on BR._all. Its bit, 0x40 here, appears in no mask of
	 * executeBindings; the nested view is updated by the executeBindingsOn calls at the end of
	 * each pass.
	 */
	public final boolean onInsuranceCardsBindingChanged(PaymentInfoCardsBinding InsuranceCardsBinding, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}

		return false;
	}

	/**
	 * For child objects, only a whole-object notification (BR._all) marks them dirty; notifications
	 * for single properties return false.
	 */
	public final boolean onInsuranceCardsChanged(SelfPayCardViewModel ViewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}

		return false;
	}

	public final boolean onInsuranceBindingChanged(PaymentInformationInsuranceBinding InsuranceBinding, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}

		return false;
	}

	public final boolean onSelfPayBindingChanged(PaymentFieldBinding SelfPayBinding, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}

		return false;
	}

	/**
	 * Same pattern for local id 1, bit 0x2.
	 */
	public final boolean onServiceKeyBindingChanged(BxFragmentPaymentInformationSelfPayCardBinding ServiceKeyBinding, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}

		return false;
	}

	public final boolean onSelfPayCardBindingChanged(PaymentInfoBinding SelfPayCardBinding, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x400L;
			}
			return true;
		}

		return false;
	}

	/**
	 * Local id 7 is the insurance view model. Its 0x80 bit triggers the 0x8280 read, so
	 * paymentSummaryView is handed the current value again.
	 */
	public final boolean onSelfPayChanged(PaymentInfoTabViewModel ViewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}

		return false;
	}

	public final boolean onSelfPayCardChanged(SelfPayViewModel ViewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}

		return false;
	}

	public final boolean onServiceKeyChanged(ServiceKeyViewModel ViewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}

		return false;
	}

	public final boolean onInsuranceChanged(PaymentTabViewModel ViewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}

		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local ids match the updateRegistration calls (0, 2, 3, 7 and 8 in executeBindings, 9
		// in setViewModel), while ids 1, 4, 5, 6 and 10 are handled as nested bindings.
		switch (localFieldId) {
			case 0 :
				return onInsuranceCardsChanged((SelfPayCardViewModel) object, fieldId);
			case 1 :
				return onServiceKeyBindingChanged((BxFragmentPaymentInformationSelfPayCardBinding) object, fieldId);
			case 2 :
				return onSelfPayCardChanged((SelfPayViewModel) object, fieldId);
			case 3 :
				return onInsuranceChanged((PaymentTabViewModel) object, fieldId);
			case 4 :
				return onInsuranceBindingChanged((PaymentInformationInsuranceBinding) object, fieldId);
			case 5 :
				return onSelfPayBindingChanged((PaymentFieldBinding) object, fieldId);
			case 6 :
				return onInsuranceCardsBindingChanged((PaymentInfoCardsBinding) object, fieldId);
			case 7 :
				return onSelfPayChanged((PaymentInfoTabViewModel) object, fieldId);
			case 8 :
				return onServiceKeyChanged((ServiceKeyViewModel) object, fieldId);
			case 9 :
				return onPaymentInfoChanged((PaymentInformationViewModel) object, fieldId);
			case 10 :
				return onSelfPayCardBindingChanged((PaymentInfoBinding) object, fieldId);
		}
		// Unknown ids report no change.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear under the lock, so notifications during this pass set bits for the
		// next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean paymentViewModelPaymentValid = false;
		boolean paymentViewModelConfirmed = false;
		boolean paymentViewModelRetailFlow = false;
		boolean paymentViewModelInsurance = false;
		int paymentViewModelConfirmedViewVISIBLEViewGONE = 0;
		int paymentViewModelInsuranceViewVISIBLEViewGONE = 0;
		int paymentViewModelRetailFlowViewGONEViewVISIBLE = 0;
		com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.SelfPayCardViewModel paymentViewModelCardViewModel = null;
		com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentTabViewModel paymentViewModelSelfPayViewModel = null;
		com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentInformationViewModel paymentViewModel = mViewModel;
		com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentInfoTabViewModel paymentViewModelInsuranceViewModel = null;
		com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.ServiceKeyViewModel paymentViewModelCouponViewModel = null;
		com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.SelfPayViewModel paymentViewModelSelfPayCardViewModel = null;

		// 0xfb8d leaves out the nested-binding bits (0x2, 0x10, 0x20, 0x40, 0x400), so a change
		// reported only by a nested binding reads no getter.
		if ((dirtyFlags & 0xfb8dL) != 0) {

			// With a null view model every getter is skipped and the flags stay false. The
			// visibilities below then become recyclerView GONE, subtitleText VISIBLE and
			// messageText GONE.
			if ((dirtyFlags & 0xa200L) != 0) {
				// read paymentViewModel.paymentValid
				if (paymentViewModel != null) {
					paymentViewModelPaymentValid = paymentViewModel.getPaymentValid();
				}
			}
			if ((dirtyFlags & 0x8201L) != 0) {
				// read paymentViewModel.cardViewModel
				if (paymentViewModel != null) {
					paymentViewModelCardViewModel = paymentViewModel.getCardViewModel();
				}
				// Runs even when the value is null, moving the watch on local id 0 to whatever
				// card view model is current.
				updateRegistration(0, paymentViewModelCardViewModel);
			}
			if ((dirtyFlags & 0x9200L) != 0) {
				// read paymentViewModel.confirmed
				if (paymentViewModel != null) {
					paymentViewModelConfirmed = paymentViewModel.getConfirmed();
				}
				// These high bits record which branch the conditional below takes; they change
				// only the local copy and are gone after this pass.
				if ((dirtyFlags & 0x9200L) != 0) {
					if (paymentViewModelConfirmed) {
						dirtyFlags |= 0x20000L;
					} else {
						dirtyFlags |= 0x10000L;
					}
				}

				// For example, confirmed true gives View.VISIBLE for recyclerView and false gives
				// View.GONE.
				paymentViewModelConfirmedViewVISIBLEViewGONE = paymentViewModelConfirmed ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x8204L) != 0) {
				// read paymentViewModel.selfPayViewModel
				if (paymentViewModel != null) {
					paymentViewModelSelfPayCardViewModel = paymentViewModel.getSelfPayViewModel();
				}
				updateRegistration(2, paymentViewModelSelfPayCardViewModel);
			}
			if ((dirtyFlags & 0x8208L) != 0) {
				// read paymentViewModel.paymentBaseViewModel
				if (paymentViewModel != null) {
					paymentViewModelSelfPayViewModel = paymentViewModel.getPaymentBaseViewModel();
				}
				updateRegistration(3, paymentViewModelSelfPayViewModel);
			}
			if ((dirtyFlags & 0x8a00L) != 0) {
				// read paymentViewModel.retailFlow
				if (paymentViewModel != null) {
					paymentViewModelRetailFlow = paymentViewModel.isRetailFlow();
				}
				if ((dirtyFlags & 0x8a00L) != 0) {
					if (paymentViewModelRetailFlow) {
						dirtyFlags |= 0x200000L;
					} else {
						dirtyFlags |= 0x100000L;
					}
				}

				// This one is inverted: retailFlow true hides subtitleText.
				paymentViewModelRetailFlowViewGONEViewVISIBLE = paymentViewModelRetailFlow ? View.GONE : View.VISIBLE;
			}
			if ((dirtyFlags & 0x8280L) != 0) {
				// read paymentViewModel.insuranceViewModel
				if (paymentViewModel != null) {
					paymentViewModelInsuranceViewModel = paymentViewModel.getInsuranceViewModel();
				}
				updateRegistration(7, paymentViewModelInsuranceViewModel);
			}
			if ((dirtyFlags & 0x8300L) != 0) {
				// read paymentViewModel.couponViewModel
				if (paymentViewModel != null) {
					paymentViewModelCouponViewModel = paymentViewModel.getCouponViewModel();
				}
				updateRegistration(8, paymentViewModelCouponViewModel);
			}
			if ((dirtyFlags & 0xc200L) != 0) {
				// read paymentViewModel.insurance
				if (paymentViewModel != null) {
					paymentViewModelInsurance = paymentViewModel.isInsurance();
				}
				if ((dirtyFlags & 0xc200L) != 0) {
					if (paymentViewModelInsurance) {
						dirtyFlags |= 0x80000L;
					} else {
						dirtyFlags |= 0x40000L;
					}
				}

				// insurance true shows messageText, false removes it with View.GONE.
				paymentViewModelInsuranceViewVISIBLEViewGONE = paymentViewModelInsurance ? View.VISIBLE : View.GONE;
			}
		}
		if ((dirtyFlags & 0xa200L) != 0) {
			// Both calls take the same paymentValid flag, one for the continue button and one for
			// the progress bar; mask 0xa200 is paymentValid, the whole view model and full
			// invalidation.
			com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setInvisible(this.continueButton, paymentViewModelPaymentValid);
			com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setVisible(this.progressBar, paymentViewModelPaymentValid);
		}
		if ((dirtyFlags & 0x8208L) != 0) {
			// Sub-view-models are handed over here, before the executeBindingsOn calls below, so
			// each nested pass sees the value set in this pass.
			this.paymentMethodsView.setPaymentInfoViewModel(paymentViewModelSelfPayViewModel);
		}
		if ((dirtyFlags & 0x8280L) != 0) {
			this.paymentSummaryView.setPaymentInfoViewModel(paymentViewModelInsuranceViewModel);
		}
		if ((dirtyFlags & 0x9200L) != 0) {
			this.recyclerView.setVisibility(paymentViewModelConfirmedViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x8201L) != 0) {
			this.headerView.setPaymentViewModel(paymentViewModelCardViewModel);
		}
		if ((dirtyFlags & 0x8204L) != 0) {
			this.footerView.setViewModel(paymentViewModelSelfPayCardViewModel);
		}
		if ((dirtyFlags & 0x8300L) != 0) {
			this.emptyStateView.setViewModel(paymentViewModelCouponViewModel);
		}
		if ((dirtyFlags & 0x8a00L) != 0) {
			this.subtitleText.setVisibility(paymentViewModelRetailFlowViewGONEViewVISIBLE);
		}
		if ((dirtyFlags & 0xc200L) != 0) {
			this.messageText.setVisibility(paymentViewModelInsuranceViewVISIBLEViewGONE);
		}
		// Nested passes are invoked on every pass, in this order, whatever bits were set.
		androidx.databinding.ViewDataBinding.executeBindingsOn(paymentMethodsView);
		androidx.databinding.ViewDataBinding.executeBindingsOn(paymentSummaryView);
		androidx.databinding.ViewDataBinding.executeBindingsOn(footerView);
		androidx.databinding.ViewDataBinding.executeBindingsOn(headerView);
		androidx.databinding.ViewDataBinding.executeBindingsOn(emptyStateView);
	}
	// dirty flag
	public long dirtyFlags = 0xffffffffffffffffL;

	@Override
	public void setViewModel(@Nullable PaymentInformationViewModel ViewModel) {
		// Registers the view model at local id 9, matching onFieldChange case 9. Bit 0x200 makes
		// the next pass re-read every getter.
		updateRegistration(9, ViewModel);
		this.mViewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// Forwarded to all five nested bindings so they observe under the same owner as this
		// binding.
		super.setLifecycleOwner(lifecycleOwner);
		this.paymentMethodsView.setLifecycleOwner(lifecycleOwner);
		this.paymentSummaryView.setLifecycleOwner(lifecycleOwner);
		this.footerView.setLifecycleOwner(lifecycleOwner);
		this.headerView.setLifecycleOwner(lifecycleOwner);
		this.emptyStateView.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;

		// Only BR.viewModel is accepted; any other id returns false.
		if (BR.viewModel == variableId) {
			setViewModel((PaymentInformationViewModel) variable);
			return true;
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
