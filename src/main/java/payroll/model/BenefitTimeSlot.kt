package payroll.model

import com.garveno.backendlibrary.models.enums.Day
import org.joda.time.DateTime

/**
 * A time slot of the other schema version, with the fields CustomTimeSlot reads; the day may be
 * missing.
 */
data class BenefitTimeSlot(
    val day: Day?,
    val startHour: DateTime?,
    val endHour: DateTime?
)
