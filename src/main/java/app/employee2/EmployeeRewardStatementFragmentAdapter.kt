package app.employee2

import app.employee2.EmployeeRewardStatementFragment.RewardStatement
import app.schema.DateScalarType
import app.schema.TimeInterval2
import adapters.SessionAdapter
import org.joda.time.DateTime

/**
 * All five properties are nullable. Absent keys stay null, and a repeated key keeps its last
 * value.
 */
object EmployeeRewardStatementFragmentAdapter : F3.b_2<EmployeeRewardStatementFragment> {
    override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): EmployeeRewardStatementFragment {
      var id: Any? = null
      var employeeId: Any? = null
      var periodicity: TimeInterval2? = null
      var period: DateTime? = null
      var rewardStatement: RewardStatement? = null
      while (true) {
        // Indexes follow FIELD_NAMES, and any index outside 0..4 ends the loop.
        when (reader.E1(FIELD_NAMES)) {
          0 -> id = F3.d_2.m.a(reader, customScalarAdapters)
          1 -> employeeId = F3.d_2.m.a(reader, customScalarAdapters)
          // periodicity is a TimeInterval2 but is decoded by SessionAdapter. The write side uses
          // the same adapter.
          2 -> periodicity = F3.d_2.b(SessionAdapter).a(reader, customScalarAdapters)
          // period relies on the DateScalarType adapter held by customScalarAdapters, both here
          // and when writing.
          3 -> period = F3.d_2.b(customScalarAdapters.g(DateScalarType.type)).a(reader, customScalarAdapters)
          4 -> rewardStatement = F3.d_2.b(F3.d_2.c(RewardStatementAdapter, true)).a(reader, customScalarAdapters)
          else -> break
        }
      }
      return EmployeeRewardStatementFragment(
        id = id,
        employeeId = employeeId,
        periodicity = periodicity,
        period = period,
        rewardStatement = rewardStatement
      )
    }

    override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2, value:
        EmployeeRewardStatementFragment
    ) {
      // Every key is written, even when its value is null.
      writer.J("id")
      F3.d_2.m.b(writer, customScalarAdapters, value.id)

      writer.J("employeeId")
      F3.d_2.m.b(writer, customScalarAdapters, value.employeeId)

      writer.J("periodicity")
      F3.d_2.b(SessionAdapter).b(writer, customScalarAdapters, value.periodicity)

      writer.J("period")
      F3.d_2.b(customScalarAdapters.g(DateScalarType.type)).b(writer, customScalarAdapters, value.period)

      writer.J("rewardStatement")
      F3.d_2.b(F3.d_2.c(RewardStatementAdapter, true)).b(writer, customScalarAdapters, value.rewardStatement)
    }

    /**
     * Positions must match the read branches: 3 is period, 4 is rewardStatement.
     */
    private val FIELD_NAMES: List<String> = listOf("id", "employeeId", "periodicity", "period", "rewardStatement")
}
