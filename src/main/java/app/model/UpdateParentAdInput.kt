package app.model

import org.joda.time.DateTime

/**
 * Every field is wrapped in F3.O_2, including the children and days lists.
 */
data class UpdateParentAdInput(
    val title: F3.O_2<String>,
    val content: F3.O_2<String>,
    val address: F3.O_2<String>,
    val startDate: F3.O_2<DateTime>,
    val timeSlots: F3.O_2<List<HousekeepingTimeSlotInput2>>,
    val startTime: F3.O_2<String>,
    val duration: F3.O_2<String>,
    val children: F3.O_2<List<ParentAdChild2>>,
    val parentAdType: F3.O_2<ParentAdType2>,
    val days: F3.O_2<List<DayOfWeek2>>
)
