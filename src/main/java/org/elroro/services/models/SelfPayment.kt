/*
 * A PaymentMethod fixed to type Self, with no fields of its own.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable

class SelfPayment : PaymentMethod(PaymentMethodType.Self), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A constant int is written so the parcel has content. createFromParcel must read it back
        // so the parcel position stays in step.
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelfPayment> {
            override fun createFromParcel(parcel: Parcel): SelfPayment {
                parcel.readInt()
                return SelfPayment()
            }

            override fun newArray(size: Int): Array<SelfPayment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
