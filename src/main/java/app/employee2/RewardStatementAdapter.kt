/*
 * Converts the nested rewardStatement object into EmployeeRewardStatementFragment.RewardStatement.
 * __typename is read first, then the reader rewinds and PayslipAdapter parses the whole object
 * into rewardStatementFragment. toJson writes __typename followed by that adapter's output into
 * the same object.
 */
package app.employee2

import com.apollographql.apollo3.api.StringAdapter

object RewardStatementAdapter : com.apollographql.apollo3.api.Adapter<EmployeeRewardStatementFragment.RewardStatement> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): EmployeeRewardStatementFragment.RewardStatement {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(TYPENAME_FIELD)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val fragmentAdapter = PayslipAdapter
      // Rewinding works because EmployeeRewardStatementFragmentAdapter reads this object through
      // obj(true), which buffers it for a second pass.
      reader.rewind()
      val rewardStatementFragment = fragmentAdapter.fromJson(reader, customScalarAdapters)
      // Throws from __typename!! when the object carried no __typename.
      return EmployeeRewardStatementFragment.RewardStatement(
        __typename = __typename!!,
        rewardStatementFragment = rewardStatementFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value:
        EmployeeRewardStatementFragment.RewardStatement
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val fragmentAdapter = PayslipAdapter
      fragmentAdapter.toJson(writer, customScalarAdapters, value.rewardStatementFragment)
    }

    private val TYPENAME_FIELD = listOf("__typename")
}
