package epic.mychart.android.library.location.fragments

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.brivitra.patientengagement.core.permissions.PermissionGroup
import com.brivitra.patientengagement.core.permissions.PermissionUtil
import epic.mychart.android.library.R
import epic.mychart.android.library.utilities.LocationUtil

/**
 * Class for obtaining localized strings for Appointment Arrival permission requests and confirmation strings displayed
 * to the user.
 */
internal object ArrivalPermissionText {
    /**
     * Returns localized text to display for the enable button on the location permission alert.
     */
    fun getEnableButtonText(context: Context): String {
        return context.getString(R.string.wp_appointment_arrival_enable_button)
    }

    /**
     * Returns localized text to display for the decline button on the location permission alert.
     */
    fun getDeclineButtonText(context: Context): String {
        return context.getString(R.string.wp_appointment_arrival_decline_button)
    }

    /**
     * Returns localized text to display for the learn more button on the location permission alert.
     */
    fun getLearnMoreButtonText(context: Context): String {
        return context.getString(R.string.wp_appointment_arrival_permissions_activity_learnmore_button)
    }

    /**
     * Returns localized text that instructs the user to move on to the next permission to allow Arrival permissions
     */
    fun getInstructionsText(context: Context): String {
        return context.getString(R.string.wp_appointment_arrival_permissions_activity_instructions)
    }

    /**
     * Returns localized text to display as a title for the location permission instructions.
     */
    fun getLocationTitle(context: Context): String {
        return context.getString(R.string.wp_appointment_arrival_permissions_activity_location_title_android)
    }

    /**
     * Returns localized text for the location permission button.
     */
    fun getPermissionButtonText(context: Context, status: LocationUtil.LocationPermissionStatus): String {
        // Despite its name, this holds the "always" label, not "while using". Both pre-Android 12
        // branches below use it as the format argument.
        val whileInUseString = context.getString(R.string.wp_permissions_location_Android_always)
        return when (status) {
            // Multiple missing permissions and a missing background permission share the same two
            // texts. Android 12 and above uses the combined "all" button; older versions name the
            // "always" option.
            LocationUtil.LocationPermissionStatus.MISSING_MULTIPLE_LOCATION_PERMISSIONS ->
                // Android 12 and above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    context.getString(R.string.wp_appointment_arrival_permissions_activity_turn_on_location_all_button_android)
                } else {
                    // All other older devices
                    context.getString(
                        R.string.wp_appointment_arrival_permissions_activity_turn_on_location_button_android_always,
                        whileInUseString
                    )
                }

            LocationUtil.LocationPermissionStatus.MISSING_BACKGROUND_LOCATION_PERMISSION -> {
                // Android 12 and above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    context.getString(R.string.wp_appointment_arrival_permissions_activity_turn_on_location_all_button_android)
                } else {
                    // All older devices
                    context.getString(
                        R.string.wp_appointment_arrival_permissions_activity_turn_on_location_button_android_always,
                        whileInUseString
                    )
                }
            }

            // Precise and service statuses get their own text on every Android version, with no
            // SDK check.
            LocationUtil.LocationPermissionStatus.MISSING_PRECISE_LOCATION_PERMISSION ->
                context.getString(R.string.wp_appointment_arrival_permissions_activity_turn_on_location_precise_button_android)

            LocationUtil.LocationPermissionStatus.MISSING_LOCATION_SERVICE ->
                context.getString(R.string.wp_appointment_arrival_permissions_activity_turn_on_location_service_button_android)

