/*
 * Holds a virtual visit's participant name, session, visit, integration, practice, status,
 * modality and optional brand, and passes them between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order, with both enums as their names, and
 * CREATOR reads them back in that same order. Any field added, removed or moved must change both
 * in step, or every later value is misread.
 */
package org.elroro.services.virtualvisit.video.models

import android.os.Parcel
import android.os.Parcelable

import org.elroro.services.internalservices.schedule.models.TokboxVisit
import org.elroro.services.internalservices.schedule.models.VirtualIntegrations
import org.elroro.services.virtualvisit.models.DefaultVisitStatus
import org.elroro.services.virtualvisit.models.VirtualVisitModality

public data class VirtualVisitData(
    val firstName: String,
    val lastName: String,
    val virtualSession: VirtualSession,
    val tokBoxVisit: TokboxVisit,
    val virtualIntegrations: VirtualIntegrations,
    val practiceId: String,
    val visitStatus: DefaultVisitStatus,
    val visitModality: VirtualVisitModality,
    val brandName: String?
) : Parcelable {

    /**
     * Joins with one space, so an empty last name leaves a trailing space: "Ana" and "" give "Ana
     * ".
     */
    public fun userFullName(): String = "$firstName $lastName"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // Nested objects write into this same parcel, so their CREATORs below must consume exactly
        // what they write here.
        virtualSession.writeToParcel(parcel, flags)
        tokBoxVisit.writeToParcel(parcel, flags)
        virtualIntegrations.writeToParcel(parcel, flags)
        parcel.writeString(practiceId)
        // Enums travel as names and return through valueOf, which throws if a name is no longer in
        // the enum.
        parcel.writeString(visitStatus.name)
        parcel.writeString(visitModality.name)
        parcel.writeString(brandName)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<VirtualVisitData> =
            object : Parcelable.Creator<VirtualVisitData> {
                // Only brandName may be null; every other string read here fails through !! on
                // null.
                override fun createFromParcel(parcel: Parcel) = VirtualVisitData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    VirtualSession.CREATOR.createFromParcel(parcel),
                    TokboxVisit.CREATOR.createFromParcel(parcel),
                    VirtualIntegrations.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    DefaultVisitStatus.valueOf(parcel.readString()!!),
                    VirtualVisitModality.valueOf(parcel.readString()!!),
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<VirtualVisitData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
