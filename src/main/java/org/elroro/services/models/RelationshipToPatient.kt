/*
 * Lists how a person relates to the patient. Jackson writes each constant as its id, and several
 * ids contain spaces; for example, Grandparent becomes "Grand parent". A Parcel carries the
 * constant name instead, so the JSON form and the parcel form are not interchangeable.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonValue

@Suppress("SpellCheckingInspection")
enum class RelationshipToPatient(@get:JsonValue val id: String) : Parcelable {
    Mother("Mother"),
    Father("Father"),
    /**
     * From here on, ids made of two words differ from the constant name by a space and by letter
     * case.
     */
    Grandparent("Grand parent"),
    StepParent("Step parent"),
    FosterParent("Foster parent"),
    LegalGuardian("Legal guardian"),
    Relative("Relative"),
    NonRelative("Non relative"),
    Brother("Brother"),
    Sister("Sister"),
    Daughter("Daughter"),
    Son("Son"),
    Friend("Friend"),
    GrandChild("Grand child"),
    Spouse("Spouse"),
    SignificantOther("Significant other"),
    CaseManager("Case manager"),
    DomesticPartner("Domestic partner"),
    Employer("Employer"),
    PatientRefused("Patient refused"),
    PowerOfAttorney("Power of attorney"),
    SurrogateOrProxy("Surrogate or proxy");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RelationshipToPatient> {
            override fun createFromParcel(parcel: Parcel): RelationshipToPatient {
                // valueOf needs a name like "StepParent", as written by writeToParcel. A JSON id
                // such as "Step parent" would throw IllegalArgumentException here.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RelationshipToPatient?> {
                return arrayOfNulls(size)
            }
        }
    }
}
