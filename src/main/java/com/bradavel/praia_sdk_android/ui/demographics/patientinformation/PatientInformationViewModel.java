/*
 * Bindable view model that turns a PatientDemographics into four display strings: full name, home
 * phone, street lines and city/state/postal, the last two taken from the first address. setPatient
 * stores the patient and notifies all four derived properties, so bound views re-read the getters.
 * Each getter computes its string on every call instead of caching it. With no patient set, every
 * getter returns an empty string.
 */
package com.bradavel.praia_sdk_android.ui.demographics.patientinformation;

import com.bradavel.praia_sdk_android.BR;

import java.util.List;


import org.elroro.services.patient.models.Address;
import org.elroro.services.patient.models.PatientDemographics;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel;

public final class PatientInformationViewModel extends BaseViewModel {

    public PatientInformationViewModel() {
    }

    public PatientDemographics patient;

    public final void setPatient(PatientDemographics value) {
        // The field is written first; then BR.fullName, BR.homePhone, BR.streetAddress and BR.cityStatePostal are all notified on each
        // change.
        this.patient = value;
        this.notifyPropertyChanged(BR.fullName);
        this.notifyPropertyChanged(BR.homePhone);
        this.notifyPropertyChanged(BR.streetAddress);
        this.notifyPropertyChanged(BR.cityStatePostal);
    }

    public final PatientDemographics getPatient() {
        return this.patient;
    }

    public final String getFullName() {
        PatientDemographics pat = this.patient;
        // Given and family names are joined by a single space; for example, given "A" and family
        // "B" give "A B".
        return pat != null ? pat.getName().getGiven() + " " + pat.getName().getFamily() : "";
    }

    public final String getHomePhone() {
        PatientDemographics pat = this.patient;
        String homePhone = pat != null ? pat.getHomePhone() : null;
        // A missing patient and a missing phone both collapse to "", so bindings never receive
        // null.
        return homePhone != null ? homePhone : "";
    }

    public final String getStreetAddress() {
        PatientDemographics pat = this.patient;
        if (pat == null) {
            return "";
        } else {
            // Only the first address in the list is used; an empty list makes firstOrNull return
            // null, which also yields "".
            List<Address> addresses = pat.getAddresses();
            // Returns "" when the address list is null or firstOrNull yields null.
            Address addr = addresses != null ? kotlin.collections.CollectionsKt.firstOrNull(addresses) : null;
            if (addr == null) {
                return "";
            }
            String addrLine1 = addr.getLine1();
            String addrLine2 = addr.getLine2();
            // A null second line becomes empty, and the trim below removes the trailing space the
            // join leaves; line1 "1 Main St" with no line2 gives "1 Main St".
            if (addrLine2 == null) {
                addrLine2 = "";
            }
            return kotlin.text.StringsKt.trim((CharSequence) (addrLine1 + " " + addrLine2)).toString();
        }
    }

    public final String getCityStatePostal() {
        PatientDemographics pat = this.patient;
        if (pat == null) {
            return "";
        } else {
            List<Address> addresses = pat.getAddresses();
            Address addr = addresses != null ? kotlin.collections.CollectionsKt.firstOrNull(addresses) : null;
            if (addr == null) {
                return "";
            } else {
                String city = addr.getCity();
                String state = addr.getState();
                String postalCode = addr.getPostalCode();
                // For example, city "X", state "Y" and postal code "12345" give "X, Y 12345".
                return city + ", " + state + " " + postalCode;
            }
        }
    }



    @Override
    public boolean checkValue() {
        // This model has no input to validate, so the check always passes.
        return true;
    }
}
