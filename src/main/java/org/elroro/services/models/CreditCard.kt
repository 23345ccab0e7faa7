/*
 * Wraps a Stripe token as a PaymentMethod that Android can pass through a Parcel as a single
 * string.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable

class CreditCard(val stripeToken: String) : PaymentMethod(
    PaymentMethod.PaymentMethodType.CreditCard
), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stripeToken)
    }

    companion object CREATOR : Parcelable.Creator<CreditCard> {
        override fun createFromParcel(parcel: Parcel): CreditCard {
            // This must stay in step with writeToParcel, which writes only the token, and the !!
            // check rejects a null string.
            return CreditCard(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }
}
