package com.bradavel.praia_sdk_android.util

import java.util.Locale

/**
 * US states (and DC): two-letter code (codeName) and full name.
 */
enum class UsState(val fullName: String) {
    AL("Alabama"),
    AK("Alaska"),
    AZ("Arizona"),
    AR("Arkansas"),
    CA("California"),
    CO("Colorado"),
    CT("Connecticut"),
    DE("Delaware"),
    DC("District of Columbia"),
    FL("Florida"),
    GA("Georgia"),
    HI("Hawaii"),
    ID("Idaho"),
    IL("Illinois"),
    IN("Indiana"),
    IA("Iowa"),
    KS("Kansas"),
    KY("Kentucky"),
    LA("Louisiana"),
    ME("Maine"),
    MD("Maryland"),
    MA("Massachusetts"),
    MI("Michigan"),
    MN("Minnesota"),
    MS("Mississippi"),
    MO("Missouri"),
    MT("Montana"),
    NE("Nebraska"),
    NV("Nevada"),
    NH("New Hampshire"),
    NJ("New Jersey"),
    NM("New Mexico"),
    NY("New York"),
    NC("North Carolina"),
    ND("North Dakota"),
    OH("Ohio"),
    OK("Oklahoma"),
    OR("Oregon"),
    PA("Pennsylvania"),
    RI("Rhode Island"),
    SC("South Carolina"),
    SD("South Dakota"),
    TN("Tennessee"),
    TX("Texas"),
    UT("Utah"),
    VT("Vermont"),
    VA("Virginia"),
    WA("Washington"),
    WV("West Virginia"),
    WI("Wisconsin"),
    WY("Wyoming");

    val codeName: String get() = name

    companion object {
        /** The state named by its full name or its code, ignoring case; null for anything else. */
        fun fromName(name: String): UsState? =
            entries.firstOrNull { it.fullName.equals(name.trim(), ignoreCase = true) } ?: find(name)

        /** The state with this two-letter code, ignoring case; null for anything else. */
        fun find(code: String?): UsState? =
            entries.firstOrNull { it.codeName == code?.trim()?.uppercase(Locale.ROOT) }
    }
}
