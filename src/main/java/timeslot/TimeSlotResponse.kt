package timeslot

import com.garveno.backendlibrary.models.enums.Day
import org.joda.time.DateTime

/**
 * A time slot of a response of the other schema version, with the fields CustomTimeSlot reads.
 */
data class TimeSlotResponse(
    val day: Day?,
    val startHour: DateTime?,
    val endHour: DateTime?
)
