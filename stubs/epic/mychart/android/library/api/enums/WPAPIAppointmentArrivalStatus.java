// Stand-in for the Epic MyChart SDK (WPAPIAppointmentArrivalStatus): how an appointment arrival check-in ended.
package epic.mychart.android.library.api.enums;

public enum WPAPIAppointmentArrivalStatus {
    SIGNED_IN, ERROR, CHECKED_IN
}
