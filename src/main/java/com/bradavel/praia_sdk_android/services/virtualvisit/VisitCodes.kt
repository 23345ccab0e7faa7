package com.bradavel.praia_sdk_android.services.virtualvisit

/**
 * Constant names differ from the six-digit code strings, so match incoming codes against
 * visitCodes, not the constant name.
 */
enum class VisitCodes(val visitCodes: String) {
    covidVirtual("013320"),
    graceVirtual("043320"),
    graceUrgentCare("053320"),
    graceRetail("063320"),

    graceLowRiskSymptomatic("122004"),
    graceMedLowRiskSymptomaticExposure("122003"),
    graceMedRiskSymptomatic("122002"),
    graceNoSymptomsNoExposure("122005"),
    graceOutsideScope("122007"),
    graceUrgentCareNeedeModerateToSevereSymptoms("122006"),
    graceUrgentMedicalCareNeeded("122001");

    companion object {
        /** The code of the visit kind named in a link's "vc" parameter; empty for an unknown name. */
        fun toVisitCode(name: String): String = entries.firstOrNull { it.name.equals(name, ignoreCase = true) }?.visitCodes.orEmpty()

        fun analyticMessage(visitCode: String) = "I completed the Coronavirus Assessment Tool and it recommended a virtual visit."
    }
}
