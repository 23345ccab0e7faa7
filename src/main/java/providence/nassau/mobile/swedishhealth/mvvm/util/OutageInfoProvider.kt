package providence.nassau.mobile.swedishhealth.mvvm.util

/** Tells whether MyChart is in an outage (the app's Application implements it from the OutageMyChart flag). */
interface OutageInfoProvider {
    val isMyChartOutage: Boolean
}
