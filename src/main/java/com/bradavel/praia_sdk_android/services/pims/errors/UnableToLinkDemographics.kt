package com.bradavel.praia_sdk_android.services.pims.errors

/**
 * Error returned when linking demographics is refused with HTTP 403.
 */
internal class UnableToLinkDemographics : Throwable()
