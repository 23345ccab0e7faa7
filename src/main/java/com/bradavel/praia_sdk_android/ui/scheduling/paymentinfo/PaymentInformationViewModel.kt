/*
 * Combines the payment sub-forms into one screen state and turns the chosen payment source into a
 * PaymentMethod. Koin injects the five child view models, and they are registered as children in
 * init. The bound booleans are derived from paymentSource and flow, so their setters notify the
 * derived binding ids as well as their own. The screen sets paymentSource and fills the matching
 * child form before calling createPaymentMethod. That method reads only the child for the current
 * source and throws when required data is missing or the source has no mapping.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo

import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel
import com.bradavel.praia_sdk_android.exts.toLocalDate
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentInfoTabViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentTabViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.SelfPayCardViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.SelfPayViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.ServiceKeyViewModel
import org.elroro.services.models.CouponCode
import org.elroro.services.models.CreditCard
import org.elroro.services.models.InsuranceOther
import org.elroro.services.models.InsuranceSelf
import org.elroro.services.models.PaymentMethod
import org.koin.core.component.inject

class PaymentInformationViewModel : CompositeViewModel() {
    /**
     * Resolved through Koin on first access, but the init block below touches each of them, so all
     * five are resolved when the view model is constructed.
     */
    val paymentBaseViewModel: PaymentTabViewModel by inject()
    val selfPayViewModel: SelfPayViewModel by inject()
    val insuranceViewModel: PaymentInfoTabViewModel by inject()
    val cardViewModel: SelfPayCardViewModel by inject()
    val couponViewModel: ServiceKeyViewModel by inject()

    /**
     * Not marked Bindable itself, but it notifies retailFlow so bindings on isRetailFlow
     * re-evaluate when the flow changes.
     */
    var flow: Flow? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.retailFlow)
            notifyPropertyChanged(BR.flow)
        }

    @get:Bindable
    var paymentValid = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.paymentValid)
        }

    @get:Bindable
    var confirmed = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.confirmed)
        }

    /**
     * The insurance, selfPayCard and serviceKey ids belong to the is-prefixed getters below.
     * Notifying them here is the only way those derived values refresh in the UI.
     */
    @get:Bindable
    var paymentSource = PaymentSource.None
        set(value) {
            field = value
            notifyPropertyChanged(BR.paymentSource)
            notifyPropertyChanged(BR.insurance)
            notifyPropertyChanged(BR.selfPayCard)
            notifyPropertyChanged(BR.serviceKey)
        }

    @get:Bindable
    val isInsurance: Boolean
        get() = paymentSource == PaymentSource.Insurance

    @get:Bindable
    val isRetailFlow: Boolean
        get() = flow == Flow.Retail

    @get:Bindable
    val isSelfPayCard: Boolean
        get() = paymentSource == PaymentSource.SelfPayCard

    @get:Bindable
    val isServiceKey: Boolean
        get() = paymentSource == PaymentSource.ServiceKey

    /**
     * Registers the injected children with the composite parent, which is how their state takes
     * part in the combined view model.
     */
    init {
        addChildren(
            paymentBaseViewModel,
            selfPayViewModel,
            insuranceViewModel,
            cardViewModel,
            couponViewModel
        )
    }

    /**
     * Insurance with details showing builds InsuranceOther from the policy holder's names, gender,
     * birth date and member input. Without details it builds InsuranceSelf from the member input
     * only. Both pass null for their second-to-last field and carry the selected payer id and
     * name. A card payment needs a token already set on cardViewModel. A service key is sent
     * trimmed, so " ABC " becomes "ABC".
     */
    fun createPaymentMethod(): PaymentMethod {
        return when (paymentSource) {
            PaymentSource.Insurance -> {
                if (insuranceViewModel.showingDetails) {
                    InsuranceOther(
                        insuranceViewModel.primaryInput.getRequiredValue(),
                        insuranceViewModel.secondaryInput.getRequiredValue(),
                        insuranceViewModel.demographicsViewModel.selectedGender,
                        insuranceViewModel.userViewModel.date.toLocalDate(),
                        insuranceViewModel.inputViewModel.getRequiredValue(),
                        null,
                        insuranceViewModel.payerId,
                        insuranceViewModel.payerName
                    )
                } else {
                    InsuranceSelf(
                        insuranceViewModel.inputViewModel.getRequiredValue(),
                        null,
                        insuranceViewModel.payerId,
                        insuranceViewModel.payerName
                    )
                }
            }
            // A null token means the card was never tokenized. The call fails rather than sending
            // an empty card.
            PaymentSource.SelfPayCard -> {
                val token = cardViewModel.cardToken
                    ?: throw Exception("Missing stripe token")
                CreditCard(
                    token
                )
            }
            PaymentSource.ServiceKey -> CouponCode(
                couponViewModel.input.getRequiredValue().trim()
            )
            else -> throw Exception("Payment information not supported")
        }
    }
}
