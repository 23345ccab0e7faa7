/*
 * Checks a retail department's allowed visit types by exact short name, either against one illness
 * name or against any name in vaccineTypes.
 */
package com.bradavel.praia_sdk_android.exts

import org.elroro.services.retail.models.RetailDepartment

val vaccineTypes = listOf(
    "JandJVaccine",
    "ModernaVaccine"
)

fun RetailDepartment.hasIllnessVisitType() = allowedVisitTypes.any { it.shortName == "Illness" }

fun RetailDepartment.hasVaccineVisitType() = allowedVisitTypes.any { vaccineTypes.contains(it.shortName) }
