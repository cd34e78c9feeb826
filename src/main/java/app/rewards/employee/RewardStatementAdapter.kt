/*
 * Reads and writes the single reward statement of EmployeeRewardStatementQuery: a required
 * __typename plus the fields of EmployeeRewardStatementFragmentAdapter, the same fragment
 * EmployeeRewardStatementAdapter uses for the list form. The read takes the type name, rewinds,
 * and lets the fragment adapter parse the whole object, which depends on
 * SingleEmployeeRewardStatementAdapter passing it through obj(true).
 */
package app.rewards.employee

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.employee.queries.EmployeeRewardStatementQuery.SingleEmployeeRewardStatement
import app.employee2.EmployeeRewardStatementFragmentAdapter

public object RewardStatementAdapter : Adapter<SingleEmployeeRewardStatement> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SingleEmployeeRewardStatement {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads its fields from the same object again
    reader.rewind()
    val employeeRewardStatementFragment = EmployeeRewardStatementFragmentAdapter.fromJson(reader, customScalarAdapters)
    // If the object held no __typename, the !! throws a NullPointerException and no statement is
    // built.
    return SingleEmployeeRewardStatement(
      __typename = __typename!!,
      employeeRewardStatementFragment = employeeRewardStatementFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SingleEmployeeRewardStatement,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields follow __typename in the same object, not under a nested key.
    EmployeeRewardStatementFragmentAdapter.toJson(writer, customScalarAdapters,
        value.employeeRewardStatementFragment)
  }
}
