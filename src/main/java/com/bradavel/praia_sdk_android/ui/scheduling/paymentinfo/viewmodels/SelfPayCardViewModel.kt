/*
 * Drives the self-pay card tab: a name-on-card input plus a Stripe card widget that is assigned to
 * cardWidget. checkValue requires the widget to be present and valid before the base checks run.
 * createCardToken copies the name into the card params, asks Stripe for a token, stores its id in
 * cardToken and completes; it subscribes on the IO scheduler and delivers results on the main
 * thread.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels

import com.bradavel.praia_sdk_android.dal.exts.observeOnMainCompletable
import com.bradavel.praia_sdk_android.dal.exts.subscribeOnIoCompletable
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.NameViewModel
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.modules.nameOnCardQualifier
import com.bradavel.praia_sdk_android.ui.common.tabs.viewModels.PaymentTabViewModel as BaseTabViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentSource
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.Token
import com.stripe.android.view.CardMultilineWidget
import io.reactivex.rxjava3.core.Completable
import org.koin.core.component.inject

class SelfPayCardViewModel(
    title: String = "",
    index: Int = 0,
    selected: Boolean = false,
    paymentType: PaymentSource = PaymentSource.SelfPayCard,
    val billingAmountTitle: String = "",
    val billingNoteForMyself: String = "",
    val billingNoteForChild: String = ""
) : BaseTabViewModel(title, index, selected, paymentType) {

    val nameInput: NameViewModel by inject(nameOnCardQualifier)
    val tokenService: BalanceTracker by inject()

    val stripe: Stripe by inject()

    var cardEntered: Boolean = false
    var cardWidget: CardMultilineWidget? = null
    var cardToken: String? = null

    /**
     * Returns billingNoteForChild when cardEntered is true and billingNoteForMyself otherwise.
     */
    val billingNote: String
        get() {
            return if (cardEntered) {
                billingNoteForChild
            } else {
                billingNoteForMyself
            }
        }

    val serviceName: String
        get() {
            return tokenService.getFormattedAmount()
        }

    override fun checkValue(): Boolean {
        // If we don't have a valid card widget we can't check anything.
        if (cardWidget == null || cardWidget?.validateAllFields() != true) {
            return false
        }

        // Check the values with the parent
        if (!super.checkValue()) {
            return false
        }
        return true
    }

    fun createCardToken(): Completable {

        // Create the card token!
        return Completable.create { emitter ->
            if (cardWidget == null || cardWidget?.validateAllFields() != true) {
                emitter.onError(Throwable("Credit card not available"))
            }

            cardWidget?.let { widget ->
                widget.cardParams?.name = nameInput.getRequiredValue()
                widget.cardParams?.let {
                    // Stripe answers through this callback, and the Completable ends only in one
                    // of its two methods.
                    stripe.createCardToken(it, callback = object : ApiResultCallback<Token> {
                        override fun onSuccess(result: Token) {
                            LogManager.instance.logInfo("SelfPayCardViewModel: Self payment token generation successful!")
                            // The token id is stored before onComplete, so subscribers can read
                            // cardToken once completion arrives.
                            cardToken = result.id
                            emitter.onComplete()
                        }

                        override fun onError(exception: java.lang.Exception) {
                            LogManager.instance.logError(exception, "SelfPayCardViewModel: Self payment token generation failed!")
                            // The exception itself is only logged; subscribers get a generic
                            // message.
                            emitter.onError(Throwable("Error authorizing card"))
                        }
                    })
                }
            }
        }.subscribeOnIoCompletable().observeOnMainCompletable()
    }

    init {
        // Register the child view models with the parent
        addChildren(nameInput)
    }
}
