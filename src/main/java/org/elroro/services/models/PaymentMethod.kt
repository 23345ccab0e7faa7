/*
 * Sealed base for payment options. A subclass passes its PaymentMethodType to the constructor, as
 * SelfPayment does with Self. The nested enum lists the kinds, each with a lowercase type string.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable

sealed class PaymentMethod(
    val paymentMethod: PaymentMethodType
) {
    /**
     * The type string is not used when parceling. writeToParcel and createFromParcel go through
     * name and valueOf instead.
     */
    enum class PaymentMethodType(val type: String) : Parcelable {
        CreditCard("creditcard"),
        Insurance("insurance"),
        CouponCode("couponcode"),
        Self("self");

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PaymentMethodType> {
                override fun createFromParcel(parcel: Parcel): PaymentMethodType {
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<PaymentMethodType?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }
    }
}
