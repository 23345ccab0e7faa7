/*
 * Insurance details declared with PaymentHolderDeclaration.Self, carrying only member, group and
 * payor values, while the inherited name, gender, birth date and subscriber fields keep their null
 * defaults.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable

class InsuranceSelf(override val memberId: String,
                    override val insuranceGroupNumber: String?,
                    override val payorId: String,
                    override val payorName: String)
    : InsuranceInfo(paymentHolderDeclaration = PaymentHolderDeclaration.Self,
        memberId = memberId,
        insuranceGroupNumber = insuranceGroupNumber,
        payorId = payorId,
        payorName = payorName), Parcelable {

    /**
     * A gender assigned after construction is not written, so it is null in the recreated object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberId)
        dest.writeString(insuranceGroupNumber)
        dest.writeString(payorId)
        dest.writeString(payorName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceSelf> {
        override fun createFromParcel(parcel: Parcel): InsuranceSelf {
            // Reads in written order, and only insuranceGroupNumber may be null.
            return InsuranceSelf(parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InsuranceSelf?> {
            return arrayOfNulls(size)
        }
    }
}
