/*
 * Declares the suspend operations for the person store: reading and writing string payloads by
 * key, getting its access token, and reading patient attributes, cohorts and EHR resources. The
 * two @Throws entries declare PersonStoreDataManagerException for Java callers, since Kotlin has
 * no checked exceptions.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services

import com.bradavel.praia_sdk_android.flutter.models.PersonStoreEHRCohort
import com.bradavel.praia_sdk_android.services.auth.sso.models.PersonStoreAccessToken
import com.bradavel.praia_sdk_android.services.personstore.exception.PersonStoreDataManagerException

interface PersonStoreDataService {
    suspend fun readPersonStoreData(key: String): String

    suspend fun writePersonStoreData(key: String, payload: String): Boolean

    suspend fun getPersonStoreCredentials(): PersonStoreAccessToken

    suspend fun readPatientAttribute(namespace: String, attribute: String): String

    @Throws(PersonStoreDataManagerException::class)
    suspend fun readPatientCohorts(): List<PersonStoreEHRCohort>

    @Throws(PersonStoreDataManagerException::class)
    suspend fun readEHRPatientResource(filters: Map<String, String>): Map<String, Any>
}
