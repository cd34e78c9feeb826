/*
 * Holds the data read for an employee reward statement: untyped identifiers, periodicity, a period
 * date, and a nested statement kept as its __typename plus a RewardStatementFragment.
 */
package app.employee2

import app.schema.TimeInterval2
import org.joda.time.DateTime

data class EmployeeRewardStatementFragment(
  val id: Any?,
    val employeeId: Any?,
    val periodicity: TimeInterval2?,
    val period: DateTime?,
    val rewardStatement: RewardStatement?,
) : com.apollographql.apollo3.api.Fragment.Data {
  data class RewardStatement(
      val __typename: String,
      val rewardStatementFragment: RewardStatementFragment,
  )
}
