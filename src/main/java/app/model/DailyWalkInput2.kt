/*
 * Pairs a GqlDay with a walk number; printing drops the 2 suffix.
 */
package app.model

data class DailyWalkInput2(
  val day: GqlDay,
  val walkNumber: Int
) {
  override fun toString() = "DailyWalkInput(day=$day, walkNumber=$walkNumber)"
}
