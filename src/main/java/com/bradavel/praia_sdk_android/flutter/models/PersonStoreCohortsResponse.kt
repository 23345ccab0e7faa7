package com.bradavel.praia_sdk_android.flutter.models

/** Contains PersonStore Cohorts */
class PersonStoreCohortsResponse(
    /** The cohorts contained in this response. */
    var cohorts: List<PersonStoreEHRCohort>
)
