// Stand-in for Apptentive Kit (apptentive.com.android.feedback.Apptentive): keeps the registration, the person data and the engaged events, where the caller
// can read them back (customPersonData, engagedEvents). No interaction catalogue is reachable, so an engaged
// event is recorded and answered InteractionNotShown; before register, or with no activity to show on, it is
// answered Error.
package apptentive.com.android.feedback

import android.app.Application

object Apptentive {
    var configuration: ApptentiveConfiguration? = null
        private set
    private var activityInfo: ApptentiveActivityInfo? = null
    private val personData = linkedMapOf<String, Any?>()
    private val events = mutableListOf<String>()

    val registered: Boolean
        get() = configuration != null

    val customPersonData: Map<String, Any?>
        get() = synchronized(this) { LinkedHashMap(personData) }

    val engagedEvents: List<String>
        get() = synchronized(this) { events.toList() }

    @JvmStatic
    fun register(application: Application, configuration: ApptentiveConfiguration) {
        synchronized(this) { this.configuration = configuration }
    }

    @JvmStatic
    fun addCustomPersonData(key: String, value: String?) {
        synchronized(this) { personData[key] = value }
    }

    @JvmStatic
    fun removeCustomPersonData(key: String) {
        synchronized(this) { personData.remove(key) }
    }

    @JvmStatic
    fun registerApptentiveActivityInfoCallback(apptentiveActivityInfo: ApptentiveActivityInfo) {
        activityInfo = apptentiveActivityInfo
    }

    @JvmStatic
    fun unregisterApptentiveActivityInfoCallback() {
        activityInfo = null
    }

    @JvmStatic
    @JvmOverloads
    fun engage(eventName: String, customData: Map<String, Any?>? = null, callback: ((EngagementResult) -> Unit)? = null) {
        val result = when {
            !registered -> EngagementResult.Error("Apptentive is not registered")
            activityInfo?.getApptentiveActivityInfo() == null -> EngagementResult.Error("No activity to show an interaction on")
            else -> {
                synchronized(this) { events.add(eventName) }
                EngagementResult.InteractionNotShown("No interaction is set for the event '$eventName'")
            }
        }
        callback?.invoke(result)
    }
}