            else ->
                context.getString(R.string.wp_appointment_arrival_permissions_activity_turn_on_location_button_android)
        }
    }

    /**
     * Returns localized text for the location permission warning.
     */
    fun getLocationWarningText(context: Context, locationPermissionStatus: LocationUtil.LocationPermissionStatus): String {
        // Unlike the other methods, this uses the "while using" label. It is used only in the
        // pre-Android 12 background-permission warning.
        val whileInUseString = context.getString(R.string.wp_permissions_location_Android_while_using)
        // The SDK check runs first, so on Android 12 and above the status is ignored and the
        // combined warning is always returned. The background-permission branch and the denied
        // warning are reached only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 and above
            return context.getString(R.string.wp_appointment_arrival_permissions_activity_location_warning_android_all)
        } else if (locationPermissionStatus == LocationUtil.LocationPermissionStatus.MISSING_BACKGROUND_LOCATION_PERMISSION) {
            // All older devices
            return context.getString(
                R.string.wp_appointment_arrival_permissions_activity_location_warning_android,
                whileInUseString
            )
        }
        // All older devices
        return context.getString(R.string.wp_appointment_arrival_permissions_activity_location_permission_denied_warning_android)
    }

    /**
     * Returns true on Android 12 and above if the prerequisites are not met, location permission has not been
     * requested yet and is not granted.
     */
    fun isLocationWarningNeeded(context: Context, hasRequestedLocationPermission: Boolean, locationStatus: LocationUtil.LocationPermissionStatus): Boolean {
        // The permission lookup is the last operand, so below Android 12, or when prerequisites
        // are met or already requested, PermissionUtil is never called.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) && locationStatus != LocationUtil.LocationPermissionStatus.ALL_PREREQUISITE_MET && !hasRequestedLocationPermission && !PermissionUtil.checkPermission(context, PermissionGroup.LOCATION)
    }

    /**
     * Returns true on Android 12 and above if the prerequisites are not met, location permission has not been
     * requested yet and background location permission is not granted.
     */
    fun isBackgroundLocationRequestNeeded(context: Context, hasRequestedLocationPermission: Boolean, locationStatus: LocationUtil.LocationPermissionStatus): Boolean {
        // Same conditions as isLocationWarningNeeded, but checks the background location group
        // instead of foreground location.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) && locationStatus != LocationUtil.LocationPermissionStatus.ALL_PREREQUISITE_MET && !hasRequestedLocationPermission && !PermissionUtil.checkPermission(context, PermissionGroup.BACKGROUND_LOCATION)
    }

    /**
     * Returns true on Android 11 and above if location permission has not been requested yet and the prerequisites
     * are not met for a reason other than the location service being off.
     */
    fun shouldPromptForLocationPermission(hasRequestedLocationPermission: Boolean, status: LocationUtil.LocationPermissionStatus): Boolean {
        // Gated at Android 11 (R), one level lower than the Android 12 checks elsewhere. It
        // returns false once a request has been made or when only the location service is off.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !hasRequestedLocationPermission && status != LocationUtil.LocationPermissionStatus.ALL_PREREQUISITE_MET && status != LocationUtil.LocationPermissionStatus.MISSING_LOCATION_SERVICE
    }

    /**
     * Returns true on Android 12 and above if location permission has been requested and the prerequisites are not
     * met for a reason other than the location service being off.
     */
    fun shouldShowPreciseLocationPrompt(hasRequestedLocationPermission: Boolean, status: LocationUtil.LocationPermissionStatus): Boolean {
        // Devices running versions of Android greater than or equal to Android 12 have the option for precise or imprecise permission
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && hasRequestedLocationPermission && status != LocationUtil.LocationPermissionStatus.ALL_PREREQUISITE_MET && status != LocationUtil.LocationPermissionStatus.MISSING_LOCATION_SERVICE
    }

    /**
     * Returns true if not all prerequisites are met.
     */
    fun isPrerequisiteMissing(status: LocationUtil.LocationPermissionStatus): Boolean {
        // True for every status except ALL_PREREQUISITE_MET, with no SDK or permission checks.
        return status != LocationUtil.LocationPermissionStatus.ALL_PREREQUISITE_MET
    }

    /**
     * Returns true if all prerequisites are met, or on Android 12 and above if location permission has not been
     * requested yet and background location permission is granted.
     */
    fun isLocationPermissionPromptNeeded(context: Context, hasRequestedLocationPermission: Boolean, locationStatus: LocationUtil.LocationPermissionStatus): Boolean {
        // && binds tighter than ||, so ALL_PREREQUISITE_MET returns true on every Android version.
        // The SDK, request-flag and background-permission checks apply only when prerequisites are
        // missing.
        return locationStatus == LocationUtil.LocationPermissionStatus.ALL_PREREQUISITE_MET || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) && !hasRequestedLocationPermission && PermissionUtil.checkPermission(context, PermissionGroup.BACKGROUND_LOCATION)
    }

    /**
     * Gives the text that should be shown to the user if location permission could not be obtained.
     */
    fun getLocationErrorText(context: Context): String {
        // The error text is always formatted with the "always" label, regardless of Android
        // version.
        val alwaysStr = context.getString(R.string.wp_permissions_location_Android_always)
        return context.getString(R.string.wp_appointment_arrival_permissions_activity_location_error_android_always, alwaysStr)
    }

    /**
     * Gives the text that should be shown to the user to confirm precise location permission.
     */
    fun getPreciseLocationConfirmationText(context: Context): String {
        return context.getString(R.string.wp_appointment_arrival_permissions_activity_location_confirmation_android_precise)
    }

    /**
     * Gives the error text that should be shown to the user for precise location permission.
     */
    fun getPreciseLocationConfirmationErrorText(context: Context): String {
        return context.getString(R.string.wp_appointment_arrival_permissions_activity_location_confirmation_error_android_precise)
    }

    /**
     * Gives the text with instructions for enabling Precise Location permission.
     */
    fun getPreciseLocationInstructions(context: Context): String {
        // The precise-location instructions are formatted with the "always" label, not a
        // precise-specific one.
        val alwaysString = context.getString(R.string.wp_permissions_location_Android_always)
        return context.getString(R.string.wp_appointment_arrival_permissions_activity_location_instructions_android_precise, alwaysString)
    }

    /**
     * Returns the localized text to describe why location permission is required.
     */
    fun getLocationLearnMoreText(context: Context): String {
        val appName = context.getString(R.string.app_name)
        val alwaysString = context.getString(R.string.wp_permissions_location_Android_always)
        var str = context.getString(
            R.string.wp_appointment_arrival_permissions_activity_location_learnmore_android_p1,
            appName
        )
        // Android 12 must be tested before Android 10, because a 12+ device also satisfies the Q
        // check and would otherwise get the "always" paragraph instead of the precise one. Below
        // Android 10, the p1 text set above is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The versioned strings take two arguments, the "always" label then the app name,
            // while the fallback p1 takes only the app name. The argument order must match each
            // resource.
            str = context.getString(
                R.string.wp_appointment_arrival_permissions_activity_location_learnmore_android_p1_precise,
                alwaysString,
                appName
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            str = context.getString(
                R.string.wp_appointment_arrival_permissions_activity_location_learnmore_android_p1_always,
                alwaysString,
                appName
            )
        }
        // Paragraphs are separated by one blank line, so this returns two paragraphs.
        return TextUtils.join(
            "\n\n", listOf(
                str,
                context.getString(R.string.wp_appointment_arrival_permissions_activity_location_learnmore_p2, appName)
            )
        )
    }

    /**
     * Returns the localized text to display when location is enabled
     */
    fun getLocationConfirmationText(context: Context): String {
        // Despite its name, this holds the "always" label. It is used only on Android 10 and
        // above; the older confirmation takes no argument.
        val whileInUseString = context.getString(R.string.wp_permissions_location_Android_always)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 and above
            return context.getString(
                R.string.wp_appointment_arrival_permissions_activity_location_confirmation_android_always,
                whileInUseString
            )
        }
        // Devices older than Android 10
        return context.getString(R.string.wp_appointment_arrival_permissions_activity_location_confirmation_android)
    }

    /**
     * Returns whether or not location is ready to be acquired
     */
    fun isLocationReady(context: Context, hasRequestedLocationPermission: Boolean, locationStatus: LocationUtil.LocationPermissionStatus): Boolean {
        // Only on Android 12 and above: all prerequisites met, or location granted without a prior request
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (locationStatus == LocationUtil.LocationPermissionStatus.ALL_PREREQUISITE_MET || !hasRequestedLocationPermission && PermissionUtil.checkPermission(context, PermissionGroup.LOCATION))
    }

    /**
     * Returns a localized message to show to the user related to why we need their Location, Bluetooth, and/or alarm permissions.
     * Used for Accessibility.
     *
     * @param context Context of the current state of the app. Used to get localized strings.
     * @return a string explanation of why we need Location, Bluetooth, and alarm permissions and how to enable them from the Appointment Page.
     * @param flag determines which permissions need to be enabled for arrival.
     */
    fun getEnableButtonMessage(context: Context, flag: Int): String {
        // Every result starts with the enable-button text. The scenario text is appended with no
        // separator, so any spacing has to come from the string resources.
        val infoMessage = StringBuilder(context.getString(R.string.wp_appointment_arrival_enable_button))

        // Handle the different permission scenarios------------------------------------------------------------------------------
        when (flag) {
            // Only flags 0 through 6 add a scenario message. Any other value, including negatives,
            // returns just the enable-button text.
            0 -> infoMessage.append(context.getString(R.string.wp_appointment_arrival_accessibility_enable_button_location_bluetooth_alarm_missing))
            1 -> infoMessage.append(context.getString(R.string.wp_appointment_arrival_accessibility_enable_button_location_alarm_missing))
            2 -> infoMessage.append(context.getString(R.string.wp_appointment_arrival_accessibility_enable_button_alarm_bluetooth_missing))
            3 -> infoMessage.append(context.getString(R.string.wp_appointment_arrival_accessibility_enable_button_alarm_missing))
            4 -> infoMessage.append(context.getString(R.string.wp_appointment_arrival_accessibility_enable_button_location_bluetooth_missing))
            5 -> infoMessage.append(context.getString(R.string.wp_appointment_arrival_accessibility_enable_button_bluetooth_missing))
            6 -> infoMessage.append(context.getString(R.string.wp_appointment_arrival_accessibility_enable_button_location_missing))
            else -> {}
        }

        return infoMessage.toString()
    }

    /**
     * Returns localized text for the Bluetooth permission button.
     */
    fun getBluetoothButtonText(context: Context): String {
        // A missing Bluetooth permission wins over the granted/requested check below, so this
        // returns the "permissions" wording even if a request was already made.
        if (LocationUtil.isBluetoothPermissionMissing(context)) {
            return context.getString(R.string.wp_appointment_arrival_permissions_activity_turn_on_bluetooth_button_android_permissions)
        }
        // The fully qualified PermissionUtil is a different class from the imported one. The
        // imported class checks whether the permission is granted; this one checks whether it was
        // ever requested. Either condition switches to the plain Bluetooth button text.
        if (PermissionUtil.checkPermission(context, PermissionGroup.BLUETOOTH_BEACONS) || epic.mychart.android.library.utilities.PermissionUtil.isPermissionRequested(context, PermissionGroup.BLUETOOTH_BEACONS)) {
            return context.getString(R.string.wp_appointment_arrival_permissions_activity_turn_on_bluetooth_button_android)
        }
        // Reached only when the permission is neither missing by the first check, granted, nor
        // requested. It returns the same text as the first branch.
        return context.getString(R.string.wp_appointment_arrival_permissions_activity_turn_on_bluetooth_button_android_permissions)
    }

    /**
     * Returns the text to display for when the user has responded to the Bluetooth permission screen.
     */
    fun getBluetoothConfirmationText(context: Context): String {
        return context.getString(R.string.wp_appointment_arrival_permissions_activity_bluetooth_confirmation_android)
    }

    /**
     * Returns the localized text to describe why bluetooth is needed.
     */
    fun getBluetoothLearnMoreText(context: Context): String {
        val appName = context.getString(R.string.app_name)
        val text = listOf(
            context.getString(R.string.wp_appointment_arrival_permissions_activity_bluetooth_learnmore_p1, appName),
            context.getString(R.string.wp_appointment_arrival_permissions_activity_bluetooth_learnmore_p2),
            context.getString(R.string.wp_appointment_arrival_permissions_activity_bluetooth_learnmore_p3, appName)
        )
        // Joins the three Bluetooth paragraphs with a blank line between each. Only the first and
        // third include the app name.
        return TextUtils.join("\n\n", text)
    }

    /**
     * Returns the localized text to describe why the exact alarm permission is needed.
     */
    fun getExactAlarmLearnMoreText(context: Context): String {
        val appName = context.getString(R.string.app_name)
        val text: MutableList<String?> = ArrayList()
        text.add(context.getString(R.string.wp_appointment_arrival_permissions_activity_exact_alarm_learnmore_p1, appName))
        text.add(context.getString(R.string.wp_appointment_arrival_permissions_activity_exact_alarm_learnmore_p2))
        // Two paragraphs with a blank line between them. Only the first includes the app name.
        return TextUtils.join("\n\n", text)
    }

    /**
     * Returns the text to display for when the user has responded to the alarm permission screen.
     */
    fun getExactAlarmConfirmationText(context: Context): String {
        return context.getString(R.string.wp_appointment_arrival_permissions_activity_exact_alarm_confirmation_android)
    }

    /**
     * @return The localized text to display as a title for the alarm permission instructions.
     */
    fun getExactAlarmTitle(context: Context): String {
        return context.getString(R.string.wp_appointment_arrival_permissions_activity_exact_alarm_title)
    }

    /**
     * @return The localized text for the alarm permission button.
     */
    fun getExactAlarmButtonText(context: Context): String {
        return context.getString(R.string.wp_appointment_arrival_permissions_activity_turn_on_exact_alarm_button_android)
    }

    /**
     * @return The localized text used to refer to bluetooth in dialogs
     */
    fun getBluetoothName(context: Context): String {
        return context.getString(R.string.wp_bluetooth_name)
    }

    /**
     * @return The localized text used to refer to Bluetooth for TalkBack and other A11Y tools
     */
    fun getBluetoothAccessibilityName(context: Context): String {
        return context.getString(R.string.wp_bluetooth_name_accessibility)
    }
}
