/*
 * Carries one nursery child's names, birth date and start date, all required.
 */
package app.model

import org.joda.time.DateTime

data class NurseryChildInput(
  val firstName: String,
  val lastName: String,
  val birthDate: DateTime,
  val startDate: DateTime,
)
