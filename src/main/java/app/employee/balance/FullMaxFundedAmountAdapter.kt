/*
 * Two adapters of the same shape convert the fullMaxFundedAmount wrapper of the limit and the
 * allowance balance fragments. Each fromJson reads __typename, rewinds, and parses the same object
 * with FragmentDataAdapter into moneyFragment. Each toJson writes __typename and then the money
 * fragment's fields into the object the caller has opened.
 */
package app.employee.balance

import com.apollographql.apollo3.api.StringAdapter
import app.money.MoneyFragments.FragmentDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FullMaxFundedAmountAdapter : com.apollographql.apollo3.api.Adapter<EmployeeLimitBalanceFragment.FullMaxFundedAmount> {
    private val RESPONSE_NAMES =
            listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
            EmployeeLimitBalanceFragment.FullMaxFundedAmount {
        var typename: String? = null
        // The loop runs until selectName returns -1 at the end of the object, skipping any name
        // other than __typename.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind so the fragment adapter reads the same object
        reader.rewind()
        // FragmentDataAdapter starts from the object's first field, wherever __typename stood
        // among them.
        val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws NullPointerException if the object had no __typename field.
        return EmployeeLimitBalanceFragment.FullMaxFundedAmount(
                __typename = typename!!,
                moneyFragment = moneyFragment
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                   value: EmployeeLimitBalanceFragment.FullMaxFundedAmount) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The money fields go into the same object, so the output is flat, matching how fromJson
        // reads it.
        FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }

  /**
   * Follows the same steps as the outer adapter but for
   * EmployeeAllowanceBalanceFragment.FullMaxFundedAmount, and is referenced as
   * FullMaxFundedAmountAdapter.Allowance.
   */
  object Allowance : Adapter<EmployeeAllowanceBalanceFragment.FullMaxFundedAmount> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeAllowanceBalanceFragment.FullMaxFundedAmount {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds so that FragmentDataAdapter reads this same object from its first field.
      reader.rewind()
      val moneyFragment = app.money.MoneyFragments.FragmentDataAdapter.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException via typename!! when __typename is missing.
      return EmployeeAllowanceBalanceFragment.FullMaxFundedAmount(
          __typename = typename!!,
          moneyFragment = moneyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmployeeAllowanceBalanceFragment.FullMaxFundedAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      app.money.MoneyFragments.FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }
  }
}
