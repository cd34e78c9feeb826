/*
 * Converts the EmployerContribution money object between JSON and
 * RewardStatementFragment.EmployerContribution. It reads __typename first, then rewinds so
 * FragmentDataAdapter parses the whole object into moneyFragment. Writing puts __typename and the
 * fragment's fields into the object the caller has open.
 */
package app.employee2

import com.apollographql.apollo3.api.StringAdapter
import app.employee2.RewardStatementFragment.EmployerContribution
import app.money.MoneyFragments.FragmentDataAdapter

object EmployerContributionAdapter : com.apollographql.apollo3.api.Adapter<RewardStatementFragment.EmployerContribution> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): RewardStatementFragment.EmployerContribution {
      var __typename: String? = null
      while (true) {
        // Only one name is selected here, so any selectName result other than 0 ends the loop.
        when (reader.selectName(TYPENAME_FIELD)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val fragmentAdapter = FragmentDataAdapter
      reader.rewind()
      val moneyFragment = fragmentAdapter.fromJson(reader, customScalarAdapters)
      // Construction fails on __typename!! when the object had no __typename.
      return RewardStatementFragment.EmployerContribution(
        __typename = __typename!!,
        moneyFragment = moneyFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value:
        EmployerContribution
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      val fragmentAdapter = FragmentDataAdapter
      fragmentAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }

    private val TYPENAME_FIELD = listOf("__typename")
}
