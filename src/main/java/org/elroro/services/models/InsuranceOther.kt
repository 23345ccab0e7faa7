/*
 * Insurance details declared with PaymentHolderDeclaration.Other, requiring the holder's name,
 * birth date and member ID. Fields go to a parcel and come back by position, so writeToParcel and
 * createFromParcel must keep the same order, with a presence flag before the optional gender.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import org.elroro.services.patient.models.Gender

/**
 * subscriberId is not passed to the superclass, yet reads of it return the constructor value
 * through the override.
 */
class InsuranceOther(override val firstName: String,
                     override val lastName: String,
                     override var gender: Gender?,
                     override val dateOfBirth: LocalDate,
                     override val memberId: String,
                     override val insuranceGroupNumber: String?,
                     override val payorId: String,
                     override val payorName: String,
                     override val subscriberId: String? = null)
    : InsuranceInfo(paymentHolderDeclaration = PaymentHolderDeclaration.Other,
        firstName = firstName,
        lastName = lastName,
        gender = gender,
        dateOfBirth = dateOfBirth,
        memberId = memberId,
        insuranceGroupNumber = insuranceGroupNumber,
        payorId = payorId,
        payorName = payorName), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        // Writes 0 for a null gender, or 1 followed by Gender's own parcel data; createFromParcel
        // reads the flag before deciding whether to read a Gender.
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gender!!.writeToParcel(dest, flags)
        }
        // LocalDate goes through Java serialization and is cast back on read.
        dest.writeSerializable(dateOfBirth)
        dest.writeString(memberId)
        dest.writeString(insuranceGroupNumber)
        dest.writeString(payorId)
        dest.writeString(payorName)
        dest.writeString(subscriberId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceOther> {
        override fun createFromParcel(parcel: Parcel): InsuranceOther {
            return InsuranceOther(parcel.readString()!!, parcel.readString()!!, if (parcel.readInt() == 0) null else {
                Gender.CREATOR.createFromParcel(parcel)
            }, parcel.readSerializable() as LocalDate, parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<InsuranceOther?> {
            return arrayOfNulls(size)
        }
    }
}
