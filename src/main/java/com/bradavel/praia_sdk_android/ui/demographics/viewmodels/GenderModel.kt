/*
 * Pairs the text shown for an option with the Gender it stands for.
 */
package com.bradavel.praia_sdk_android.ui.demographics.viewmodels

import org.elroro.services.patient.models.Gender

data class GenderModel(
    val name: String,
    val gender: Gender
)
