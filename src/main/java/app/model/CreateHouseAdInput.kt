package app.model

public data class CreateHouseAdInput(
  val title: F3.O_2<String?>,
  val content: String,
  val address: AddressInput,
  val startDate: F3.O_2<Any?>,
  val timeSlots: F3.O_2<List<TimeSlotInput>?>,
  val housekeepingCategory: HousekeepingCategory2,
)
