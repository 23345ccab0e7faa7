package org.elroro.services.retail.errors

/**
 * The patient is not on the provider's physical panel (412).
 */
class PatientNotOnPhysicalPanelError : Throwable()
