/*
 * Says whether the payment holder is the patient or someone else. JSON uses the lowercase holder
 * string, while a Parcel carries the constant's name.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonValue

@Suppress("SpellCheckingInspection")
enum class PaymentHolderDeclaration(@get:JsonValue val holder: String) : Parcelable {
    Self("self"),
    Other("other");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentHolderDeclaration> {
            override fun createFromParcel(parcel: Parcel): PaymentHolderDeclaration {
                // valueOf expects the constant name that writeToParcel wrote, such as "Self", not
                // the holder value "self". A string that matches no constant throws.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PaymentHolderDeclaration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
