/*
 * Converts an employee reward statement object between JSON and EmployeeRewardStatementFragment
 * field by field. Keys are matched against FIELD_NAMES and each value goes to its own adapter. The
 * nested rewardStatement is buffered by obj(true) so RewardStatementAdapter can rewind over it.
 * All five fields are optional and are left null when absent.
 */
package app.employee2

import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.employee2.EmployeeRewardStatementFragment.RewardStatement
import app.schema.DateScalarType
import app.schema.TimeInterval2
import adapters.SessionAdapter
import org.joda.time.DateTime

object EmployeeRewardStatementFragmentAdapter : com.apollographql.apollo3.api.Adapter<EmployeeRewardStatementFragment> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): EmployeeRewardStatementFragment {
      var id: Any? = null
      var employeeId: Any? = null
      var periodicity: TimeInterval2? = null
      var period: DateTime? = null
      var rewardStatement: RewardStatement? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // id and employeeId go through NullableAnyAdapter, so they keep whatever untyped value
          // the JSON held, such as a string, number, map or list, rather than a fixed type.
          0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> employeeId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> periodicity = SessionAdapter.nullable().fromJson(reader, customScalarAdapters)
          // period is a custom scalar whose adapter comes from customScalarAdapters under
          // DateScalarType.type, the same lookup EmployeeAdapter uses for suspendOn.
          3 -> period = customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> rewardStatement = RewardStatementAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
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

    /**
     * Writes all five names in FIELD_NAMES order, nulls included.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value:
        EmployeeRewardStatementFragment
    ) {
      writer.name("id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("employeeId")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)

      writer.name("periodicity")
      SessionAdapter.nullable().toJson(writer, customScalarAdapters, value.periodicity)

      writer.name("period")
      customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type).nullable().toJson(writer, customScalarAdapters, value.period)

      writer.name("rewardStatement")
      RewardStatementAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.rewardStatement)
    }

    /**
     * Each position in this list is a branch number in fromJson: 0 is id and 4 is rewardStatement.
     */
    private val FIELD_NAMES: List<String> = listOf("id", "employeeId", "periodicity", "period", "rewardStatement")
}
