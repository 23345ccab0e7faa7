/*
 * Abstract base for the payment-info card-upload layout. It keeps references to the camera icons,
 * card images, captions and card border views, plus a PaymentTabViewModel slot. A concrete binding
 * such as CardUploadBinding supplies the views through the constructor and implements
 * setPaymentInfoViewModel, which stores the model and schedules a rebind.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentTabViewModel;

public abstract class PaymentInfoCardsBinding extends ViewDataBinding {

    // variables
    public PaymentTabViewModel paymentInfoViewModel;

    // values
    public final ImageView backCameraImage;
    public final ImageView frontCardImage;
    public final ImageView frontCameraImage;
    public final ImageView backCardImage;
    public final TextView frontOfCardText;
    public final TextView skipStepText;
    public final TextView uploadCardText;
    public final View backCardBorder;
    public final View frontCardBorder;

    /**
     * Arguments are positional and must be passed in exactly this order. For example,
     * CardUploadBinding passes bindings[7] as BackCameraImage, bindings[2] as FrontCardImage and
     * bindings[1] as BackCardImage; a swap would bind images to the wrong views.
     */
    public PaymentInfoCardsBinding(Object bindingComponent, View root, int localFieldCount, ImageView BackCameraImage, ImageView FrontCardImage, ImageView FrontCameraImage, ImageView BackCardImage, TextView FrontOfCardText, TextView SkipStepText, TextView UploadCardText, View BackCardBorder, View FrontCardBorder) {
        super(bindingComponent, root, localFieldCount);
        this.backCameraImage = BackCameraImage;
        this.frontCardImage = FrontCardImage;
        this.frontCameraImage = FrontCameraImage;
        this.backCardImage = BackCardImage;
        this.frontOfCardText = FrontOfCardText;
        this.skipStepText = SkipStepText;
        this.uploadCardText = UploadCardText;
        this.backCardBorder = BackCardBorder;
        this.frontCardBorder = FrontCardBorder;
    }

    public abstract void setPaymentInfoViewModel(PaymentTabViewModel PaymentInfoViewModel);

}
