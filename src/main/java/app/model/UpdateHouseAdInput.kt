package app.model

import org.joda.time.DateTime

/**
 * Every field is wrapped in F3.O_2, and none is a bare value.
 */
data class UpdateHouseAdInput(
    val title: F3.O_2<String>,
    val content: F3.O_2<String>,
    val address: F3.O_2<String>,
    val startDate: F3.O_2<DateTime>,
    val timeSlots: F3.O_2<List<HousekeepingTimeSlotInput2>>,
    val housekeepingCategory: F3.O_2<List<HousekeepingCategoryValues2>>
)
