/*
 * Holds the flags a push-notification view binds to and records analytics when a notification is
 * tapped. Each @Bindable getter exposes a private flag. The setters for the person store, loading
 * and virtual visit flags call notifyPropertyChanged with the matching BR id, so bound views
 * refresh. touchBlocked and clearingData are stored without any notification.
 * trackNotificationClick reads the last notification from the injected PushNotificationManager and
 * picks the analytics event by its type, falling back to the CTA id when no notification is held.
 */
package com.bradavel.praia_sdk_android.ui.dashboard.viewmodels

import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.NotificationEvent.NotificationClickEvent
import com.bradavel.praia_sdk_android.analytics.events.NotificationEvent.NotificationDeepLinkClickEvent
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel
import com.bradavel.praia_sdk_android.pushnotification.PushNotificationManager
import com.bradavel.praia_sdk_android.pushnotification.models.MyChartNotification
import com.bradavel.praia_sdk_android.pushnotification.models.PersonStoreNotification
import com.bradavel.praia_sdk_android.pushnotification.models.VirtualVisitNotification
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PushNotificationViewModel : CompositeViewModel(), KoinComponent {
    /**
     * Koin resolves this lazily on first use, so the manager must be registered before
     * trackNotificationClick runs.
     */
    private val notificationService: PushNotificationManager by inject()

    /**
     * Every flag starts false until a setter changes it.
     */
    private var myChartEnabled: Boolean = false
    private var virtualVisitEnabled: Boolean = false
    private var personStoreEnabled: Boolean = false
    private var loading: Boolean = false
    private var visible: Boolean = false
    private var touchBlocked: Boolean = false
    private var clearingData: Boolean = false

    @Bindable
    fun isMyChartEnabled() = myChartEnabled

    @Bindable
    fun isVirtualVisitEnabled() = virtualVisitEnabled

    @Bindable
    fun isPersonStoreEnabled() = personStoreEnabled

    @Bindable
    fun isLoading() = loading

    @Bindable
    fun isVisible() = visible

    fun setPersonStoreEnabled(value: Boolean) {
        personStoreEnabled = value
        notifyPropertyChanged(BR.personStoreEnabled)
    }

    fun setLoading(value: Boolean) {
        loading = value
        notifyPropertyChanged(BR.loading)
    }

    /** Set while the dashboard's window ignores touches (an active visit is being resumed). */
    fun setTouchBlocked(value: Boolean) {
        // There is no notifyPropertyChanged call here, so bound views are not told of this change.
        touchBlocked = value
    }

    /** Set while log-out clears the user's data. */
    fun setClearingData(value: Boolean) {
        clearingData = value
    }

    fun setVirtualVisitEnabled(value: Boolean) {
        virtualVisitEnabled = value
        notifyPropertyChanged(BR.virtualVisitEnabled)
    }

    /**
     * ctaId is used only when the manager holds no last notification.
     */
    fun trackNotificationClick(ctaId: String?) {
        val notification = notificationService.lastNotification
        if (notification != null) {
            // MyChart and virtual visit notifications are logged as deep-link clicks, and person
            // store ones as plain clicks. Any other notification type matches no branch, so
            // nothing is tracked.
            when (notification) {
                is MyChartNotification -> AnalyticsTracker.trackData(
                    NotificationDeepLinkClickEvent(
                        notification
                    )
                )
                is VirtualVisitNotification -> AnalyticsTracker.trackData(
                    NotificationDeepLinkClickEvent(
                        notification
                    )
                )
                is PersonStoreNotification -> AnalyticsTracker.trackData(
                    NotificationClickEvent(
                        notification
                    )
                )
            }
        } else {
            // With no stored notification, the event carries only the CTA id as its deep link, and
            // that id may be null.
            AnalyticsTracker.trackData(
                NotificationDeepLinkClickEvent(
                    deeplink = ctaId
                )
            )
        }
    }
}
