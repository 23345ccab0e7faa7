/*
 * Returns a copy whose identifiers are replaced by a single one built from ehrSystem, so earlier
 * identifiers are dropped.
 */
package org.elroro.exts

import org.elroro.services.appointment.models.Identifier
import org.elroro.services.patient.models.PatientDemographics

internal fun PatientDemographics.withEhrSystem(ehrSystem: String) =
    copy(identifiers = listOf(Identifier(ehrSystem)))
