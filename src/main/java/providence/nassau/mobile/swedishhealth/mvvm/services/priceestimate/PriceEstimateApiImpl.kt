/*
 * Looks up one cohort by id among the patient's cohorts from PersonStoreDataService. It parses the
 * JSON string under that cohort's "data" field into PriceEstimateResponse objects with a Moshi
 * adapter that handles BigDecimal. Read and parse failures are logged and returned as
 * Result.failure instead of thrown. On success only the first parsed entry is returned.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.priceestimate

import com.bradavel.praia_sdk_android.flutter.models.PersonStoreEHRCohort
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.prilenex.logging.LogManager
import org.prilenex.priceestimate.data.model.BigDecimalJsonAdapter
import org.prilenex.priceestimate.data.model.PriceEstimateResponse
import org.prilenex.priceestimate.data.remote.PriceEstimateApi
import providence.nassau.mobile.swedishhealth.mvvm.services.PersonStoreDataService

@Suppress("DEPRECATION")
class PriceEstimateApiImpl(
    val personStoreDataService: PersonStoreDataService,
    val logger: LogManager
) : PriceEstimateApi {

    override suspend fun getPriceEstimate(cohortId: String): Result<PriceEstimateResponse> {
        val patientCohorts: List<PersonStoreEHRCohort>
        try {
            // The original exception is not logged or passed on, only a fixed message.
            patientCohorts =  personStoreDataService.readPatientCohorts()
        } catch(e: Exception) {
            logger.error(message = "PriceEstimate: Error when fetching cohorts from Praia")
            return Result.failure(Exception("Error reading patient cohorts"))
        }
        val patientCohort = patientCohorts.find { it.cohortId == cohortId }

        val moshi: Moshi = Moshi.Builder().add(BigDecimalJsonAdapter()).build()
        val adapter: JsonAdapter<List<PriceEstimateResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PriceEstimateResponse::class.java))

        val data = try {
            // The as? cast checks only for a Map; a non-string "data" value fails when passed to
            // fromJson and lands in the catch below.
            @Suppress("UNCHECKED_CAST")
            val fields = patientCohort?.additionalFields as? Map<String, String>

            fields?.get("data")?.let {
                adapter.fromJson(it)
            }
        } catch (e: Exception) {
            logger.error(message = "PriceEstimate: Error when mapping price estimate data to local data classes")
            return Result.failure(Exception("PriceEstimate: Error when mapping price estimate data to local data classes"))
        }

        return when {
            // Null covers a missing cohort, non-map fields or no "data" key; for example, a "data"
            // value of "[]" reaches the empty branch instead.
            data == null ->
                Result.failure(Exception("PriceEstimate: Cohort was not found"))
            data.isEmpty() ->
                Result.failure(Exception("PriceEstimate: The cohort was found but no data was available."))
            else ->
                Result.success(data.first())
        }

    }
}
