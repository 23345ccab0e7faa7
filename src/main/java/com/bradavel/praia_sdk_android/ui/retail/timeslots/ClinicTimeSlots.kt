/*
 * Bundles one day's retail time slot with its vaccine flag, day name and date.
 */
package com.bradavel.praia_sdk_android.ui.retail.timeslots

import org.elroro.services.retail.models.RetailAppointmentTimeSlot
import java.util.Date

data class ClinicTimeSlots(val timeSlot: RetailAppointmentTimeSlot?, val vaccine: Boolean, val dayName: String?, val date: Date?)
