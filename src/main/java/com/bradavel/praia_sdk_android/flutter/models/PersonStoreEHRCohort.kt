package com.bradavel.praia_sdk_android.flutter.models

/** Contains a PersonStore Cohort */
data class PersonStoreEHRCohort(
    /** The PraiaPersonStore ID of the Cohort. */
    var cohortId: String,
    /** The friendly name of the Cohort. */
    var name: String,
    /** Static alias for the EHR System this belongs to. */
    var ehrSystemAlias: String,
    /** The start Date of the Cohort */
    var startDate: String,
    /** The end Date of the Cohort */
    var endDate: String,
    /** The Date the cohort was first created */
    var cohortCreationDate: String,
    /** The tracking tag associated with this Cohort */
    var trackingTag: String?,
    /** Additional PersonStore specific fields for the Cohort */
    var additionalFields: Map<String, String>
)
