/*
 * Sets or clears this device's PersonStore push registration by sending an authorized JSON PUT
 * that carries the push token, the default time zone id, the brand and a state. Both the register
 * and deregister flows load demographics for an access token, flatMap into
 * updateDeviceRegistrationID and retry the chain. updateDeviceRegistrationID wraps an asynchronous
 * OkHttp call in a Single that succeeds only on a successful response. Register subscribes
 * internally and reports only through logs and an analytics user property, while deregister
 * returns a Completable that completes or errors. Both flows share one OkHttpClient.
 */
package com.bradavel.praia_sdk_android.pushnotification.personstore

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.models.AccountPropertyType
import com.bradavel.praia_sdk_android.analytics.models.PraiaUserProperty
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainSingle
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.pushnotification.PushNotificationManager
import com.bradavel.praia_sdk_android.pushnotification.models.PushNotificationRequest
import com.bradavel.praia_sdk_android.services.auth.AuthService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.TimeZone
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class PersonStorePushNotificationService(
  private val context: Context,
  private val appConfiguration: AppConfiguration,
  private val authService: AuthService,
  private val pushNotificationManager: PushNotificationManager
) :
  KoinAware {
  companion object {

    const val PERSON_STORE_PUSH_NOTIFICATION_CHANNEL_ID = "person_store_notifications"

    const val PERSON_STORE_PUSH_NOTIFICATION_ID = 1234

    /**
     * Given to retry, so a failing chain is resubscribed up to three more times, four attempts in
     * all, each reloading demographics and sending a fresh request.
     */
    const val RETRY_COUNT = 3L

    /**
     * Joined to the configured base URL with a slash to form the one endpoint that both register
     * and deregister call.
     */
    const val REGISTRATION_PATH = "device-registrations"

    const val CONTENT_TYPE_JSON = "application/json"
    /**
     * Joined to the access token with a single space to form the Authorization header value.
     */
    const val BEARER_PREFIX = "Bearer"
    const val HEADER_CONTENT_TYPE = "Content-Type"
    const val HEADER_AUTHORIZATION = "Authorization"
  }

  enum class State {

    /**
     * SerializedName makes Gson write the lowercase names rather than the constant names when a
     * State is serialized.
     */
    @SerializedName("registered")
    STATE_REGISTERED,

    @SerializedName("unregistered")
    STATE_UN_REGISTERED
  }

  /**
   * Register stores its subscription in this field, so starting it again replaces the reference to
   * any subscription still running.
   */
  private var regDisposable: Disposable? = null

  /**
   * A single client is created per service instance and passed to every registration request.
   */
  internal val okHttpClient: OkHttpClient = OkHttpClient()

  /**
   * Registers this application instance to receive PersonStore push notifications.
   */
  fun registerForPushNotifications() {
    // The base URL is read when this method is called, so a configuration change made later does
    // not affect the request already started.
    val baseURL = appConfiguration.fetchURLs().personStoreURL.baseURL

    // Retry sits after flatMap, so a failed PUT also repeats the demographics load before the
    // request is sent again.
    regDisposable = authService
      .loadDemographics()
      .flatMap { authDetails ->
        this.updateDeviceRegistrationID(
          "$baseURL/${REGISTRATION_PATH}",
          authDetails.accessToken,
          okHttpClient,
          State.STATE_REGISTERED
        )
      }
      .observeOnMainSingle()
      .subscribeOn(Schedulers.io())
      .retry(RETRY_COUNT)
      .doFinally { regDisposable?.dispose() }
      .subscribe(
        { response ->
          response.close()
          // Only the status is used, so the response is closed first; its code is still readable
          // after closing.
          if (response.isSuccessful) {
            LogManager.instance.logInfo(
              """
              RegisterForPushNotifications: PersonStore push notification registration successful
            """.trimIndent(),
              logCategory = "PersonStorePushNotifications"
            )

            // Marks the user as registered in analytics; deregistration clears the same key with
            // an empty value.
            AnalyticsTracker.setPraiaUserProperty(
              PraiaUserProperty(userPropertyKey = "notifications_ps_status", userPropertyValue = "Registered", userPropertyType = AccountPropertyType.NOTIFICATIONS_PS_STATUS)
            )

          } else {
            val statusCode = response.code

            LogManager.instance.logError(
              message = """
                RegisterForPushNotifications: PersonStore Push notification registration failed with error: $statusCode
                """.trimIndent(),
              logCategory = "PersonStorePushNotifications"
            )
            throw Exception("PersonStorePushNotificationService: Register Request Failed with code: $statusCode")
          }
        },
        {
          // Reached once retries are used up; the log names only the exception class, not its
          // message.
          LogManager.instance.logError(
            it,
            """
            RegisterForPushNotifications: PersonStore Push notification registration failed with error: ${it::class.simpleName}
          """.trimIndent(),
            logCategory = "PersonStorePushNotifications"
          )
        }
      )
  }

  /**
   * Deregisters this application instance from receiving PersonStore push notifications.
   */
  fun deregisterForPushNotifications(): Completable {
    val baseURL = appConfiguration.fetchURLs().personStoreURL.baseURL

    // setDisposable links the inner subscription to the returned Completable, so disposing the
    // Completable also disposes the request chain.
    return Completable.create { outerEmitter ->
      outerEmitter.setDisposable(authService
        .loadDemographics()
        .flatMap { authDetails ->
          this.updateDeviceRegistrationID(
            "$baseURL/${REGISTRATION_PATH}",
            authDetails.accessToken,
            okHttpClient,
            State.STATE_UN_REGISTERED
          )
        }
        .observeOnMainSingle()
        .subscribeOn(Schedulers.io())
        .retry(RETRY_COUNT)
        .doFinally { regDisposable?.dispose() }
        .subscribe(
          { response ->
            response.close()
            if (response.isSuccessful) {

              LogManager.instance.logInfo(
                """
                  DeregisterForPushNotifications: PersonStore push notification de-registration successful
                """.trimIndent(),
                logCategory = "PersonStorePushNotifications"
              )

              AnalyticsTracker.setPraiaUserProperty(
                PraiaUserProperty(userPropertyKey = "notifications_ps_status", userPropertyValue = "", userPropertyType = AccountPropertyType.NOTIFICATIONS_PS_STATUS)
              )
              // The Completable completes only after the server accepted the unregistered state
              // and the analytics property was cleared.
              outerEmitter.onComplete()

            } else {
              val statusCode = response.code

              LogManager.instance.logError(
                message = "DeregisterForPushNotifications: PersonStore push notification de-registration failed with error: $statusCode",
                logCategory = "PersonStorePushNotifications"
              )

              outerEmitter.onError(
                Exception("PersonStorePushNotificationService: DeregisterForPushNotifications: PersonStore Push notification de-registration Failed: $statusCode")
              )
            }
          },
          {
            LogManager.instance.logError(
              it,
              "DeregisterForPushNotifications: PersonStore push notification de-registration failed with error: ${it::class.simpleName}",
              logCategory = "PersonStorePushNotifications"
            )

            // Errors from the demographics load or the HTTP call, once retries are used up, reach
            // the caller unchanged.
            outerEmitter.onError(it)
          }
        )
      )
    }
  }

  /**
   * Builds the PUT from the current configuration, token and time zone, and returns a Single that
   * enqueues one call each time it is subscribed.
   */
  fun updateDeviceRegistrationID(
    personStoreNotificationURL: String,
    personStoreAccessToken: String,
    httpClient: OkHttpClient,
    state: State
  ): Single<okhttp3.Response> {

    //fallback to lowercase of brand_name string resource when the configuration has no brand
    val brand = appConfiguration.fetchURLs().personStoreURL.brand ?: context.resources.getString(R.string.brand_name).lowercase()
    // The push token is read once when the request is built, so each retry reads it again through
    // a new call of this method.
    val fcmToken = pushNotificationManager.getFcmToken()
    // Sends the device's default zone id, such as Europe/Lisbon, as it is at request time.
    val timezone = TimeZone.getDefault().id

    val pushNotificationRequest = PushNotificationRequest(
      pushToken = fcmToken,
      timeZoneId = timezone,
      brand = brand,
      state = state
    )

    val mediaType = CONTENT_TYPE_JSON.toMediaType()

    // The body is the Gson JSON of the request object with a JSON media type, and the Content-Type
    // header is also set explicitly to the same value.
    val request = Request
      .Builder()
      .url(personStoreNotificationURL)
      .put(Gson().toJson(pushNotificationRequest).toRequestBody(mediaType))
      .addHeader(HEADER_CONTENT_TYPE, mediaType.toString())
      .addHeader(
        HEADER_AUTHORIZATION,
        "$BEARER_PREFIX $personStoreAccessToken"
      )
      .build()

    return Single.create { emitter ->
      httpClient.newCall(request)
        .enqueue(object : Callback {
          override fun onFailure(call: Call, e: IOException) {
            emitter.onError(e)
          }

          override fun onResponse(call: Call, response: Response) {
            // On success the open response is handed on, and the subscriber is expected to close
            // it.
            if (response.isSuccessful) {
              emitter.onSuccess(response)
            } else {
              // The code is read before close, so the error message can include it.
              val code = response.code
              response.close()
              emitter.onError(Throwable("PersonStorePushNotificationService: PersonStore Token registration with state $state error: $code"))
            }
          }
        })
    }
  }
}
