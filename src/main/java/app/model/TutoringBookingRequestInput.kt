package app.model

import org.joda.time.DateTime

/**
 * Only address, startDate, units, regular and lessonType are bare values; the other fields are
 * wrapped in F3.O_2.
 */
data class TutoringBookingRequestInput(
    val address: AddressInput,
    val startDate: DateTime,
    val startTime: F3.O_2<String>,
    val endDate: F3.O_2<DateTime>,
    val message: F3.O_2<String>,
    val timeSlots: F3.O_2<List<HousekeepingTimeSlotInput2>>,
    val units: Double,
    val regular: Boolean,
    val lessonType: LessonType2
)
