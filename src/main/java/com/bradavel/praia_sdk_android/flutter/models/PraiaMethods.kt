package com.bradavel.praia_sdk_android.flutter.models

/**
 * Commands from the Flutter app. These commands will be used to trigger native actions.
 */
internal object PraiaMethods {
    /** Retrieve the current access token. */
    internal const val ACCESS_TOKEN = "access-token"

    /** Retrieve the current SDK configuration. */
    internal const val CONFIGURATION = "configuration"

    /** Retrieve the datadog configuration. */
    internal const val DATADOG_CONFIGURATION = "datadog-configuration"

    /** Initiate the dismissal of the Survey from the native layer. */
    internal const val DISMISS_SURVEY = "dismiss-survey"

    /** Retrieve the EHR System name. */
    internal const val EHR_SYSTEM_NAME = "ehr-system-name"

    /** Get the Epic patient identifier. */
    internal const val EPIC_PATIENT_IDENTIFIER = "epic-patient-identifier"

    /** Get the status of the MyChart login. */
    internal const val MYCHART_LOGIN_STATUS = "mychart-login-status"

    /** Navigate the visible Flutter view one view back. */
    internal const val NAVIGATE_BACK_ONE_VIEW = "navigate-back"

    /** Navigate back to the top level view of the Flutter app. */
    internal const val NAVIGATE_TO_TOP_VIEW = "navigate-to-top-view"

    /** Retrieve the PersonStore token. */
    internal const val PERSONSTORE_TOKEN = "personstore-token"

    /** Refreshes a flutter view within the native Android application. */
    internal const val REFRESH_METHOD = "refresh"
}
