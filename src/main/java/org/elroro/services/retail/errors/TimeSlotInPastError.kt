package org.elroro.services.retail.errors

/**
 * The chosen time slot is in the past (404 SLOT_IN_THE_PAST).
 */
class TimeSlotInPastError : Throwable()
