package com.bradavel.praia_sdk_android.services.urgentcare

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.dal.exts.readRawResource
import com.bradavel.praia_sdk_android.dal.exts.subscribeOnIoSingle
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlagJson
import com.bradavel.praia_sdk_android.services.urgentcare.models.UrgentCareClinic
import com.bradavel.praia_sdk_android.services.urgentcare.models.UrgentCarePayload
import io.reactivex.rxjava3.core.Single

/**
 * Bundled json can be found in the raw directory
 *
 * - [UrgentCareClinic]s in [UrgentCarePayload.urgentCareClinics]
 * - opening times in [HoursOfOperation]
 * - location info in [Address]
 * - Latitude and longitude values are present in [UrgentCareClinic.latitude] & [UrgentCareClinic.longitude] respectively
 *
 * The [UrgentCareClinicService] is responsible for parsing the json and returning the appropriate model
 */
class UrgentCareClinicService(
    private val applicationContext: Context,
    private val featureFlagService: FeatureFlagService
) {
    /**
     * Failures in the flag lookup or the json parse are caught and returned as Single.error, so
     * this call does not throw for them.
     */
    fun parseClinics(defaultJson: String): Single<List<UrgentCareClinic>> {
        return try {
            val urgentCareLocations = FeatureFlagJson.UrgentCareLocations
            // The default is set before the lookup so that the flag object passed on carries this
            // json.
            urgentCareLocations.default = defaultJson

            val jsonPayloadFeatureFlag = featureFlagService.getJsonPayloadFeatureFlag(urgentCareLocations)
            // Single.just parses right away on the calling thread; subscribeOnIoSingle moves only
            // the later work to the IO scheduler.
            Single.just(ObjectMapper().readValue(jsonPayloadFeatureFlag, UrgentCarePayload::class.java))
                .map(ClinicListMapper)
                .subscribeOnIoSingle()
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    /**
     * The raw resource is read before parseClinics is entered, so a read failure throws to the
     * caller instead of arriving as Single.error.
     */
    fun loadBundledClinics(): Single<List<UrgentCareClinic>> {
        return parseClinics(
            applicationContext.readRawResource(
                R.raw.urgent_care_clinics
            )
        )
    }
}
