/*
 * Carries a scheduled department id and EHR value between Android components as a parcel;
 * writeToParcel and CREATOR must keep the two strings in the same order.
 */
package org.elroro.services.virtualvisit.models

import android.os.Parcel
import android.os.Parcelable

data class ScheduledDepartment(val scheduledDepartmentId: String, val scheduledEhr: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(scheduledDepartmentId)
            writeString(scheduledEhr)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduledDepartment> {
            // Reads in the written order; a null string in the parcel makes the !! throw
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel): ScheduledDepartment =
                ScheduledDepartment(
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<ScheduledDepartment?> =
                arrayOfNulls(size)
        }
    }
}
