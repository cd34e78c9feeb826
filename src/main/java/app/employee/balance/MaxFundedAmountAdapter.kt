/*
 * Three adapters of the same shape convert maxFundedAmount wrappers for the limit, balance-change
 * and allowance fragments. Each fromJson reads __typename, rewinds, and parses the same JSON
 * object with FragmentDataAdapter into moneyFragment. Each toJson writes __typename and then the
 * money fields into the object the caller has opened, so both directions work on one flat object.
 */
package app.employee.balance

import com.apollographql.apollo3.api.StringAdapter
import app.money.MoneyFragments.FragmentDataAdapter
import app.employee.balance.BalanceChangeFragment.MaxFundedAmount
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MaxFundedAmountAdapter : com.apollographql.apollo3.api.Adapter<EmployeeLimitBalanceFragment.MaxFundedAmount> {
    private val RESPONSE_NAMES =
            listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
            EmployeeLimitBalanceFragment.MaxFundedAmount {
        var typename: String? = null
        // selectName skips every other name and returns -1 when the object ends, which breaks the
        // loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind so the fragment adapter reads the same object
        reader.rewind()
        // Because it runs after the rewind, the money fragment parses from the object's first
        // field.
        val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws NullPointerException if no __typename was read.
        return EmployeeLimitBalanceFragment.MaxFundedAmount(
                __typename = typename!!,
                moneyFragment = moneyFragment
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                   value: EmployeeLimitBalanceFragment.MaxFundedAmount) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The money fields go into the same object as __typename rather than under a separate key.
        FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }

  /**
   * This is the balance-change variant. Apart from its target type and a local named __typename,
   * it follows the same steps as the outer adapter.
   */
  object BalanceChange : Adapter<MaxFundedAmount> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MaxFundedAmount {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val moneyFragment = app.money.MoneyFragments.FragmentDataAdapter.fromJson(reader,
          customScalarAdapters)
      // Throws NullPointerException through __typename!! when the field was absent.
      return MaxFundedAmount(
        __typename = __typename!!,
        moneyFragment = moneyFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaxFundedAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      app.money.MoneyFragments.FragmentDataAdapter.toJson(writer, customScalarAdapters,
          value.moneyFragment)
    }
  }

  /**
   * This is the allowance variant for EmployeeAllowanceBalanceFragment.MaxFundedAmount, with the
   * same read, rewind and re-read steps.
   */
  object Allowance : Adapter<EmployeeAllowanceBalanceFragment.MaxFundedAmount> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeAllowanceBalanceFragment.MaxFundedAmount {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds so the money fragment adapter reads this same object again from its start.
      reader.rewind()
      val moneyFragment = app.money.MoneyFragments.FragmentDataAdapter.fromJson(reader, customScalarAdapters)

      return EmployeeAllowanceBalanceFragment.MaxFundedAmount(
          __typename = typename!!,
          moneyFragment = moneyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmployeeAllowanceBalanceFragment.MaxFundedAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      app.money.MoneyFragments.FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }
  }
}
