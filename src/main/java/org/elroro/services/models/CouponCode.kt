/*
 * Wraps a coupon code as a PaymentMethod that Android can pass through a Parcel as a single
 * string.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable

class CouponCode(val couponCode: String) : PaymentMethod(PaymentMethod.PaymentMethodType.CouponCode), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(couponCode)
    }

    companion object CREATOR : Parcelable.Creator<CouponCode> {
        override fun createFromParcel(parcel: Parcel): CouponCode {
            // This reads back the one string written by writeToParcel, and the !! check rejects a
            // null string.
            return CouponCode(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CouponCode?> {
            return arrayOfNulls(size)
        }
    }
}
