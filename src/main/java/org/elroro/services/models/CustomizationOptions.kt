/*
 * Bundles three optional configuration objects and an email-check switch, and writes them to an
 * Android Parcel by hand. Each nullable child is preceded by an int flag, 0 when absent and 1 when
 * present, followed by that child's own parcel data. validateEmails ends the record as 0 or 1.
 * createFromParcel must read the same four items in the same order, or every later value is
 * misread.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable
import org.elroro.services.virtualvisit.tytocare.models.TytoCareConfig

data class CustomizationOptions(
    var customStrings : CustomStrings? = null,
    var tytoCareConfig : TytoCareConfig? = null,
    var virtualConfig : VirtualConfig? = null,
    var validateEmails : Boolean = true) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            if (customStrings == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                ( customStrings as CustomStrings ).writeToParcel(it, flags)
            }

            if (tytoCareConfig == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                ( tytoCareConfig as TytoCareConfig ).writeToParcel(it, flags)
            }

            if (virtualConfig == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                ( virtualConfig as VirtualConfig ).writeToParcel(it, flags)
            }

            it.writeInt(if (validateEmails) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CustomizationOptions> {
        override fun createFromParcel(parcel: Parcel): CustomizationOptions {
            // Only a flag of 0 means the child is absent, and any other value causes the child to
            // be read.
            val customStrings = when(parcel.readInt()) {
                0 -> null
                else -> CustomStrings.createFromParcel(parcel)
            }
            val tytoCareConfig = when(parcel.readInt()) {
                0 -> null
                else -> TytoCareConfig.createFromParcel(parcel)
            }
            val virtualConfig = when(parcel.readInt()) {
                0 -> null
                else -> VirtualConfig.createFromParcel(parcel)
            }
            // Any non-zero value counts as true. For example, with all three children null and
            // validateEmails true, the parcel holds 0, 0, 0, 1.
            val validateEmails = parcel.readInt() != 0

            return CustomizationOptions(customStrings, tytoCareConfig, virtualConfig, validateEmails)
        }

        override fun newArray(size: Int): Array<CustomizationOptions?> {
            return arrayOfNulls(size)
        }
    }
}
