// Stand-in for the Epic MyChart SDK (core model): a date read with its server time-zone offset applied.
package com.brivitra.patientengagement.core.model

import java.util.Date

class AdjustedLocalDate(val date: Date)
