/*
 * Wraps the TytoCare integration, read from the JSON field "tytoCare", so it can travel as a
 * Parcelable. Parceling adds nothing of its own: writeToParcel passes the parcel to the
 * integration, and CREATOR rebuilds it through TytoCareIntegration.CREATOR before wrapping it.
 */
package org.elroro.services.internalservices.schedule.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import org.elroro.services.virtualvisit.tytocare.models.TytoCareIntegration

data class VirtualIntegrations(
    @JsonProperty(value = "tytoCare") val tytoCareIntegration: TytoCareIntegration
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No type tag is written, so only TytoCareIntegration.CREATOR can read this back.
        tytoCareIntegration.writeToParcel(dest, flags)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualIntegrations>
                = object : Parcelable.Creator<VirtualIntegrations> {
                    override fun createFromParcel(source: Parcel) =
                            VirtualIntegrations(TytoCareIntegration.CREATOR.createFromParcel(source))
                    override fun newArray(size: Int) = arrayOfNulls<VirtualIntegrations>(size)
        }
    }
}
