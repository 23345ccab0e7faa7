// Stand-in for the Epic MyChart SDK (core session): an organization's phonebook entry (its contact details).
package com.brivitra.patientengagement.core.session

interface IPEPhonebookEntry {
    val supportEmailAddress: String?
    val supportPhoneNumber: String?
}
