/*
 * Pairs the label shown for an option with the relationship it stands for.
 */
package com.bradavel.praia_sdk_android.ui.demographics.viewmodels

import org.elroro.services.models.RelationshipToPatient

class RelationshipModel(
        val displayName: String,
        val relationship: RelationshipToPatient
)
