/*
 * Reads and writes one reward statement of EmployeeRewardStatementsQuery: a required __typename
 * plus the fields of EmployeeRewardStatementFragmentAdapter. Reading makes two passes over one
 * object, so the object must arrive buffered, which EmployeeRewardStatementsAdapter provides with
 * obj(true).
 */
package app.rewards.employee

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.employee.queries.EmployeeRewardStatementsQuery.EmployeeRewardStatement
import app.employee2.EmployeeRewardStatementFragmentAdapter

public object EmployeeRewardStatementAdapter : Adapter<EmployeeRewardStatement> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmployeeRewardStatement {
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
    // __typename!! throws if the object had no __typename key, so a response without it fails here
    // rather than yielding a partial entry.
    return EmployeeRewardStatement(
      __typename = __typename!!,
      employeeRewardStatementFragment = employeeRewardStatementFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeeRewardStatement,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same object right after __typename, not nested
    // under a key.
    EmployeeRewardStatementFragmentAdapter.toJson(writer, customScalarAdapters,
        value.employeeRewardStatementFragment)
  }
}
